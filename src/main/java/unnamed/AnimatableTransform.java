/*
 * Holds the nine animatable parts of a layer transform (anchor point, position, scale, rotation,
 * opacity, skew, skew angle, start and end opacity) as final references fixed at construction and
 * read back through getters. createContent builds a TransformAnimation from this object, while the
 * ContentModel hook createAnimation ignores its arguments and returns null, so a transform yields
 * its animation only through createContent.
 */
package unnamed;

import android.graphics.PointF;

public class AnimatableTransform implements ContentModel {
    private final AnimatablePointValue anchorPoint;
    private final AnimatableValue<PointF, PointF> position;
    private final AnimatableScaleValue scale;
    private final AnimatableFloatValue rotation;
    private final AnimatableOpacityValue opacity;
    private final AnimatableFloatValue skew;
    private final AnimatableFloatValue skewAngle;
    private final AnimatableFloatValue startOpacity;
    private final AnimatableFloatValue endOpacity;

    /**
     * Every part is null here, so each getter of a transform built this way returns null and
     * readers must handle missing parts.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores the given references without copying; any of them may be null, and the getters pass
     * that null straight through.
     */
    public AnimatableTransform(
            AnimatablePointValue anchorPoint,
            AnimatableValue<PointF, PointF> position,
            AnimatableScaleValue scale,
            AnimatableFloatValue rotation,
            AnimatableOpacityValue opacity,
            AnimatableFloatValue skew,
            AnimatableFloatValue skewAngle,
            AnimatableFloatValue startOpacity,
            AnimatableFloatValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    public AnimatablePointValue getAnchorPoint() {
        return anchorPoint;
    }

    public AnimatableFloatValue getSkewAngle() { return skewAngle; }

    public AnimatableOpacityValue getOpacity() {
        return opacity;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableFloatValue getRotation() {
        return rotation;
    }

    public AnimatableScaleValue getScale() {
        return scale;
    }

    public AnimatableFloatValue getStartOpacity() {
        return startOpacity;
    }

    public AnimatableFloatValue getEndOpacity() {
        return endOpacity;
    }

    public AnimatableFloatValue getSkew() {
        return skew;
    }

    /**
     * Each call builds a new TransformAnimation around this same transform.
     */
    public TransformAnimation createContent() {
        return new TransformAnimation(this);
    }

    @Override
    public Content createAnimation(
            com.airbnb.lottie.a lottieDrawable, com.airbnb.lottie.model.layer.a layer) {
        return null;
    }
}
