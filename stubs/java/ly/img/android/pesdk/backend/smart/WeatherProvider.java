// Stand-in for the PESDK photo editor (not the real SDK): where smart weather stickers get
// the temperature and the unit to show it in.
package ly.img.android.pesdk.backend.smart;

public interface WeatherProvider {
    /** The current temperature, or null when it is not known. */
    Temperature provideTemperature();

    /** The unit stickers show the temperature in. */
    Unit getShownUnit();

    enum Unit { Fahrenheit, Celsius, Kelvin }

    /** A temperature in the unit it was measured in. */
    final class Temperature {
        private final double value;
        private final Unit unit;

        public Temperature(double value, Unit unit) {
            this.value = value;
            this.unit = unit;
        }

        /** This temperature in that unit. */
        public double getIn(Unit target) {
            double celsius;
            switch (unit) {
                case Fahrenheit: celsius = (value - 32) * 5 / 9; break;
                case Kelvin: celsius = value - 273.15; break;
                default: celsius = value;
            }
            switch (target) {
                case Fahrenheit: return celsius * 9 / 5 + 32;
                case Kelvin: return celsius + 273.15;
                default: return celsius;
            }
        }
    }
}
