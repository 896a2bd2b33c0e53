// Stand-in for com.infideap.drawerbehavior.AdvanceDrawerLayout (the drawerbehavior library). It is
// a stand-in because that library is not served by any registry reachable here.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A DrawerLayout that, while the drawer of a configured side slides open, shrinks the content
 * view from full size to the set scale, rounds its corners up to the set radius and lifts it up
 * to the set elevation (in pixels). Closing the drawer brings the content back.
 */
public class AdvanceDrawerLayout extends DrawerLayout {
    private static final class Setting {
        float scale = 1f;
        float radius;
        float elevation;
    }

    private final Map<Integer, Setting> settings = new HashMap<>();
    private float contentRadius;
    /** Rounds the content's corners by the current radius. */
    private final ViewOutlineProvider rounded = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), contentRadius);
        }
    };

    public AdvanceDrawerLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public AdvanceDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvanceDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                apply(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                apply(drawerView, 1f);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                apply(drawerView, 0f);
            }
        });
    }

    /** Scale of the content (0 to 1) when the drawer at this gravity is fully open. */
    public void setViewScale(int gravity, float scale) {
        setting(gravity).scale = scale;
    }

    /** Corner radius of the content, in pixels, when the drawer at this gravity is fully open. */
    public void setRadius(int gravity, float radius) {
        setting(gravity).radius = radius;
    }

    /** Elevation of the content, in pixels, when the drawer at this gravity is fully open. */
    public void setViewElevation(int gravity, float elevation) {
        setting(gravity).elevation = elevation;
        // The drawer must stay above the lifted content, for drawing and for touches.
        if (getDrawerElevation() <= elevation) {
            setDrawerElevation(elevation + 1f);
        }
    }

    private Setting setting(int gravity) {
        Setting s = settings.get(gravity);
        if (s == null) {
            s = new Setting();
            settings.put(gravity, s);
        }
        return s;
    }

    private void apply(View drawerView, float offset) {
        int direction = getLayoutDirection();
        int drawerSide = GravityCompat.getAbsoluteGravity(
                ((LayoutParams) drawerView.getLayoutParams()).gravity, direction)
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        Setting s = null;
        for (Map.Entry<Integer, Setting> e : settings.entrySet()) {
            int side = GravityCompat.getAbsoluteGravity(e.getKey(), direction)
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (side == drawerSide) {
                s = e.getValue();
            }
        }
        View content = contentView();
        if (s == null || content == null) {
            return;
        }
        // Scales about the content's own pivot and never shifts it sideways, unlike the library,
        // which moves the content beside the drawer.
        float scale = 1f + (s.scale - 1f) * offset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setElevation(s.elevation * offset);
        contentRadius = s.radius * offset;
        if (content.getOutlineProvider() != rounded) {
            content.setOutlineProvider(rounded);
        }
        content.setClipToOutline(contentRadius > 0f);
        content.invalidateOutline();
    }

    /** The content is the child without a drawer gravity. */
    @Nullable
    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                return child;
            }
        }
        return null;
    }
}
