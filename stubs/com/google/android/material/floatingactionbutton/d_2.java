// Stand-in for Material 1.1.0's package-private FloatingActionButtonImpl under its R8 name d_2, as app/fab/shape/LollipopFabImpl extends it.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;

import com.google.android.material.shadow.ShadowViewDelegate;

public abstract class d_2 {
    public static TimeInterpolator x;
    public static int[] y;
    public static int[] z;
    public static int[] A;
    public static int[] B;
    public static int[] C;
    public static int[] D;

    public final FloatingActionButton s;
    public final ShadowViewDelegate t;
    public float d;
    public float e;
    public float f;
    public int minTouchTargetSize;

    public d_2(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.s = view;
        this.t = shadowViewDelegate;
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
        return s.getSizeDimension();
    }
}
