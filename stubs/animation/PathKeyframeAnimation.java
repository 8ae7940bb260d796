// Stand-in for Lottie's ShapeKeyframeAnimation under the name keyframes/PathKeyframes uses; Lottie's class does the work.
package animation;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

public class PathKeyframeAnimation extends ShapeKeyframeAnimation {
    public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
