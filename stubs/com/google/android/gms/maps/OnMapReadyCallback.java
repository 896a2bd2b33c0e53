// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps). It is a
// stand-in because the real Maps library's renderer needs Google Play services, which is not here.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

/** Told by SupportMapFragment.getMapAsync, on the main thread, once the map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
