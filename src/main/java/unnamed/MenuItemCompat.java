/*
 * Applies MenuItem settings in a version-aware way. Each public setter first tries the
 * SupportMenuItem interface, used regardless of API level, and otherwise forwards plain items to
 * the Api26Impl wrappers only when SDK_INT is at least 26. On older devices a plain item is left
 * unchanged without notice. The exception is setActionProvider, which logs a warning and returns
 * the item.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

/**
 * Helper for accessing features in {@link MenuItem}.
 */
public final class MenuItemCompat {

    /**
     * Direct calls to the {@link MenuItem} API available from Android O.
     */
    static class Api26Impl {

        /**
         * Each method here is a one-line call to a MenuItem method added in API 26. In the shown
         * setters they are reached only behind an SDK_INT >= 26 check, so a new caller needs the
         * same guard.
         */
        static int getAlphabeticModifiers(MenuItem item) {
            return item.getAlphabeticModifiers();
        }

        static CharSequence getContentDescriptionValue(MenuItem item) {
            return item.getContentDescription();
        }

        static ColorStateList getIconTintListValue(MenuItem item) {
            return item.getIconTintList();
        }

        static PorterDuff.Mode getIconTintModeValue(MenuItem item) {
            return item.getIconTintMode();
        }

        static int getNumericModifiers(MenuItem item) {
            return item.getNumericModifiers();
        }

        static CharSequence getTooltipTextValue(MenuItem item) {
            return item.getTooltipText();
        }

        static MenuItem setAlphabeticShortcutValue(
                MenuItem item, char alphaChar, int alphaModifiers) {
            // Returns the item that MenuItem.setAlphabeticShortcut returns, which the public
            // setters discard.
            return item.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }

        static MenuItem setContentDescriptionValue(MenuItem item, CharSequence contentDescription) {
            return item.setContentDescription(contentDescription);
        }

        static MenuItem setIconTintListValue(MenuItem item, ColorStateList iconTintList) {
            return item.setIconTintList(iconTintList);
        }

        static MenuItem setIconTintModeValue(MenuItem item, PorterDuff.Mode iconTintMode) {
            return item.setIconTintMode(iconTintMode);
        }

        static MenuItem setNumericShortcutValue(MenuItem item, char numericChar, int numericModifiers) {
            return item.setNumericShortcut(numericChar, numericModifiers);
        }

        static MenuItem setShortcutValue(MenuItem item, char numericChar, char alphaChar, int numericModifiers,
                                         int alphaModifiers) {
            // Sets both shortcuts and both modifier masks in one call.
            return item.setShortcut(numericChar, alphaChar, numericModifiers, alphaModifiers);
        }

        @NonNull
        static MenuItem setTooltipTextValue(@NonNull MenuItem item, CharSequence tooltipText) {
            return item.setTooltipText(tooltipText);
        }
    }

    /**
     * Sets the action provider on a {@link SupportMenuItem}; any other item is returned unchanged.
     */
    public static MenuItem setActionProvider(@NonNull MenuItem item, ActionProvider provider) {
        // Only SupportMenuItem carries a support ActionProvider; its return value is passed back
        // to the caller.
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionProvider(provider);
        }
        // Plain items are not modified; the warning is the only trace of the ignored provider.
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return item;
    }

    /**
     * Sets the alphabetic shortcut and its modifiers; plain items are only updated from Android O.
     */
    public static void setAlphabeticShortcut2(@NonNull MenuItem item, char alphaChar, int alphaModifiers) {
        // The SupportMenuItem branch wins even on API 26 and above, so such items never reach
        // Api26Impl; below 26 a plain item keeps its old shortcut.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(alphaChar, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setAlphabeticShortcutValue(item, alphaChar, alphaModifiers);
        }
    }

    /**
     * Same dispatch as setAlphabeticShortcut2: SupportMenuItem first, then the API 26 path,
     * otherwise nothing.
     */
    public static void setContentDescription2(@NonNull MenuItem item, CharSequence contentDescription) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setContentDescriptionValue(item, contentDescription);
        }
    }

    /**
     * The tint list follows the same dispatch; a null list is forwarded as given.
     */
    public static void setIconTintList2(@NonNull MenuItem item, ColorStateList iconTintList) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(iconTintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setIconTintListValue(item, iconTintList);
        }
    }

    /**
     * Same dispatch for the tint blending mode.
     */
    public static void setIconTintMode2(@NonNull MenuItem item, PorterDuff.Mode iconTintMode) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(iconTintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setIconTintModeValue(item, iconTintMode);
        }
    }

    /**
     * Sets the numeric shortcut and its modifiers; plain items are only updated from Android O.
     */
    public static void setNumericShortcut2(@NonNull MenuItem item, char numericChar, int numericModifiers) {
        // Mirrors setAlphabeticShortcut2 for the numeric shortcut.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(numericChar, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setNumericShortcutValue(item, numericChar, numericModifiers);
        }
    }

    /**
     * Same dispatch for tooltip text; the item returned by either setter is not used.
     */
    public static void setTooltipText2(@NonNull MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipTextValue(item, tooltipText);
        }
    }
}
