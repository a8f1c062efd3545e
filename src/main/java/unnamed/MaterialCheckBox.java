package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MaterialCheckBox extends AppCompatCheckBox {

    /**
     * ColorStateList picks the first matching state set, so the order must stay in step with the
     * colors array below.
     */
    private static final int[][] ENABLED_CHECKED_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    private static final int DEF_STYLE_RES = Styles.checkBox;
    private ColorStateList themeTintList;
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.checkboxStyle);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before super runs, and the attributes below are read from
        // getContext() so they resolve against the wrapped context.
        super(ThemeWrapper.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);

        Context context2 = getContext();

        TypedArray attributes = StyledAttributes.obtain(context2, attrs, ResourceIds.checkBox,
                defStyleAttr, DEF_STYLE_RES);

        if (attributes.hasValue(ResourceIds.checkBox_buttonTint)) {
            ButtonTints.set(this, ColorStates.get(context2, attributes, ResourceIds.checkBox_buttonTint));
        }
        useMaterialThemeColors = attributes.getBoolean(ResourceIds.checkBox_useMaterialThemeColors, false);
        // The TypedArray must not be read after recycle.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once per instance; later calls return the cached list.
        if (themeTintList == null) {
            int[][] states = ENABLED_CHECKED_STATES;

            int[] colors = new int[states.length];
            int colorControlActivated = ThemeColors.resolve(this, Attrs.colorControlActivated);
            int colorOnSurface = ThemeColors.resolve(this, Attrs.colorOnSurface);
            int colorSurface = ThemeColors.resolve(this, Attrs.colorSurface);

            colors[0] = ThemeColors.blend(colorOnSurface, colorControlActivated, 1f);
            colors[1] = ThemeColors.blend(colorOnSurface, colorSurface, 0.54f);
            // Both disabled states share the 0.38 blend ratio, so disabled looks the same whether
            // checked or not.
            colors[2] = ThemeColors.blend(colorOnSurface, colorSurface, 0.38f);
            colors[3] = ThemeColors.blend(colorOnSurface, colorSurface, 0.38f);
            themeTintList = new ColorStateList(states, colors);
        }
        return themeTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Apply the theme tint only if no explicit button tint was set
        if (useMaterialThemeColors
                && ButtonTints.get(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean value) {
        useMaterialThemeColors = value;
        if (value) {
            ButtonTints.set(this, getMaterialThemeColorsTintList());
        } else {
            // Passing false clears the button tint, including one set from the buttonTint
            // attribute.
            ButtonTints.set(this, null);
        }
    }
}
