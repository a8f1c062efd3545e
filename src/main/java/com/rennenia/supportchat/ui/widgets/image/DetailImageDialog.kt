/*
 * Shows one image full screen and lets the user pinch to zoom it. Glide loads the image with an
 * Authorization header built from a passed bearer token. newInstance stores the URL and token in
 * the fragment arguments. onCreate reads them, starts the load into the lazily inflated binding,
 * and attaches a touch listener that feeds events to a scale detector. Each pinch step multiplies
 * a running scale, keeps it between 0.1 and 10, and applies it to both axes of the photo view.
 */
package com.rennenia.supportchat.ui.widgets.image

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import unnamed.ImageDialogBinding
import unnamed.ImageOptions

@SuppressLint("UseGetLayoutInflater")
class DetailImageDialog : DialogFragment() {

    companion object {
        fun newInstance(imageUrl: String?, bearer: String?) =
            DetailImageDialog().apply {
                val args = Bundle()
                args.putString("imageUrl", imageUrl)
                args.putString("bearer", bearer)
                this.arguments = args
            }
    }

    /**
     * Inflated without a parent on first access. onCreate already touches it before onCreateView,
     * which returns this same root.
     */
    private val binding by lazy {
        ImageDialogBinding.inflate(LayoutInflater.from(context), null,false)
    }

    /**
     * Running zoom factor shared across gestures. It starts at 1, meaning unscaled.
     */
    private var scale = 1f

    private lateinit var scaleGestureDetector: ScaleGestureDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())


        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        loadImage()

        binding.root.setOnTouchListener { v, event -> onDialogTouch(v, event) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    // Loads the image with the bearer token sent as Authorization header
    private fun loadImage() {
        // requireArguments throws if the dialog was built without arguments; newInstance always
        // sets them.
        val imageUrl = requireArguments().getString("imageUrl") ?: ""
        val bearer = requireArguments().getString("bearer") ?: ""
        val models = LazyHeaders.Builder()
            .addHeader("Authorization", "Bearer $bearer").build()
        Glide.with(binding.root.context)
            .asDrawable()
            .load(GlideUrl(imageUrl, models))
            .placeholder(ImageOptions.defaultImage)
            .into(binding.photoView)
    }

    private fun onDialogTouch(v: View, event: MotionEvent): Boolean {
        // Each touch is also forwarded to the hosting activity before the detector sees it.
        // Returning true consumes the event for this view.
        activity?.dispatchTouchEvent(event)
        scaleGestureDetector.onTouchEvent(event)
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // Example: a scale of 2 with factor 6 gives 12, which is clamped to 10. A scale of 0.2
            // with factor 0.25 gives 0.05, which is raised to 0.1.
            scale *= scaleGestureDetector.scaleFactor
            scale = Math.max(0.1f, Math.min(scale, 10.0f))
            binding.photoView.scaleX = scale
            binding.photoView.scaleY = scale
            return true
        }
    }
}
