// Stand-in for the Google Maps CameraUpdate: where the camera goes (the stand-in map has one scale,
// so the zoom is not kept).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
