/*
 * Passing the list with mode 0 lets the inherited getKeyframes, isStatic and toString treat values
 * as a keyframe list. Each createAnimation call builds a new animation whose input and output are
 * both ScaleXY.
 */
package keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

/**
 * Holds ScaleXY keyframes and animates them with ScaleKeyframeAnimation.
 */
public class ShapeKeyframes extends BaseAnimatableValue {
    public ShapeKeyframes(List<Keyframe<ScaleXY>> keyframes) {
        super((List)keyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new ScaleKeyframeAnimation((List)this.values);
    }
}
