/*
 * Sets a FloatingActionButton's elevation and translationZ from its view state, with two paths
 * chosen by API level. On API 21 exactly, i() writes both values straight onto the view from its
 * enabled, pressed, focused and hovered flags. On every other level, j() installs a
 * StateListAnimator whose per-state animators come from createElevationAnimator. o() and d() both
 * test shadowViewDelegate's compat padding flag first and then q(), so they agree on when padding
 * is applied.
 */
package app.fab.shape;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.shadow.ShadowViewDelegate;

public class LollipopFabImpl extends d_2 {
	public LollipopFabImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
		super(view, shadowViewDelegate);
	}

	@Override
	public void h() {
		s();
		throw null;
	}

	@Override
	public void g() {
		// no-op
	}

	@Override
	public void i(int[] state) {
		// Runs only on API 21 exactly; other levels leave state changes to the StateListAnimator
		// built in j(). Pressed is checked first, so it wins over focused or hovered.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
			if (view.isEnabled()) {
				view.setElevation(elevation);
				if (view.isPressed()) {
					view.setTranslationZ(pressedTranslationZ);
				} else if (view.isFocused() || view.isHovered()) {
					view.setTranslationZ(hoveredFocusedTranslationZ);
				} else {
					view.setTranslationZ(0f);
				}
			} else {
				view.setElevation(0f);
				view.setTranslationZ(0f);
			}
		}
	}

	@Override
	public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
		// The same equality test as in i(), so any level other than 21, including those above N,
		// takes the StateListAnimator branch.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
			// Animate the Material design state changes on Lollipop
			view.refreshDrawableState();
		} else {
			StateListAnimator stateListAnimator = new StateListAnimator();

			// Elevation and translationZ animators for the individual view states
			stateListAnimator.addState(
				d_2.PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));

			// StateListAnimator uses the first state set that matches, so the pressed entry added
			// above takes priority over these hovered and focused entries.
			stateListAnimator.addState(
				d_2.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));

			stateListAnimator.addState(d_2.FOCUSED_ENABLED_STATE_SET,
				createElevationAnimator(elevation, hoveredFocusedTranslationZ));

			stateListAnimator.addState(d_2.HOVERED_ENABLED_STATE_SET,
				createElevationAnimator(elevation, hoveredFocusedTranslationZ));

			// Set the elevation right away, then bring translationZ back to 0
			AnimatorSet animatorSet = new AnimatorSet();
			List<Animator> animatorList = new ArrayList<>();
			animatorList.add(ObjectAnimator.ofFloat(view, "elevation", elevation)
				.setDuration(0));
			// The extra step animates translationZ to its current value, which holds it for 100 ms
			// before it drops to 0. It is added only on API 22 to 24.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
				&& Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
				animatorList.add(
					ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
						.setDuration(100));
			}
			animatorList.add(
				ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0)
					.setDuration(100));
			// Played in order: elevation jumps at once, then the optional hold, then translationZ
			// goes to 0.
			animatorSet.playSequentially(animatorList.toArray(new Animator[0]));
			animatorSet.setInterpolator(d_2.ELEVATION_ANIM_INTERPOLATOR);
			stateListAnimator.addState(d_2.ENABLED_STATE_SET, animatorSet);

			// Zero elevation and translationZ
			stateListAnimator.addState(d_2.EMPTY_STATE_SET, createElevationAnimator(0f, 0f));
			// EMPTY_STATE_SET matches any state, so it must be added last. A disabled button fails
			// every earlier entry, because each one requires enabled, and falls through to zero.
			view.setStateListAnimator(stateListAnimator);
		}
		if (o()) {
			s();
			throw null;
		}
	}

	@Override
	public void n(ColorStateList backgroundTint) {
		// no-op
	}

	@Override
	public void r() {
		// no-op
	}

	@Override
	public boolean o() {
		// True when compat padding is on or q() is false, which are the same two cases in which
		// d() sets a non-zero inset.
		return shadowViewDelegate.isCompatPaddingEnabled()
			|| !q();
	}

	@Override
	public void d(Rect rect) {
		if (shadowViewDelegate.isCompatPaddingEnabled()) {
			super.d(rect);
		} else if (!q()) {
			// Splits the shortfall evenly between both sides using integer division. For example,
			// minTouchTargetSize 48 and size 41 give (48 - 41) / 2 = 3 on each side.
			int minPadding = (minTouchTargetSize - getSizeDimension()) / 2;
			rect.set(minPadding, minPadding, minPadding, minPadding);
		} else {
			rect.set(0, 0, 0, 0);
		}
	}


	@Override
	public float c() {
		// Reads only the elevation property, so any translationZ currently applied is not
		// included.
		return view.getElevation();
	}

	/**
	 * elevation is applied in zero time; translationZ animates over 100 ms at the same time.
	 */
	public final Animator createElevationAnimator(
		float elevation,
		float translationZ) {
		// Both parts share ELEVATION_ANIM_INTERPOLATOR. j() builds a separate set for each state
		// entry.
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet
			.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
			.with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
				.setDuration(100));
		animatorSet.setInterpolator(d_2.ELEVATION_ANIM_INTERPOLATOR);
		return animatorSet;
	}

}
