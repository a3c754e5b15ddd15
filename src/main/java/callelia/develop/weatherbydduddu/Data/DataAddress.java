package callelia.develop.weatherbydduddu.Data;

/**
 * A saved place: its row id in SQLiteDB, the name the user gave it, its position and address, and
 * whether it is the chosen one.
 */
public class DataAddress {

    private int idx;
    private String name;
    private double lat;
    private double lon;
    private String address;
    private boolean checked;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
