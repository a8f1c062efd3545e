/*
 * Data-binding adapters that put chat data into Android views: durations, audio and delivery
 * icons, loaders, progress bars, HTML and link text, and an authorized widget image. Each adapter
 * is static through @JvmStatic, keeps no state and acts only on the view passed in. Private
 * helpers turn integer states and message flags into drawable ids shared by several adapters.
 * Durations and progress arrive in milliseconds and are shown in whole seconds.
 */
package unnamed

import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.webkit.URLUtil
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.valvavan.base.utils.ImageUtils
import com.rennenia.chat.dao.WidgetImageUpload
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object ChatBindings {

    @JvmStatic
    @BindingAdapter
    fun setDurationText(textView: TextView, duration: Long, altDuration: Int, audioState: Int) {
        with(textView.context) {
            // Audio state 3 shows altDuration instead of duration; both are read as milliseconds.
            val length = if (audioState == 3) {
                altDuration.toLong()
            } else {
                duration
            }
            val date = Date(length)
            // Date(length).time is just length, so 125000 ms gives 2 minutes and 125 % 60 = 5
            // seconds, each padded before going into the duration format.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(date.time)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(date.time) % TimeUnit.MINUTES.toSeconds(1)
            textView.text = getString(
                    ChatStrings.durationFormat,
                    String.format(Locale.getDefault(), getString(ChatStrings.oneZeroLeftPadding), minutes),
                    String.format(Locale.getDefault(), getString(ChatStrings.oneZeroLeftPadding), seconds)
            )
        }

    }

    @JvmStatic
    @BindingAdapter
    fun setStatusIcon(imageView: ImageView, status: Int) {
        // Status 1 hides the icon with INVISIBLE, so it keeps its layout space; any other status
        // picks a drawable through audioStateIcon.
        if (status == 1) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, audioStateIcon(status)))
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setLoaderVisible(progressBar: LottieAnimationView, state: Int) {
        // GONE, unlike INVISIBLE, drops the animation out of layout for every state but 1.
        progressBar.visibility = when(state) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setMessageText(textView: TextView, chatMessage: ChatMessage) {
        textView.text = chatMessage.date
        // The messageIcon drawable goes on the start side, spaced by a dimension resource.
        textView.compoundDrawablePadding = textView.context.resources.getDimensionPixelSize(DimenRes.compoundDrawablePadding)
        textView.setCompoundDrawablesWithIntrinsicBounds(messageIcon(chatMessage), 0, 0, 0)
    }

    @JvmStatic
    @BindingAdapter
    fun setMessageIcon(imageView: ImageView, message: ChatMessage) {
        setIconIfNonZero(imageView, messageIcon(message))
    }

    @JvmStatic
    @BindingAdapter
    fun setRunning(chronometer: Chronometer, value: Boolean) {
        if (value) {
            // Resetting base to now makes the chronometer count from zero on each start instead of
            // resuming from an older base.
            chronometer.base = SystemClock.elapsedRealtime()
            chronometer.start()
        } else {
            chronometer.stop()
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setProgressSeconds(progressBar: ProgressBar, value: Int?) {
        // Null leaves progress unchanged; 90500 ms truncates to 90, the same whole-second unit
        // setMaxSeconds gives max.
        value?.let{
            progressBar.progress = TimeUnit.MILLISECONDS.toSeconds(it.toLong()).toInt()
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setMaxSeconds(progressBar: ProgressBar, value: Long?) {
        value?.let{
            progressBar.max = TimeUnit.MILLISECONDS.toSeconds(it).toInt()
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setHtmlText(textView: TextView, text: String) {
        textView.text = fromHtmlCompat(text)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @BindingAdapter
    fun setSupportIcon(imageView: ImageView, name: String?, type: String?) {
        imageView.setImageDrawable(
                ContextCompat.getDrawable(
                imageView.context,
                if (!name.isNullOrBlank() || type == "support_storekeeper" || type == "support_personalshopper") R.drawable.img_paw
                else R.drawable.ic_support
        ))
    }

    @JvmStatic
    @BindingAdapter
    fun setLinkText(textView: TextView, linkUrl: String?, linkTitle: String?) {
        // The title is always set, a null title formatted as empty; auto-linking is added only
        // when both checks on the url and title pair pass.
        textView.text = textView.context.getString(ChatStrings.textFormat, linkTitle ?: "")
        with(linkUrl to linkTitle) {
            if(first?.contains("link", true) == true &&
                    second?.let(URLUtil::isValidUrl) == true) {
                textView.autoLinkMask = Linkify.ALL
                textView.isClickable = true
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    @JvmStatic
    @BindingAdapter
    fun loadWidgetImage(imageView: ImageView, widgetImageUpload: WidgetImageUpload) {
        widgetImageUpload.run{
            widgetResponse?.let {
                // The access token is read from preferences on every bind and sent as a bearer
                // Authorization header; a null widgetResponse loads nothing.
                val imageUrl = GlideUrl(
                        it.url,
                        com.bumptech.glide.load.model.LazyHeaders.Builder()
                                .addHeader("Authorization", "Bearer ${AppPreferences.getInstance()
                                        .getString(PreferenceKeys.accessToken)}")
                                .build()
                )
                Glide.with(imageView)
                        .load(imageUrl)
                        .centerCrop()
                        .into(imageView)
            }
        }
    }

    private fun setIconIfNonZero(view: ImageView, value: Int) {
        // Zero is skipped, so the view keeps the drawable it already had.
        value.takeIf { it != 0 }?.run {
            view.setImageDrawable(ImageUtils.getDrawable(view.context, value))
        }
    }

    private fun audioStateIcon(audioState: Int) =
            when (audioState) {
                2 -> R.drawable.ic_audio_playing
                3 -> R.drawable.ic_audio_paused
                else -> R.drawable.ic_audio_idle
            }

    private fun messageIcon(message: ChatMessage) =
        when {
            message.isViewed() -> R.drawable.ic_chat_viewed
            message.getStatus() == 2 && !message.isInServer() -> R.drawable.ic_chat_pending
            message.getStatus() == 3 -> R.drawable.ic_chat_failed
            else -> R.drawable.ic_chat_sent
        }
}
