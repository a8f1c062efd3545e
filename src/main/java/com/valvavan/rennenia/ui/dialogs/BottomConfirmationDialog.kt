/*
 * A bottom-sheet confirmation dialog that is configured through setters before it is created, and
 * then set up once in onCreate. The setters only store values in fields. setupViews inflates the
 * content layout into the binding's view stub, looks up the title, message, button, close and icon
 * views by id, and applies the stored texts, visibility, alignment, listeners and icon in a fixed
 * order. Accept and cancel-type clicks each call the matching listener and then dismiss. An
 * optional timed dismissal runs in the dialog's own coroutine scope, which dismissal cancels, and
 * so does pausing while dismissible.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.shopper.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.BottomDialogConfirmationBinding
import unnamed.TitleDrawable as TextDrawable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.setTitleDrawable as setTextDrawable
import unnamed.setVisibleIfNotEmpty

class BottomConfirmationDialog :
    BindingBottomSheetDialog<BottomDialogConfirmationBinding>(),
    View.OnClickListener,
    CoroutineScope {

    private var acceptListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * 0 means no custom layout was set, and setupViews then inflates the generic confirmation
     * layout.
     */
    private var layoutRes = 0
    private var rootView: View? = null
    private var titleTextView: TextView? = null
    private var subTitleTextView: TextView? = null
    private var cancelTextView: TextView? = null
    private var acceptButton: Button? = null
    private var cancelButton: Button? = null
    private var closeButton: ImageView? = null
    private var containerLayout: ConstraintLayout? = null
    private var iconImageView: ImageView? = null
    private var showCloseButton = false
    /**
     * Holds a dimension resource id, not pixels. applyVisibility turns it into a pixel height, and
     * null keeps the container's existing layout params.
     */
    private var containerHeight: Int? = null
    private var htmlSubtitle = false
    private var iconRes: Int? = null
    private var centerMessage = false
    private var messageAlignment: TextAlignment? = null
    private var titleAlignment: TextAlignment? = null
    /**
     * Milliseconds. 0 turns off automatic dismissal, and any other value, for example 3000,
     * dismisses about three seconds after onCreate.
     */
    private var autoDismissDelay: Long = 0L
    private var titleRes: Int? = null
    /**
     * Used only when titleRes is null, because a title resource takes precedence.
     */
    private var titleText: CharSequence = ""
    private var titleDrawable: TextDrawable? = null
    private var subtitleRes: Int? = null
    /**
     * Used only when subtitleRes is null, and it is never parsed as HTML.
     */
    private var subtitleText: CharSequence = ""
    private var acceptTextRes = R.string.copy_accept
    private var cancelTextRes = R.string.copy_cancel
    /**
     * When this is null or blank, acceptTextRes is used instead.
     */
    private var acceptText: CharSequence? = null
    private var cancelText: CharSequence? = null
    /**
     * Shared by the cancel text and the cancel button. It starts as GONE and becomes VISIBLE once
     * a cancel text or resource is set.
     */
    private var buttonVisibility: Int = View.GONE
    /**
     * When false, onPause keeps the dialog and its scope alive.
     */
    private var dismissible = true

    /**
     * Combines Dispatchers.Main with this dialog's own scope, which onDismiss and onPause cancel.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * A SupervisorJob, so one failing child coroutine does not cancel the other children.
     */
    private val scope: CompletableJob = SupervisorJob()

    /**
     * Serves the cancel text, cancel button and close icon, which all call the same cancel
     * listener. Any click routed here dismisses the dialog, even when no listener is set.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.button_cancel -> {
                cancelListener?.onClick(v)
            }
            R.id.textView_cancel -> {
                cancelListener?.onClick(v)
            }
            R.id.imageView_close -> {
                cancelListener?.onClick(v)
            }
        }
        dismiss()
    }

    override fun getLayoutResId() = R.layout.bottom_dialog_confirmation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Falls back to the default content layout when no custom one was set
        binding.layoutStub.viewStub?.layoutResource =
            if (layoutRes == 0) R.layout.dialog_generic_bottom_confirmation else layoutRes
        // If viewStub is null, rootView stays null, every view below stays null, and each later
        // step does nothing.
        rootView = binding.layoutStub.viewStub?.inflate()

        // The order matters. findViews must run first, because every later step reads the views it
        // finds, and bindTexts must run before applyVisibility, which shows or hides title and
        // subtitle based on their text.
        findViews()
        bindTexts()
        setupMessageView()
        applyVisibility()
        bindListeners()
        scheduleDismiss()
        // This runs after setupMessageView, so with centerMessage true the message is centered
        // even if messageAlignment asked for START or END.
        applyCenteredMessage()
        bindIcon()
    }

    /**
     * Does nothing when either the view or the alignment is null, so the layout's own alignment
     * stays.
     */
    private fun applyAlignment(view: TextView?, alignment: TextAlignment?) {
        view?.let { textView ->
            alignment?.let {
                textView.textAlignment = when (it) {
                    TextAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
                    TextAlignment.START -> View.TEXT_ALIGNMENT_TEXT_START
                    TextAlignment.END -> View.TEXT_ALIGNMENT_TEXT_END
                }
            }
        }
    }

    /**
     * Launched in this dialog's scope, so an earlier dismissal cancels the pending delay.
     * dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
     */
    private fun scheduleDismiss() {
        if (autoDismissDelay != 0L) {
            launch(Dispatchers.Main) {
                delay(autoDismissDelay)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The accept button calls the accept listener directly through setSingleClickListener, while
     * the three cancel-type views go through onClick.
     */
    private fun bindListeners() {
        acceptButton?.setSingleClickListener {
            acceptListener?.onClick(it)
            dismiss()
        }
        cancelTextView?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
    }

    private fun applyVisibility() {
        titleTextView?.setVisibleIfNotEmpty(titleTextView?.text)
        subTitleTextView?.setVisibleIfNotEmpty(subTitleTextView?.text)
        cancelTextView?.visibility = buttonVisibility
        cancelButton?.visibility = buttonVisibility
        closeButton?.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        // The new params carry only a match-parent width and the resolved height, so nothing from
        // the container's previous params is kept.
        containerHeight?.let {
            containerLayout?.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                requireContext().resources.getDimensionPixelSize(it)
            )
        }
    }

    private fun applyCenteredMessage() {
        if (centerMessage) {
            subTitleTextView?.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        }
    }

    /**
     * LinkMovementMethod makes links in the message clickable, which HTML subtitles rely on, and
     * the transparent highlight hides the tap highlight on a link.
     */
    private fun setupMessageView() {
        subTitleTextView.apply {
            this?.movementMethod = LinkMovementMethod.getInstance()
            this?.highlightColor = Color.TRANSPARENT
        }
        applyAlignment(titleTextView, titleAlignment)
        applyAlignment(subTitleTextView, messageAlignment)
    }

    /**
     * For title and subtitle, a resource id wins over plain text. Button labels use the custom
     * text unless it is null or blank; for example, a cancelText of "  " falls back to
     * cancelTextRes.
     */
    private fun bindTexts() {
        titleTextView?.apply {
            text = titleRes?.let {
                requireContext().getString(it)
            } ?: titleText
        }
        titleDrawable?.let {
            titleTextView?.apply { setTextDrawable(it) }
        }
        subTitleTextView?.apply {
            text = subtitleRes?.let {
                if (htmlSubtitle) {
                    HtmlCompat.fromHtml(requireContext().getString(it), HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    requireContext().getString(it)
                }
            } ?: subtitleText
        }
        cancelTextView?.text = if (!cancelText.isNullOrBlank()) cancelText else {
            requireContext().getText(cancelTextRes)
        }
        acceptButton?.text = if (!acceptText.isNullOrBlank()) acceptText else requireContext().getText(acceptTextRes)
        cancelButton?.text = if (!cancelText.isNullOrBlank()) cancelText else requireContext().getText(cancelTextRes)
    }

    /**
     * Read only in onCreate, so it takes effect only if called before the dialog is created.
     */
    fun setAutoDismissDelay(delayMillis: Long) {
        autoDismissDelay = delayMillis
    }

    private fun findViews() {
        titleTextView = rootView?.findViewById(R.id.textView_title_confirm)
        subTitleTextView = rootView?.findViewById(R.id.textView_text)
        cancelTextView = rootView?.findViewById(R.id.textView_cancel)
        acceptButton = rootView?.findViewById(R.id.button_accept)
        cancelButton = rootView?.findViewById(R.id.button_cancel)
        closeButton = rootView?.findViewById(R.id.imageView_close)
        containerLayout = rootView?.findViewById(R.id.layout_container)
        iconImageView = rootView?.findViewById(R.id.imageView_icon)
    }

    private fun bindIcon() {
        iconRes?.let {
            iconImageView?.setImageResource(it)
        }
    }

    fun setBackPressEnabled(isBackPressEnabled: Boolean): BottomConfirmationDialog {
        needsRefresh = isBackPressEnabled
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        // With dismissible false, the dismiss listener does not run.
        if (dismissible) {
            dismissListener?.onDismiss(dialog)
        }
        super.onDismiss(dialog)
        // Cancelling the scope stops any pending auto-dismiss coroutine.
        scope.cancel()
    }

    /**
     * With dismissible true, the dialog closes whenever its host pauses. With false, it survives
     * the pause and its coroutines keep running.
     */
    override fun onPause() {
        if (dismissible) {
            dismissAllowingStateLoss()
            scope.cancel()
        }
        super.onPause()
    }

    /**
     * null leaves the icon that the layout itself defines.
     */
    fun setIconRes(icon: Int?) {
        iconRes = icon
    }

    /**
     * A custom layout is searched for the same view ids as the default one. Any view it lacks
     * stays null, and the steps for that view are skipped.
     */
    fun setLayoutRes(layoutRes: Int): BottomConfirmationDialog {
        this.layoutRes = layoutRes
        return this
    }

    fun setContainerHeight(heightDimenRes: Int?) {
        containerHeight = heightDimenRes
    }

    fun setAcceptListener(listener: View.OnClickListener): BottomConfirmationDialog {
        acceptListener = listener
        return this
    }

    fun setCancelListener(listener: View.OnClickListener): BottomConfirmationDialog {
        cancelListener = listener
        return this
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener): BottomConfirmationDialog {
        dismissListener = listener
        return this
    }

    fun setShowCloseButton(showCloseButton: Boolean) {
        this.showCloseButton = showCloseButton
    }

    fun setSubtitleRes(@StringRes subTitle: Int): BottomConfirmationDialog {
        subtitleRes = subTitle
        return this
    }

    fun setSubtitleText(subTitle: CharSequence): BottomConfirmationDialog {
        subtitleText = subTitle
        return this
    }

    fun getAutoDismissDelay() = autoDismissDelay

    fun setMessageAlignment(alignment: TextAlignment?) {
        messageAlignment = alignment
    }

    fun setHtmlSubtitle(htmlSubtitle: Boolean) {
        this.htmlSubtitle = htmlSubtitle
    }

    fun setAcceptTextRes(@StringRes textButton: Int): BottomConfirmationDialog {
        acceptTextRes = textButton
        return this
    }

    fun setAcceptText(textButton: CharSequence): BottomConfirmationDialog {
        acceptText = textButton
        return this
    }

    /**
     * Setting any cancel text also makes the cancel text and the cancel button visible.
     */
    fun setCancelTextRes(@StringRes text: Int): BottomConfirmationDialog {
        cancelTextRes = text
        buttonVisibility = View.VISIBLE
        return this
    }

    fun setCancelText(text: CharSequence): BottomConfirmationDialog {
        cancelText = text
        buttonVisibility = View.VISIBLE
        return this
    }

    fun setTitleRes(@StringRes title: Int): BottomConfirmationDialog {
        titleRes = title
        return this
    }

    fun setTitleText(title: CharSequence): BottomConfirmationDialog {
        titleText = title
        return this
    }

    fun setTitleAlignment(alignment: TextAlignment?) {
        titleAlignment = alignment
    }

    fun setTitleDrawable(titleDrawableSimpleTextView: TextDrawable): BottomConfirmationDialog {
        titleDrawable = titleDrawableSimpleTextView
        return this
    }

    /**
     * Takes a View visibility constant. Called after setCancelText or setCancelTextRes, it
     * overrides their VISIBLE; called before them, it is overridden by them.
     */
    fun setButtonVisibility(visibility: Int): BottomConfirmationDialog {
        buttonVisibility = visibility
        return this
    }

    /**
     * Sets the fragment's cancelable flag, which is separate from dismissible, the flag that
     * controls the pause and dismiss-listener behaviour.
     */
    fun withCancelable(cancelable: Boolean): BottomConfirmationDialog {
        isCancelable = cancelable
        return this
    }

    fun setDismissible(dismissible: Boolean) {
        this.dismissible = dismissible
    }

    fun setCenterMessage(centerMessage: Boolean) {
        this.centerMessage = centerMessage
    }

    /**
     * applyAlignment maps these values to View text alignment constants, and START and END follow
     * the text direction.
     */
    enum class TextAlignment {
        CENTER,
        START,
        END
    }
}
