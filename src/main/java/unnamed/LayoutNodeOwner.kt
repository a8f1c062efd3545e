/*
 * Describes the host that LayoutNode trees attach to. It declares notifications for nodes being
 * attached, detached, inserted, removed and remeasured, and requests for remeasure, layout and a
 * direct measure-and-layout pass. It also exposes the shared services that nodes read, such as
 * text input, focus, clipboard, fonts, autofill, accessibility, density and layout direction.
 */
package unnamed

import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection

interface LayoutNodeOwner {

    fun onAttachNode(layoutNode: LayoutNode)

    fun onDetachNode(layoutNode: LayoutNode)

    fun onNodeInserted(node: LayoutNode)

    fun onNodeRemoved(node: LayoutNode)

    fun registerLayoutListener(callback: LayoutChangeCallback)

    /**
     * requestRemeasure and requestLayout take the same pair of flags, so every caller decides per
     * request whether to force it and whether to schedule a measure-and-layout pass.
     */
    fun requestRemeasure(
        layoutNode: LayoutNode,
        forceRequest: Boolean,
        scheduleMeasureAndLayout: Boolean,
    )

    fun onNodeRemeasured(node: LayoutNode)

    // Constraints are passed in their packed Long form.
    fun measureAndLayout(layoutNode: LayoutNode, constraints: Long)

    fun sendPendingEvents()

    fun requestLayout(
        layoutNode: LayoutNode,
        forceRequest: Boolean,
        scheduleMeasureAndLayout: Boolean,
    )

    fun dispatchFrame()

    fun requestFocus(): Boolean

    /**
     * These members are read-only properties, so the host supplies the instances and nodes only
     * read them.
     */
    val viewConfiguration: ViewConfiguration
    val snapshotObserver: OwnerSnapshotObserver
    val modifierLocalManager: ModifierLocalManager
    val sharedDrawScope: DelegatingDrawScope

    /**
     * Unlike the other properties this one is mutable, so callers may switch it on or off.
     */
    var showLayoutBounds: Boolean

    /**
     * The draw block and the parent-invalidation callback are handed over together, and the host
     * returns the RenderLayer that wraps them.
     */
    fun registerDrawListener(
        block: (Canvas) -> Unit,
        invalidateParentLayer: () -> Unit,
    ): RenderLayer

    val layoutDirection: LayoutDirection

    // The position is passed and returned in its packed Long form.
    fun calculateLocalPosition(localPosition: Long): Long

    val autofillTree: ValueCallbackRegistry

    /**
     * autofill is nullable, so every caller has to handle a host without it.
     */
    val autofill: Autofill?

    val fontLoader: Font.Loader

    val fontFamilyResolver: FontFamily.Resolver

    val hapticFeedBack: HapticFeedback

    val clipboardManager: ClipboardManager

    val accessibilityManager: AccessibilityManager

    val textToolbar: TextToolbar

    val density: Density

    val textInputService: TextInputService

    val pointerIconService: PointerIconService

    val focusManager: FocusManager

    val windowInfo: WindowInfo

    val inputModeManager: InputModeManager

    fun setHasPendingMeasure(hasPendingMeasure: Boolean)

    fun scheduleMeasurePass(callback: () -> Unit)

    /**
     * Single-method callback that is handed to registerLayoutListener.
     */
    interface LayoutChangeCallback {
        fun onComplete()
    }

    companion object {
        /**
         * isEnabled starts as false and can only be assigned from inside this companion.
         */
        var isEnabled = false
            private set
    }
}
