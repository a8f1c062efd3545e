/*
 * Shows a full-width status banner whose colours, text and visibility are set through setState.
 * Each Type maps to a background and text colour pair, and applyText sets the message and its
 * weight. applyAutoHide then either keeps the banner visible or chains two ViewPropertyAnimator
 * runs: the first makes it VISIBLE when it ends and starts the second, which sets it GONE after
 * the given delay.
 */
package com.valvavan.rennenia.ui.views.notifications

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvavan.shopper.R

class StateNotification(context: Context, attrs: AttributeSet?) :
        AppCompatTextView(context, attrs) {

    init {
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).also { layoutParams ->
            val sideSpacing = resources.getDimensionPixelSize(R.dimen.spacing_large)
            val topAndBottomSideSpacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
            gravity = Gravity.LEFT
            setPadding(sideSpacing, topAndBottomSideSpacing, sideSpacing, topAndBottomSideSpacing)
            isAllCaps = false
            this.layoutParams = layoutParams
        }
    }

    /**
     * Runs an animation with no property changes just for its end callback; a view has one
     * animator holding one listener, so hideAfterDelay replaces this listener when it starts.
     */
    private fun showThenHide(durationMs: Long) {
        this.animate()
                .setStartDelay(0)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        visibility = View.VISIBLE
                        hideAfterDelay(durationMs)
                    }
                })
                .start()
    }

    /**
     * The banner turns GONE only when this delayed run ends, so a later setState that cancels or
     * restarts the animator first can keep it visible.
     */
    private fun hideAfterDelay(startDelay: Long) {
        this.animate()
                .setStartDelay(startDelay)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        visibility = View.GONE
                    }
                })
                .start()
    }

    private fun applyText(textMessage: String?, isBold: Boolean) {
        // A null message keeps the current text, so setState can restyle without changing the
        // wording.
        text = textMessage ?: getText()
        if (isBold) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }

    private fun applyColors(backgroundColorId: Int, textColorId: Int) {
        setBackgroundColor(ContextCompat.getColor(context, backgroundColorId))
        setTextColor(ContextCompat.getColor(context, textColorId))
    }

    private fun applyAutoHide(showDurationMs: Long) {
        // -1 means stay visible; the listener is cleared before cancel so that no callback from a
        // pending run can hide the banner afterwards.
        if (showDurationMs == -1L) {
            this.animate().setListener(null).cancel()
            visibility = View.VISIBLE
        } else {
            showThenHide(showDurationMs)
        }
    }

    /**
     * For example, setState(Type.SUCCESS, "Saved", showTimeMs = 3000) applies the green pair and
     * sets Saved in normal weight. It shows the banner when the first run ends, then hides it 3000
     * ms after the second run starts; the default of -1 leaves it shown.
     */
    fun setState(
            state: Type,
            msg: String? = null,
            isBold: Boolean = false,
            showTimeMs: Long = -1) {
        // ERROR and PRICE_DIFFERENCE_DECLINED share one colour pair, as do
        // PRICE_DIFFERENCE_PENDING and PRICE_DIFFERENCE_CONFIRMED.
        when (state) {
            Type.INFO -> applyColors(R.color.info_light_background, R.color.info_blue_light)
            Type.ERROR -> applyColors(R.color.valvavan_light, R.color.valvavan)
            Type.SUCCESS -> applyColors(R.color.green_light, R.color.green)
            Type.PRICE_DIFFERENCE_PENDING -> applyColors(R.color.white, R.color.black)
            Type.PRICE_DIFFERENCE_CONFIRMED -> applyColors(R.color.white, R.color.black)
            Type.PRICE_DIFFERENCE_DECLINED -> applyColors(R.color.valvavan_light, R.color.valvavan)
        }
        applyText(msg, isBold)
        applyAutoHide(showTimeMs)
    }

    enum class Type {
        ERROR,
        INFO,
        SUCCESS,
        PRICE_DIFFERENCE_CONFIRMED,
        PRICE_DIFFERENCE_PENDING,
        PRICE_DIFFERENCE_DECLINED
    }
}
