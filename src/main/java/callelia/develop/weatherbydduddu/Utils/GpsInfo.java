/*
 * Takes a one-time snapshot of the position in the constructor and never refreshes it, so a newer
 * reading needs a new object. Callers check isGetLocation before reading the coordinates.
 */
package callelia.develop.weatherbydduddu.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

/**
 * The device's last known location, read once when made: GPS first, else the network. Without a
 * location permission or a fix, isGetLocation() is false.
 */
public class GpsInfo {

    private Location location;

    public GpsInfo(Context context) {
        // Either permission is enough; with neither, the location stays null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only cached fixes are read and no new fix is requested, so the result may be old or
            // absent.
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    public boolean isGetLocation() {
        return location != null;
    }

    /**
     * Valid only after isGetLocation() returns true; otherwise location is null and this throws
     * NullPointerException.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
