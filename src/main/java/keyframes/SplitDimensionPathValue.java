/*
 * Animates a point from two independent float animatables, one per axis, instead of from point
 * keyframes. createAnimation builds an animation for each axis and combines them. isStatic holds
 * only when both axes are static, and getKeyframes always throws because there is no single point
 * keyframe list.
 */
package keyframes;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframes xAnimatable;
    public final FloatKeyframes yAnimatable;

    public SplitDimensionPathValue(FloatKeyframes xAnimatable, FloatKeyframes yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(this.xAnimatable.createAnimation(), this.yAnimatable.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // Short-circuits, so a non-static x skips the y check; two axes that each hold one static
        // keyframe make the point static.
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
