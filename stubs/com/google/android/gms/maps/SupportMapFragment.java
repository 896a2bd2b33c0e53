// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps). It is a
// stand-in because the real Maps library's renderer needs Google Play services, which is not here.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing a GoogleMap. Its view is a plain surface: a solid land colour with a dot for
 * each marker. A tap becomes a map click at the LatLng under it; a drag pans the camera when
 * scroll gestures are on. getMapAsync hands over the map on the main thread once the view exists.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public SupportMapFragment() {
    }

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (getView() != null) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return new MapSurface(inflater.getContext(), map);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map.attachView(view);
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    @Override
    public void onDestroyView() {
        map.attachView(null);
        super.onDestroyView();
    }

    private void deliver(OnMapReadyCallback callback) {
        map.post(() -> callback.onMapReady(map));
    }

    /** The map's view: draws the land and the markers, and turns touches into clicks or pans. */
    static final class MapSurface extends View {
        private static final int LAND = Color.rgb(0xE8, 0xE6, 0xDC);
        private static final int MARKER = Color.rgb(0xD9, 0x30, 0x25);

        private final GoogleMap map;
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        MapSurface(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            markerPaint.setColor(MARKER);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setClickable(true);
        }

        private float density() {
            return getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(LAND);
            float radius = 8 * density();
            for (Marker marker : map.markers()) {
                float[] p = map.toScreen(marker.getPosition(), getWidth(), getHeight(), density());
                canvas.drawCircle(p[0], p[1], radius, markerPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    lastX = x;
                    lastY = y;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && map.getUiSettings().isScrollGesturesEnabled()
                            && Math.hypot(x - downX, y - downY) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        // A drag moves the camera only while the finger moves. When the finger
                        // lifts, the camera stops, because this stub has no fling. On the real
                        // map, a fling keeps the camera gliding after release.
                        map.panBy(lastX - x, lastY - y, density());
                        lastX = x;
                        lastY = y;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        dragging = false;
                        map.endGesture();
                    } else if (Math.hypot(x - downX, y - downY) <= touchSlop) {
                        performClick();
                        // A tap on a marker's dot also lands here as a map click, because this
                        // stub does no hit test on markers. The real map handles a marker tap
                        // through its marker-click handling and does not call the map click
                        // listener for it.
                        map.onTap(x, y, getWidth(), getHeight(), density());
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        map.endGesture();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
