/*
 * A swipe-to-confirm control. A MotionLayout inflated from OrderSwipeButtonBinding reports its
 * transitions back to this view. On reaching the end state, the view resets the slider and calls
 * the stored callback, at most once per second. Enabling or disabling turns MotionLayout
 * interaction on or off and swaps the background view's drawable between two configurable resource
 * ids.
 */
package com.valvavan.base.ui.views.slidebutton

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.motion.widget.MotionLayout

import androidx.core.content.ContextCompat
import unnamed.Drawables
import unnamed.Ids
import unnamed.NullaryCallback
import unnamed.OrderSwipeButtonBinding

class BaseOrderSwipeButton(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet),
    MotionLayout.TransitionListener {

    /**
     * Drawable resource ids; changing either one at once re-applies the background for the current
     * enabled state, so the new value shows without another setEnable call.
     */
    var enablebackground = Drawables.swipeEnabledBackground
        set(value) {
            field = value
            setUpBackground(enable)
        }

    var disableBackground = Drawables.swipeDisabledBackground
        set(value) {
            field = value
            setUpBackground(enable)
        }

    private var enable: Boolean = true

    /**
     * Inflated and attached to this view on first access, which happens during construction when
     * init calls initView.
     */
    private val binding: OrderSwipeButtonBinding by lazy {
        OrderSwipeButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var listener: NullaryCallback<Unit>? = null
    private var mLastClickTime: Long = 0L

    init {
        initView()
    }

    /**
     * Keeps the flag for later background changes, lets or stops the user from dragging the
     * slider, and repaints the background to match.
     */
    fun setEnable(enable: Boolean) {
        val swipeBinding = binding
        this.enable = enable
        swipeBinding.motionLayout.setInteractionEnabled(enable)
        setUpBackground(enable)
    }

    private fun initView() {
        binding.motionLayout.apply {
            addTransitionListener(this@BaseOrderSwipeButton)
        }
    }

    private fun setUpBackground(isEnable: Boolean) {

        binding.backgroundView.apply {
            background = if (isEnable) {
                ContextCompat.getDrawable(this@BaseOrderSwipeButton.context, enablebackground)
            } else {
                ContextCompat.getDrawable(this@BaseOrderSwipeButton.context, disableBackground)
            }
        }
    }

    /**
     * Each time the view is attached to a window, the slider is sent back to its start state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.motionLayout.transitionToStart()
    }

    override fun onTransitionTrigger(
        layout: MotionLayout?,
        triggerId: Int,
        positiveDirection: Boolean,
        progress: Float
    ) {
    }

    override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {

    }

    override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {

        // Only reaching the swipeEnd state counts; completing at any other state does nothing.
        when (currentId) {
            Ids.swipeEnd -> {
                val now = SystemClock.uptimeMillis()
                // Every completion puts the slider back at its start, before the callback, so the
                // listener sees it already there.
                binding.motionLayout.setProgress(0f)
                // Ignore completions that arrive within a second of the previous one
                if (now - mLastClickTime > 1000) {
                    // Only accepted completions move the reference time. With an accept at 5000, a
                    // completion at 5600 is dropped (600 ms), and one at 6100 passes (1100 >
                    // 1000).
                    mLastClickTime = now
                    listener?.invoke()
                }
            }
        }
    }

    override fun onTransitionChange(
        layout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it. The stored callback runs
     * only from onTransitionCompleted, and a later call replaces the earlier callback.
     */
    fun setOnClickListener(action: NullaryCallback<Unit>) {
        this.listener = action
    }

    /**
     * Takes a string resource id, not literal text.
     */
    fun setText(text: Int) {
        binding.textView.setText(text)
    }
}
