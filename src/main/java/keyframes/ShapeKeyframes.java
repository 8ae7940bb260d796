package keyframes;

import animation.BaseKeyframeAnimation;
import animation.ScaleXyKeyframeAnimation;

import java.util.List;
import value.Keyframe;
import content.ScaleXy;

/**
 * Holds ScaleXy keyframes and animates them with ScaleXyKeyframeAnimation.
 */
public class ShapeKeyframes extends BaseAnimatableValue {
    public ShapeKeyframes(List<Keyframe<ScaleXy>> keyframes) {
        super((List)keyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<ScaleXy, ScaleXy> createAnimation() {
        return new ScaleXyKeyframeAnimation((List)this.values);
    }
}
