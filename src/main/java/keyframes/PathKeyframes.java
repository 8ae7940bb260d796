/*
 * Holds ShapeData keyframes in list mode and turns them into a ShapeKeyframeAnimation, whose
 * output type is an Android Path built from the shape data.
 */
package keyframes;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class PathKeyframes extends BaseAnimatableValue {
    public PathKeyframes(List<Keyframe<ShapeData>> keyframes) {
        super((List)keyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new ShapeKeyframeAnimation((List)this.values);
    }
}
