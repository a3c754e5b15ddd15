// Stand-in for the Google Maps Marker: a marker kept in its map's list.
package com.google.android.gms.maps.model;

import java.util.List;

public class Marker {

    private final List<Marker> map;

    public Marker(List<Marker> map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }

    // No renderer here, so there is no info window to draw.
    public void showInfoWindow() {
    }
}
