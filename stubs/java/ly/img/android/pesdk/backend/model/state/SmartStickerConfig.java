// Stand-in for the PESDK photo editor (not the real SDK): the smart stickers' settings. The
// provider is a live object, so it does not travel when the settings list is parcelled.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.smart.WeatherProvider;

public class SmartStickerConfig extends Settings {
    private static final long serialVersionUID = 1L;
    private transient WeatherProvider weatherProvider;

    /** The provider weather stickers read, or null when none is set. */
    public WeatherProvider getWeatherProvider() {
        return weatherProvider;
    }

    public void setWeatherProvider(WeatherProvider weatherProvider) {
        this.weatherProvider = weatherProvider;
    }
}
