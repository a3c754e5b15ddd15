/*
 * Gson fills this from the dust response by field name, one nested class per JSON level, so
 * getData().getCurrent().getPollution().getAqicn() reaches the index. A level missing from the
 * JSON stays null, and a missing aqicn stays 0.
 */
package callelia.develop.weatherbydduddu.Data;

/**
 * 미세먼지: {"status":"success","data":{"current":{"pollution":{"aqicn":N}}}}
 */
public class DataDust {

    private String status;
    private Data data;

    public String getStatus() { return status; }
    public Data getData() { return data; }

    public static class Data {
        private Current current;

        public Current getCurrent() { return current; }
    }

    public static class Current {
        private Pollution pollution;

        public Pollution getPollution() { return pollution; }
    }

    public static class Pollution {
        private int aqicn;

        public int getAqicn() { return aqicn; }
    }
}
