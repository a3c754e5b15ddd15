/*
 * Gson target for the current-weather response. weather holds a minutely list, and each entry
 * gives a sky code with its name plus the current, highest and lowest temperatures, all as
 * strings.
 */
package callelia.develop.weatherbydduddu.Data;

import java.util.List;

/**
 * 현재기상 (weather/current/minutely). Gson fills the fields by name.
 */
public class DataNow {

    private weather weather;

    public weather getWeather() { return weather; }

    public static class weather {
        /**
         * Null when the response lacks the key; an empty list has no entry to read.
         */
        private List<minutely> minutely;

        public List<minutely> getMinutely() { return minutely; }

        public static class minutely {
            private Sky sky;
            private Temperature temperature;

            public Sky getSky() { return sky; }
            public Temperature getTemperature() { return temperature; }
        }
    }

    public static class Sky {
        private String code, name;

        public String getCode() { return code; }
        public String getName() { return name; }
    }

    public static class Temperature {
        private String tc, tmax, tmin;

        public String getTc() { return tc; }
        public String getTmax() { return tmax; }
        public String getTmin() { return tmin; }
    }
}
