/*
 * Immutable holder for the animatable parts of a layer transform. It keeps anchor, position,
 * scale, rotation, opacity, skew, skew axis, and start and end opacity. Each part is nullable, so
 * a transform can leave any of them unset.
 */
package keyframes;

import android.graphics.PointF;

import androidx.annotation.Nullable;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import com.airbnb.lottie.model.content.ContentModel;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.model.layer.BaseLayer;

public class AnimatableTransform implements ContentModel {
    @Nullable
    public final AnimatablePathValue anchor;
    @Nullable
    public final AnimatableValue<PointF, PointF> position;
    @Nullable
    public final TextKeyframes scale;
    @Nullable
    public final FloatKeyframes rotation;
    /**
     * Integer keyframes, while startOpacity and endOpacity are float keyframes.
     */
    @Nullable
    public final IntegerKeyframes opacity;
    @Nullable
    public final FloatKeyframes skew;
    @Nullable
    public final FloatKeyframes skewAxis;
    @Nullable
    public final FloatKeyframes startOpacity;
    @Nullable
    public final FloatKeyframes endOpacity;

    /**
     * Builds a transform with all nine parts null.
     */
    public AnimatableTransform() {
        this((AnimatablePathValue)null, (AnimatableValue)null, (TextKeyframes)null, (FloatKeyframes)null, (IntegerKeyframes)null, (FloatKeyframes)null, (FloatKeyframes)null, (FloatKeyframes)null, (FloatKeyframes)null);
    }

    /**
     * Parameters map to fields in declaration order, except that the seventh, skewAngle, is stored
     * in skewAxis; any argument may be null.
     */
    public AnimatableTransform(@Nullable AnimatablePathValue anchor, @Nullable AnimatableValue<PointF, PointF> position, @Nullable TextKeyframes scale, @Nullable FloatKeyframes rotation, @Nullable IntegerKeyframes opacity, @Nullable FloatKeyframes skew, @Nullable FloatKeyframes skewAngle, @Nullable FloatKeyframes startOpacity, @Nullable FloatKeyframes endOpacity) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAxis = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }
}
