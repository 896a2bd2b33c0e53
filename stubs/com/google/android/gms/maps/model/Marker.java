// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps). It is a stand-in
// because the real Maps library's renderer needs Google Play services, which is not here.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A marker placed by GoogleMap.addMarker. remove() takes it off the map that holds it; the map
 * hands a Runnable for that, so this class needs nothing else from the map.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final Runnable onRemove;
    private boolean removed;

    /** Made by GoogleMap.addMarker only. */
    public Marker(@NonNull MarkerOptions options, @NonNull Runnable onRemove) {
        // Draggable is dropped, and no setters exist, unlike the real Marker.
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.onRemove = onRemove;
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        onRemove.run();
    }
}
