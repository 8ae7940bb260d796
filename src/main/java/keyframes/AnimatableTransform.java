package keyframes;

import android.graphics.PointF;

import androidx.annotation.Nullable;
import androidx.lifecycle.n_2;

import ads.IntegerValue;

import content.ContentModel;

import drawable.LottieDrawable;

import drawing.Content;

import layer.BaseLayer;

/**
 * Optional animatable properties of a transform; any of them may be null, and the no-argument
 * constructor leaves all null.
 */
public class AnimatableTransform implements ContentModel {
    @Nullable
    public final n_2 anchor;
    @Nullable
    public final AnimatableValue<PointF, PointF> position;
    @Nullable
    public final TextKeyframes scale;
    @Nullable
    public final FloatKeyframes rotation;
    @Nullable
    public final IntegerValue opacity;
    @Nullable
    public final FloatKeyframes skew;
    @Nullable
    public final FloatKeyframes skewAxis;
    @Nullable
    public final FloatKeyframes startOpacity;
    @Nullable
    public final FloatKeyframes endOpacity;

    public AnimatableTransform() {
        this((n_2)null, (AnimatableValue)null, (TextKeyframes)null, (FloatKeyframes)null, (IntegerValue)null, (FloatKeyframes)null, (FloatKeyframes)null, (FloatKeyframes)null, (FloatKeyframes)null);
    }

    public AnimatableTransform(@Nullable n_2 anchor, @Nullable AnimatableValue<PointF, PointF> position, @Nullable TextKeyframes scale, @Nullable FloatKeyframes rotation, @Nullable IntegerValue opacity, @Nullable FloatKeyframes skew, @Nullable FloatKeyframes skewAngle, @Nullable FloatKeyframes startOpacity, @Nullable FloatKeyframes endOpacity) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        // The constructor's skewAngle argument is stored in skewAxis.
        this.skewAxis = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }
}
