package keyframes;

import animation.BaseKeyframeAnimation;
import animation.TextKeyframeAnimation;

import java.util.List;
import value.Keyframe;
import value.TextDocument;

/**
 * TextDocument keyframes; input and animated output share the TextDocument type.
 */
public class TextKeyframes extends BaseAnimatableValue {

     public TextKeyframes(List<Keyframe<TextDocument>> dataKeyframes) {
        super((List)dataKeyframes, 0);
    }

    @Override
    public BaseKeyframeAnimation<TextDocument, TextDocument> createAnimation() {
        return new TextKeyframeAnimation((List)this.values);
    }

}
