// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps). It is a
// stand-in because the real Maps library's renderer needs Google Play services, which is not here.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Camera updates: a new target (zoom, tilt, bearing kept), a target and zoom, or a whole position. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate newLatLng(@NonNull LatLng latLng) {
        return new CameraUpdate(c -> CameraPosition.builder(c).target(latLng).build());
    }

    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        return new CameraUpdate(c -> CameraPosition.builder(c).target(latLng).zoom(zoom).build());
    }

    @NonNull
    public static CameraUpdate newCameraPosition(@NonNull CameraPosition cameraPosition) {
        return new CameraUpdate(c -> cameraPosition);
    }
}
