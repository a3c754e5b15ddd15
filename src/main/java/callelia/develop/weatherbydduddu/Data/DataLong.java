/*
 * Gson target for the six-day forecast; field and class names must equal the JSON keys, which is
 * why the nested classes are in lower case. The response holds a weather object with a
 * forecast6days list. Each entry gives a Sky group and a Temperature group, with every value kept
 * as the string sent.
 */
package callelia.develop.weatherbydduddu.Data;

import java.util.List;

/**
 * 중기예보 6일 (weather/forecast/6days): morning sky of days 2 … 9, max/min of days 2 … 10.
 */
public class DataLong {

    /**
     * Null if the response has no weather key.
     */
    private weather weather;

    public weather getWeather() { return weather; }

    public static class weather {
        /**
         * Each entry carries all the days at once, not one day per entry.
         */
        private List<forecast6days> forecast6days;

        public List<forecast6days> getForecast6days() { return forecast6days; }

        public static class forecast6days {
            private Sky sky;
            private Temperature temperature;

            public Sky getSky() { return sky; }
            public Temperature getTemperature() { return temperature; }
        }
    }

    public static class Sky {
        /**
         * Eight morning codes for days 2 to 9; this group has no day 10.
         */
        private String amCode2day, amCode3day, amCode4day, amCode5day, amCode6day, amCode7day, amCode8day, amCode9day;

        public String getAmCode2day() { return amCode2day; }
        public String getAmCode3day() { return amCode3day; }
        public String getAmCode4day() { return amCode4day; }
        public String getAmCode5day() { return amCode5day; }
        public String getAmCode6day() { return amCode6day; }
        public String getAmCode7day() { return amCode7day; }
        public String getAmCode8day() { return amCode8day; }
        public String getAmCode9day() { return amCode9day; }
    }

    public static class Temperature {
        /**
         * Nine highs for days 2 to 10, one day more than Sky covers.
         */
        private String tmax2day, tmax3day, tmax4day, tmax5day, tmax6day, tmax7day, tmax8day, tmax9day, tmax10day;
        /**
         * Nine lows over the same days, so tmin10day pairs with tmax10day.
         */
        private String tmin2day, tmin3day, tmin4day, tmin5day, tmin6day, tmin7day, tmin8day, tmin9day, tmin10day;

        public String getTmax2day() { return tmax2day; }
        public String getTmax3day() { return tmax3day; }
        public String getTmax4day() { return tmax4day; }
        public String getTmax5day() { return tmax5day; }
        public String getTmax6day() { return tmax6day; }
        public String getTmax7day() { return tmax7day; }
        public String getTmax8day() { return tmax8day; }
        public String getTmax9day() { return tmax9day; }
        public String getTmax10day() { return tmax10day; }

        public String getTmin2day() { return tmin2day; }
        public String getTmin3day() { return tmin3day; }
        public String getTmin4day() { return tmin4day; }
        public String getTmin5day() { return tmin5day; }
        public String getTmin6day() { return tmin6day; }
        public String getTmin7day() { return tmin7day; }
        public String getTmin8day() { return tmin8day; }
        public String getTmin9day() { return tmin9day; }
        public String getTmin10day() { return tmin10day; }
    }
}
