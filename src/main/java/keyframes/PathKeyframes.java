package keyframes;

import android.graphics.Path;

import animation.PathKeyframeAnimation;

import animation.BaseKeyframeAnimation;

import content.ShapeData;

import java.util.List;
import value.Keyframe;

public class PathKeyframes extends BaseAnimatableValue {
    public PathKeyframes(List<Keyframe<ShapeData>> keyframes) {
        super((List)keyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new PathKeyframeAnimation((List)this.values);
    }
}
