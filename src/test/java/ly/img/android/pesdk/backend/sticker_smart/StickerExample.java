/*
 * Draws one weather sticker and saves it as a PNG so its look can be checked by eye. A provider
 * fixed at 23.4 °C is put into new editor settings. The sticker is built over a StateHandler with
 * opaque white text, the logo icon, box colour 0xFF2050A0 and Top alignment. Its size sets the
 * bitmap that draw fills. Nothing is asserted; it prints the text, the size and the file path.
 */
package ly.img.android.pesdk.backend.sticker_smart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.norveto.airpix.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import ly.img.android.pesdk.PhotoEditorSettingsList;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.smart.WeatherProvider;
import ly.img.android.pesdk.backend.smart.WeatherProvider.Temperature;
import ly.img.android.pesdk.backend.smart.WeatherProvider.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The editor's part for the weather sticker (README): a provider with a temperature in the
 * editor's state, the sticker sized and drawn onto a bitmap, written to target/. Not a test
 * (surefire skips the name); run with -Dtest=StickerExample.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerExample {
    @Test
    public void drawWeatherSticker() throws IOException {
        PhotoEditorSettingsList settings = new PhotoEditorSettingsList();
        settings.getSettingsModel(SmartStickerConfig.class).setWeatherProvider(new WeatherProvider() {
            @Override
            public Temperature provideTemperature() {
                return new Temperature(23.4, Unit.Celsius);
            }

            @Override
            public Unit getShownUnit() {
                return Unit.Celsius;
            }
        });
        StateHandler editor = new StateHandler(RuntimeEnvironment.getApplication(), settings);
        SmartWeatherSticker sticker = new SmartWeatherSticker(editor, 0xFFFFFFFF, R.drawable.logo,
                0xFF2050A0, SmartWeatherSticker.IconAlignment.Top);

        ImageSize size = sticker.getSize();
        // The bitmap matches getSize exactly, so draw gets the whole sticker area and nothing
        // more.
        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));
        // A relative path under the working directory; the target folder must already exist, or
        // FileOutputStream throws.
        File png = new File("target/sticker-example.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("sticker text: " + sticker.getText() + ", size: " + size.getWidth() + "x" + size.getHeight() + ", bitmap: " + png);
    }
}
