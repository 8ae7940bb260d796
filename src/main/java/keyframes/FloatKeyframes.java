/*
 * Float keyframes stored in list mode and animated with Lottie's FloatKeyframeAnimation. The
 * no-argument form holds a single static keyframe of 0.
 */
package keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class FloatKeyframes extends BaseAnimatableValue {
    public FloatKeyframes() {
        super((Object)Float.valueOf(0.0F));
    }

    public FloatKeyframes(List<Keyframe<Float>> keyframes) {
        super((List)keyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        // Each call builds a new animation from the stored list.
        return new FloatKeyframeAnimation((List)this.values);
    }
}
