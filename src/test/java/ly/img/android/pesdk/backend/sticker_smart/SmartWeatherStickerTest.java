/*
 * Builds SmartWeatherSticker instances over a fresh editor StateHandler whose SmartStickerConfig
 * holds a WeatherProvider that returns a fixed temperature and shown unit. The tests then check
 * the sticker's text, its size for each icon alignment with and without a box colour, and what
 * draw paints. sticker creates new settings on every call, so tests share no editor state.
 * GraphicsMode NATIVE makes Robolectric render real pixels, which the draw test reads back.
 */
package ly.img.android.pesdk.backend.sticker_smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.norveto.airpix.R;
import ly.img.android.pesdk.PhotoEditorSettingsList;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.smart.WeatherProvider;
import ly.img.android.pesdk.backend.smart.WeatherProvider.Temperature;
import ly.img.android.pesdk.backend.smart.WeatherProvider.Unit;
import ly.img.android.pesdk.backend.sticker_smart.SmartWeatherSticker.IconAlignment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The weather sticker's text, size and drawing, in an editor state with a weather provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartWeatherStickerTest {
    /**
     * Both colours are fully opaque, so pixels read with getPixel can be compared for exact
     * equality.
     */
    private static final int TEXT = 0xFFFFD000;
    private static final int BOX = 0xFF2050A0;
    private static final int ICON = R.drawable.logo; // 48x48

    static WeatherProvider provider(Temperature temperature, Unit shown) {
        return new WeatherProvider() {
            @Override
            public Temperature provideTemperature() {
                return temperature;
            }

            @Override
            public Unit getShownUnit() {
                return shown;
            }
        };
    }

    private static SmartWeatherSticker sticker(WeatherProvider provider, int box, IconAlignment alignment) {
        PhotoEditorSettingsList settings = new PhotoEditorSettingsList();
        settings.getSettingsModel(SmartStickerConfig.class).setWeatherProvider(provider);
        StateHandler editor = new StateHandler(RuntimeEnvironment.getApplication(), settings);
        return new SmartWeatherSticker(editor, TEXT, ICON, box, alignment);
    }

    private static String text(WeatherProvider provider) {
        // Box colour 0 and Top alignment; only the text is read, so the layout choice does not
        // matter here.
        return sticker(provider, 0, IconAlignment.Top).getText();
    }

    @Test
    public void textShowsTheTemperatureRoundedInTheShownUnit() {
        // 20.4 in Celsius, shown in Celsius, is expected to round down to 20.
        assertEquals("20°C", text(provider(new Temperature(20.4, Unit.Celsius), Unit.Celsius)));
    }

    @Test
    public void textWithoutProviderOrTemperature() {
        // Without a provider the text is Error; a provider with no temperature gives dashes
        // followed by the unit sign.
        assertEquals("Error", text(null));
        assertEquals("––°C", text(provider(null, Unit.Celsius)));
    }

    @Test
    public void sizeFollowsAlignmentAndBox() {
        WeatherProvider provider = provider(new Temperature(21, Unit.Celsius), Unit.Celsius);
        // With no box, Top alignment is expected to give 1024x1047; a box colour adds 300 to both
        // sides, giving 1324x1347.
        assertSize(1024, 1047, sticker(provider, 0, IconAlignment.Top).getSize());
        assertSize(1324, 1347, sticker(provider, BOX, IconAlignment.Top).getSize());

        SmartWeatherSticker left = sticker(provider, 0, IconAlignment.Left);
        // For Left the expected width is 48 + 45 plus the measured text width, rounded, and the
        // height is 48; reading the width from the sticker keeps the check independent of font
        // metrics.
        float textWidth = left.getTextBounds().getWidth();
        assertTrue(textWidth > 300);
        assertSize(Math.round(48 + 45 + textWidth), 48, left.getSize());
        assertSize(Math.round(48 + 45 + textWidth + 300), 48 + 300, sticker(provider, BOX, IconAlignment.Left).getSize());
    }

    private static void assertSize(int width, int height, ImageSize size) {
        // Compares one WxH string so that a failure shows both dimensions at once.
        assertEquals(width + "x" + height, size.getWidth() + "x" + size.getHeight());
    }

    @Test
    public void drawPutsTheBoxAndTheTextOnTheBitmap() {
        SmartWeatherSticker sticker = sticker(provider(new Temperature(21, Unit.Celsius), Unit.Celsius),
                BOX, IconAlignment.Top);
        ImageSize size = sticker.getSize();
        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));

        assertEquals(0, bitmap.getPixel(0, 0)); // outside the rounded corner
        // At half the width and 60 pixels down, the pixel must be exactly the box colour.
        assertEquals(BOX, bitmap.getPixel(size.getWidth() / 2, 60));
        int textPixels = 0;
        // Only the lower half is scanned for exact TEXT pixels; more than 5000 of them shows the
        // text was painted over the box.
        for (int y = size.getHeight() / 2; y < size.getHeight(); y++) {
            for (int x = 0; x < size.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == TEXT) {
                    textPixels++;
                }
            }
        }
        assertTrue("text pixels: " + textPixels, textPixels > 5000);
    }
}
