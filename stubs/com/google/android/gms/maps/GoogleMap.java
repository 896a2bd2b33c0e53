// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps). It is a stand-in
// because the real Maps library's renderer needs Google Play services, which is not here.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map behind a SupportMapFragment. It keeps the camera and the markers. As on a device, a
 * camera change is reported afterwards on the main thread: the camera-move listener, then (when no
 * drag is under way) the camera-idle listener. Screen points and LatLngs are converted with Web
 * Mercator at the camera's zoom (the world is 256 dp * 2^zoom wide), the camera target at the
 * view's centre and the view turned by the camera's bearing; tilt is not drawn.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    /** Called when the user taps the map (not a marker). */
    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    /** Called, on the main thread, after each change of the camera. */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Called, on the main thread, when the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private View view;

    GoogleMap() {
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveListener(@Nullable OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Applies the update at once; the move and then the idle listener are told afterwards. */
    public void moveCamera(@NonNull CameraUpdate update) {
        setCamera(update.applyTo(camera));
        mainHandler.post(this::fireCameraIdle);
    }

    @Nullable
    public Marker addMarker(@NonNull MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        final Marker[] made = new Marker[1];
        made[0] = new Marker(options, () -> {
            markers.remove(made[0]);
            invalidateView();
        });
        markers.add(made[0]);
        invalidateView();
        return made[0];
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        invalidateView();
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * This stub only stores the flag, with no permission check and no location dot. The real map
     * throws SecurityException without a location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    // ---- used by SupportMapFragment and its view ----

    void attachView(@Nullable View view) {
        this.view = view;
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    List<Marker> markers() {
        return Collections.unmodifiableList(markers);
    }

    /** A tap at (x, y) in the view: the click listener gets the LatLng under it. */
    void onTap(float x, float y, int width, int height, float density) {
        // A tap on a marker's dot still counts as a map click here. The real map sends it to the
        // marker instead.
        OnMapClickListener listener = mapClickListener;
        if (listener != null) {
            listener.onMapClick(fromScreen(x, y, width, height, density));
        }
    }

    /** A drag step: the camera moves by (dx, dy) screen pixels; the move listener is told. */
    void panBy(float dx, float dy, float density) {
        double[] d = rotate(dx, dy, camera.bearing);
        setCamera(CameraPosition.builder(camera).target(offset(d[0], d[1], density)).build());
    }

    /** The end of a drag: the idle listener is told. */
    void endGesture() {
        mainHandler.post(this::fireCameraIdle);
    }

    LatLng fromScreen(float x, float y, int width, int height, float density) {
        double[] d = rotate(x - width / 2.0, y - height / 2.0, camera.bearing);
        return offset(d[0], d[1], density);
    }

    /**
     * The point (dx, dy) world pixels from the camera target. The longitude is a plain shift; the
     * latitude goes through Mercator, and stays exactly the target's when dy is 0.
     */
    private LatLng offset(double dx, double dy, float density) {
        double w = worldSize(density);
        LatLng t = camera.target;
        double lng = t.longitude + dx / w * 360.0;
        if (dy == 0.0) {
            return new LatLng(t.latitude, lng);
        }
        double y = Math.max(0.0, Math.min(w, toWorld(t, w)[1] + dy));
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / w))));
        return new LatLng(lat, lng);
    }

    /** The view point of a LatLng: {x, y}. */
    float[] toScreen(LatLng point, int width, int height, float density) {
        double w = worldSize(density);
        double[] c = toWorld(camera.target, w);
        double[] p = toWorld(point, w);
        double wx = p[0] - c[0];
        // The world repeats east-west: take the nearest copy.
        wx = wx - w * Math.floor(wx / w + 0.5);
        double[] d = rotate(wx, p[1] - c[1], -camera.bearing);
        return new float[] {(float) (width / 2.0 + d[0]), (float) (height / 2.0 + d[1])};
    }

    private void setCamera(CameraPosition next) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = zoom == next.zoom ? next : CameraPosition.builder(next).zoom(zoom).build();
        invalidateView();
        mainHandler.post(this::fireCameraMove);
    }

    private void fireCameraMove() {
        OnCameraMoveListener listener = cameraMoveListener;
        if (listener != null) listener.onCameraMove();
    }

    private void fireCameraIdle() {
        OnCameraIdleListener listener = cameraIdleListener;
        if (listener != null) listener.onCameraIdle();
    }

    private void invalidateView() {
        if (view != null) view.invalidate();
    }

    private double worldSize(float density) {
        return 256.0 * density * Math.pow(2.0, camera.zoom);
    }

    /** Turns a screen offset into a world offset for a camera looking `bearing` degrees from north. */
    private static double[] rotate(double dx, double dy, double bearing) {
        double r = Math.toRadians(bearing);
        double cos = Math.cos(r);
        double sin = Math.sin(r);
        return new double[] {dx * cos - dy * sin, dx * sin + dy * cos};
    }

    private static double[] toWorld(LatLng p, double w) {
        double x = (p.longitude + 180.0) / 360.0 * w;
        double s = Math.sin(Math.toRadians(p.latitude));
        s = Math.max(-0.9999, Math.min(0.9999, s));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * w;
        return new double[] {x, y};
    }
}
