package keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class IntegerKeyframes extends BaseAnimatableValue {
    public IntegerKeyframes(List<Keyframe<Integer>> keyframes) {
        // Mode 0 marks values as a keyframe list, which getKeyframes and isStatic cast to.
        super((List)keyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation((List)this.values);
    }
}
