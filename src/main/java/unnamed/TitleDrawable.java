package unnamed;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * The icon a confirmation dialog draws with its title: the drawable and the space between it and the text.
 */
public interface TitleDrawable {

    @DrawableRes
    int getDrawableRes();

    @DimenRes
    int getSpacingRes();
}
