/*
 * Stores the text keyframes with mode 0 so the inherited list methods work. Each createAnimation
 * call hands that list to a new TextKeyframeAnimation.
 */
package keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.DocumentData;

/**
 * DocumentData keyframes; input and animated output share the DocumentData type.
 */
public class TextKeyframes extends BaseAnimatableValue {

     public TextKeyframes(List<Keyframe<DocumentData>> dataKeyframes) {
        super((List)dataKeyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<DocumentData, DocumentData> createAnimation() {
        return new TextKeyframeAnimation((List)this.values);
    }

}
