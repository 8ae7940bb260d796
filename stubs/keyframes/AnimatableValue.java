// Stand-in for Lottie's AnimatableValue as the renamed keyframes/ classes use it (getValues for getKeyframes).
package keyframes;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public interface AnimatableValue<K, A> {
    List<Keyframe<K>> getValues();

    boolean isStatic();

    BaseKeyframeAnimation<K, A> createAnimation();
}
