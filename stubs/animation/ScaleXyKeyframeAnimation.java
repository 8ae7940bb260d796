// Stand-in for Lottie's ScaleKeyframeAnimation under the name keyframes/ShapeKeyframes uses; Lottie's class does the work.
package animation;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

public class ScaleXyKeyframeAnimation extends ScaleKeyframeAnimation {
    public ScaleXyKeyframeAnimation(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }
}
