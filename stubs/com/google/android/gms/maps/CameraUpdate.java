// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps). It is a stand-in
// because the real Maps library's renderer needs Google Play services, which is not here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change to the camera, made by CameraUpdateFactory and applied by GoogleMap.moveCamera. */
public final class CameraUpdate {
    interface Change {
        CameraPosition applyTo(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.applyTo(current);
    }
}
