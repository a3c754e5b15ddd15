// Stand-in for the Google Maps BitmapDescriptor: a marker icon (no renderer here draws it).
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
