// Stand-in for Material 1.1.0's package-private FloatingActionButtonImpl under its R8 name d_2 (its fields under Material's names), as app/fab/shape/LollipopFabImpl extends it.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;

import com.google.android.material.shadow.ShadowViewDelegate;

public abstract class d_2 {
    /**
     * These statics stay null here, while Material sets them to its elevation interpolator and
     * state-set arrays.
     */
    public static TimeInterpolator ELEVATION_ANIM_INTERPOLATOR;
    public static int[] PRESSED_ENABLED_STATE_SET;
    public static int[] HOVERED_FOCUSED_ENABLED_STATE_SET;
    public static int[] FOCUSED_ENABLED_STATE_SET;
    public static int[] HOVERED_ENABLED_STATE_SET;
    public static int[] ENABLED_STATE_SET;
    public static int[] EMPTY_STATE_SET;

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;
    public int minTouchTargetSize;

    public d_2(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    public abstract void h();

    public abstract void g();

    public abstract void i(int[] state);

    public abstract void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void n(ColorStateList backgroundTint);

    public abstract void r();

    public abstract boolean o();

    public abstract float c();

    public void d(Rect rect) {
    }

    public boolean q() {
        return false;
    }

    public void s() {
    }

    public int getSizeDimension() {
        return view.getSizeDimension();
    }
}
