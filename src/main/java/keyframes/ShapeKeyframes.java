package keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import animation.ScaleXyKeyframeAnimation;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

/**
 * Holds ScaleXY keyframes and animates them with ScaleXyKeyframeAnimation.
 */
public class ShapeKeyframes extends BaseAnimatableValue {
    public ShapeKeyframes(List<Keyframe<ScaleXY>> keyframes) {
        super((List)keyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new ScaleXyKeyframeAnimation((List)this.values);
    }
}
