/*
 * Gson target for the three-day forecast; field names must equal the JSON keys. weather holds a
 * forecast3days list, and each entry has a release time and a fcst3hour object grouping sky codes,
 * temperatures and precipitation chances. Each group has eight fields for hours 4 + 3k, with k
 * from 0 to 7: k = 0 gives 4, and k = 7 gives 25.
 */
package callelia.develop.weatherbydduddu.Data;

import java.util.List;

/**
 * 단기예보 3일 (weather/forecast/3days): values 4 … 25 hours ahead, every 3 hours.
 */
public class DataShort {

    private weather weather;

    public weather getWeather() { return weather; }

    public static class weather {
        /**
         * HorizontalRecyclerAdapter reads only entry 0 of this list.
         */
        private List<forecast3days> forecast3days;

        public List<forecast3days> getForecast3days() { return forecast3days; }

        public static class forecast3days {
            // "yyyy-MM-dd HH:mm:ss"
            private String timeRelease;
            /**
             * The three groups in it share the same eight hours, so one slot index reads the same
             * hour from each.
             */
            private Fcst3hour fcst3hour;

            public String getTimeRelease() { return timeRelease; }
            public Fcst3hour getFcst3hour() { return fcst3hour; }
        }
    }

    public static class Fcst3hour {
        private Sky sky;
        private Temperature temperature;
        private Precipitation precipitation;

        public Sky getSky() { return sky; }
        public Temperature getTemperature() { return temperature; }
        public Precipitation getPrecipitation() { return precipitation; }
    }

    public static class Sky {
        /**
         * Sky codes kept as sent, with no parsing.
         */
        private String code4hour, code7hour, code10hour, code13hour, code16hour, code19hour, code22hour, code25hour;

        public String getCode4hour() { return code4hour; }
        public String getCode7hour() { return code7hour; }
        public String getCode10hour() { return code10hour; }
        public String getCode13hour() { return code13hour; }
        public String getCode16hour() { return code16hour; }
        public String getCode19hour() { return code19hour; }
        public String getCode22hour() { return code22hour; }
        public String getCode25hour() { return code25hour; }
    }

    public static class Temperature {
        /**
         * Temperatures as text, one per hour slot.
         */
        private String temp4hour, temp7hour, temp10hour, temp13hour, temp16hour, temp19hour, temp22hour, temp25hour;

        public String getTemp4hour() { return temp4hour; }
        public String getTemp7hour() { return temp7hour; }
        public String getTemp10hour() { return temp10hour; }
        public String getTemp13hour() { return temp13hour; }
        public String getTemp16hour() { return temp16hour; }
        public String getTemp19hour() { return temp19hour; }
        public String getTemp22hour() { return temp22hour; }
        public String getTemp25hour() { return temp25hour; }
    }

    public static class Precipitation {
        /**
         * Chances of precipitation as text, one per hour slot.
         */
        private String prob4hour, prob7hour, prob10hour, prob13hour, prob16hour, prob19hour, prob22hour, prob25hour;

        public String getProb4hour() { return prob4hour; }
        public String getProb7hour() { return prob7hour; }
        public String getProb10hour() { return prob10hour; }
        public String getProb13hour() { return prob13hour; }
        public String getProb16hour() { return prob16hour; }
        public String getProb19hour() { return prob19hour; }
        public String getProb22hour() { return prob22hour; }
        public String getProb25hour() { return prob25hour; }
    }
}
