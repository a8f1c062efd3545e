/*
 * Interpolates Float keyframes, letting an installed value callback override the result and
 * otherwise blending start and end values by progress.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  /**
   * Returns the value of the current keyframe at the current interpolated progress.
   */
  public float getCurrentValue() {
    return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }

  float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
    // Both ends must be present; a keyframe missing either throws IllegalStateException.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // A value callback may override the interpolated value
    LottieValueCallback callback = this.valueCallback;
    if (callback != null) {
      Float value = (Float) callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
      // A null from the callback falls through to the default blend.
      if (value != null) {
        return value;
      }
    }
    // Default path: blends the keyframe's float start and end by keyframeProgress.
    return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
  }

  @Override
  Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    // Routes the generic getter through the same path.
    return interpolateValue(keyframe, keyframeProgress);
  }
}
