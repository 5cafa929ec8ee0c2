// Stand-in for the PESDK photo editor (not the real SDK): the editor's settings, one model of
// each class, made on first request. Parcelable, so it goes to the editor and back in Intents.
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.LinkedHashMap;

public abstract class SettingsList implements Parcelable {
    private LinkedHashMap<String, Settings> models = new LinkedHashMap<>();

    /** The model of this class in this list, made with its no-argument constructor if new. */
    public <T extends Settings> T getSettingsModel(Class<T> type) {
        Settings model = models.get(type.getName());
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot make settings model " + type.getName(), e);
            }
            models.put(type.getName(), model);
        }
        return type.cast(model);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(models);
        } catch (IOException e) {
            throw new IllegalStateException("settings models do not serialize", e);
        }
        dest.writeByteArray(bytes.toByteArray());
    }

    public static final Creator<SettingsList> CREATOR = new Creator<SettingsList>() {
        @Override
        @SuppressWarnings("unchecked")
        public SettingsList createFromParcel(Parcel source) {
            ClassLoader loader = SettingsList.class.getClassLoader();
            try {
                SettingsList list = (SettingsList) Class.forName(source.readString(), true, loader)
                        .getDeclaredConstructor().newInstance();
                try (ObjectInputStream in = new LoaderObjectInputStream(
                        new ByteArrayInputStream(source.createByteArray()), loader)) {
                    list.models = (LinkedHashMap<String, Settings>) in.readObject();
                }
                return list;
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("settings list does not unparcel", e);
            }
        }

        @Override
        public SettingsList[] newArray(int size) {
            return new SettingsList[size];
        }
    };

    /** Resolves the models' classes with this class's loader (Robolectric's, on the host). */
    private static final class LoaderObjectInputStream extends ObjectInputStream {
        private final ClassLoader loader;

        LoaderObjectInputStream(InputStream in, ClassLoader loader) throws IOException {
            super(in);
            this.loader = loader;
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            return Class.forName(desc.getName(), false, loader);
        }
    }
}
