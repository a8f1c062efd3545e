/*
 * Converts between Android color ints, linear sRGB, CIE XYZ and CIE L* lightness, with values on a
 * 0 to 100 scale. colorToLstar chains channelToLinear, the luminance row of SRGB_TO_XYZ and
 * yToLstar. lstarToY inverts yToLstar, and labToColor builds a neutral color of a given lightness
 * through ColorUtils.XYZToColor.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

final class CieLabConverter {
    static final float[][] XYZ_TO_LMS;
    static final float[][] LMS_TO_XYZ;
    static final float[] WHITE_POINT;
    static final float[][] SRGB_TO_XYZ;

    static int labToColor(float lstar) {
        // Lightness below 1 returns opaque black (0xFF000000) and lightness above 99 returns
        // opaque white (0xFFFFFFFF), skipping the conversion.
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        final float fy = (lstar + 16.0f) / 116.0f;
        // Despite its name, fx is the relative Y value: for L* 50 it is (66/116)^3, about 0.184.
        final float fx = (lstar > 8.0f) ? (fy * fy * fy) : (lstar / 903.2963f);
        final float fz2 = fy * fy * fy;
        final boolean fzIsLarge = fz2 > 0.008856452f;
        // fz3 and fy2 always get the same value, so X and Z are scaled from one ratio and the
        // result has no a* or b* component.
        final float fz3 = fzIsLarge ? fz2 : ((116.0f * fy - 16.0f) / 903.2963f);
        final float fy2 = fzIsLarge ? fz2 : ((116.0f * fy - 16.0f) / 903.2963f);
        return ColorUtils.XYZToColor(fz3 * CieLabConverter.WHITE_POINT[0], fx * CieLabConverter.WHITE_POINT[1], fy2 * CieLabConverter.WHITE_POINT[2]);
    }

    static float colorToLstar(final int color) {
        return yToLstar(colorToY(color));
    }

    static float yToLstar(final float y) {
        final float yNormalized = y / 100.0f;
        // Below the 0.008856452 cutoff the curve is linear; for example, Y 0.5 gives 0.005 times
        // 903.2963, about 4.5.
        if (yNormalized <= 0.008856452f) {
            return yNormalized * 903.2963f;
        }
        // Above the cutoff, Y 18.42 gives cbrt(0.1842) ≈ 0.569, times 116 minus 16, about 50.
        return (float)Math.cbrt(yNormalized) * 116.0f - 16.0f;
    }

    static float lerp(final float start, final float end, final float amount) {
        return start + amount * (end - start);
    }

    static float channelToLinear(final int channel) {
        final float normalized = channel / 255.0f;
        // Returns the channel as linear light on a 0 to 100 scale: 255 gives 100 and 0 gives 0.
        return ((normalized <= 0.04045f) ? (normalized / 12.92f) : ((float)Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316))) * 100.0f;
    }

    @NonNull
    static float[] colorToXyz(final int color) {
        final float r = channelToLinear(Color.red(color));
        final float g = channelToLinear(Color.green(color));
        final float b = channelToLinear(Color.blue(color));
        return new float[] { CieLabConverter.SRGB_TO_XYZ[0][0] * r + CieLabConverter.SRGB_TO_XYZ[0][1] * g + CieLabConverter.SRGB_TO_XYZ[0][2] * b, CieLabConverter.SRGB_TO_XYZ[1][0] * r + CieLabConverter.SRGB_TO_XYZ[1][1] * g + CieLabConverter.SRGB_TO_XYZ[1][2] * b, CieLabConverter.SRGB_TO_XYZ[2][0] * r + CieLabConverter.SRGB_TO_XYZ[2][1] * g + CieLabConverter.SRGB_TO_XYZ[2][2] * b };
    }

    static float colorToY(final int color) {
        final float r = channelToLinear(Color.red(color));
        final float g = channelToLinear(Color.green(color));
        final float b = channelToLinear(Color.blue(color));
        // Uses only the middle row of SRGB_TO_XYZ, whose weights sum to 1, so white gives a Y of
        // 100.
        return r * CieLabConverter.SRGB_TO_XYZ[1][0] + g * CieLabConverter.SRGB_TO_XYZ[1][1] + b * CieLabConverter.SRGB_TO_XYZ[1][2];
    }

    static float lstarToY(final float lstar) {
        // Inverse of yToLstar: L* 50 gives (66/116)^3 × 100, about 18.42.
        return ((lstar > 8.0f) ? ((float)Math.pow((lstar + 16.0) / 116.0, 3.0)) : (lstar / 903.2963f)) * 100.0f;
    }

    static {
        XYZ_TO_LMS = new float[][] { { 0.401288f, 0.650173f, -0.051461f }, { -0.250268f, 1.204414f, 0.045854f }, { -0.002079f, 0.048952f, 0.953127f } };
        LMS_TO_XYZ = new float[][] { { 1.8620678f, -1.0112547f, 0.14918678f }, { 0.38752654f, 0.62144744f, -0.00897398f }, { -0.0158415f, -0.03412294f, 1.0499644f } };
        WHITE_POINT = new float[] { 95.047f, 100.0f, 108.883f };
        SRGB_TO_XYZ = new float[][] { { 0.41233894f, 0.35762063f, 0.18051042f }, { 0.2126f, 0.7152f, 0.0722f }, { 0.01932141f, 0.11916382f, 0.9503448f } };
    }
}
