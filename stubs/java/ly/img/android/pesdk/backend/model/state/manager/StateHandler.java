// Stand-in for the PESDK photo editor (not the real SDK): the editor's state as a Context. A
// SmartSticker made with a StateHandler (or a context wrapping one) resolves its settings models
// from this handler's SettingsList.
package ly.img.android.pesdk.backend.model.state.manager;

import android.content.Context;
import android.content.ContextWrapper;

public class StateHandler extends ContextWrapper {
    private final SettingsList settingsList;

    public StateHandler(Context base, SettingsList settingsList) {
        super(base);
        this.settingsList = settingsList;
    }

    public <T extends Settings> T get(Class<T> type) {
        return settingsList.getSettingsModel(type);
    }

    /** The StateHandler that this context is or wraps. */
    public static StateHandler findInContext(Context context) {
        while (context != null) {
            if (context instanceof StateHandler) {
                return (StateHandler) context;
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            context = base == context ? null : base;
        }
        throw new IllegalStateException("No StateHandler in this context: make the sticker with the editor's StateHandler");
    }
}
