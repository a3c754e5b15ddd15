// Stand-in for the Google Maps GoogleMap: keeps the camera, the markers and the listeners; draws
// nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(0, 0);

    private OnMapClickListener clickListener;
    private OnCameraMoveListener cameraMoveListener;

    GoogleMap() {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    /**
     * The options are ignored here, so the marker carries no position, title or icon, unlike
     * Google Maps, which places and draws it from them.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    }

    public void clear() {
        markers.clear();
    }

    void click(LatLng latLng) {
        if (clickListener != null) clickListener.onMapClick(latLng);
    }
}
