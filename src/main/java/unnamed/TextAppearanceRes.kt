/*
 * Maps each chat text role to a style resource id; @JvmField makes every entry a static field that
 * Java reads without a getter.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Text styles and themes of the chat widgets.
 */
object TextAppearanceRes {
    @JvmField val bottomSheetTheme = R.style.ChatBottomSheetTheme
    @JvmField val normal = R.style.ChatText
    @JvmField val selected = R.style.ChatText_Selected
    @JvmField val responseProductTitle = R.style.ChatText_Title
    /**
     * sendEnabled, sendButtonEnabled and button_text_enabled hold one shared style id, so changing
     * one of these lines leaves the other two unchanged.
     */
    @JvmField val sendEnabled = R.style.ChatText_Button
    @JvmField val sendButtonEnabled = R.style.ChatText_Button
    @JvmField val button_text_enabled = R.style.ChatText_Button
    @JvmField val sendButtonDisabled = R.style.ChatText_Button_Disabled
    @JvmField val button_text_disabled = R.style.ChatText_Button_Disabled
}
