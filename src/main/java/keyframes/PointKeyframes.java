/*
 * Holds PointF keyframes in list mode, where the inherited getKeyframes and isStatic read them.
 * Each createAnimation call builds a new PointKeyframeAnimation from them.
 */
package keyframes;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class PointKeyframes extends BaseAnimatableValue {
    public PointKeyframes(List<Keyframe<PointF>> keyframes) {
        super((List)keyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation((List)this.values);
    }
}
