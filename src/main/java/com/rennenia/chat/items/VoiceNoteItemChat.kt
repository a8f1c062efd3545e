/*
 * Shows a voice note bubble whose play icon, loader, progress bar and time label follow two
 * observable streams of a per-message VoiceNote model. Each bind replaces that model, removes the
 * old model's observers and subscribes new ones with the activity as lifecycle owner. Taps on play
 * go to a VoiceNoteViewModel scoped to the activity. applyAlignment puts the bubble on the right
 * or left by comparing the sender id with the current user's id.
 */
package com.rennenia.chat.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.rennenia.chat.viewmodels.VoiceNoteViewModel
import unnamed.BaseItemView
import unnamed.ChatBindings
import unnamed.ChatMessage
import unnamed.UserInfo
import unnamed.VoiceNoteBinding
import unnamed.VoiceNote

class VoiceNoteItemChat(
    private val activityContext: FragmentActivity,
    profileManager: UserInfo
) : BaseItemView(activityContext, profileManager) {

    /**
     * Fetched in bind through ViewModelProvider on the activity, so every voice note row in that
     * activity shares one instance.
     */
    private lateinit var mediaViewModel: VoiceNoteViewModel

    private lateinit var itemViewModel: VoiceNote

    /**
     * Inflated straight into this view with attachToParent set to true, so the layout is already a
     * child of this item when construction ends.
     */
    private val binding: VoiceNoteBinding =
        VoiceNoteBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        layoutParams = MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ChatMessage) {
        super.bind(item)

        // A fresh item model is made on every bind. The observers below use the activity as
        // lifecycle owner, so they would stay registered until it is destroyed: the previous
        // model's are removed when the view is rebound.
        if (::itemViewModel.isInitialized) {
            itemViewModel.playbackState().removeObservers(activityContext)
            itemViewModel.playbackProgress().removeObservers(activityContext)
        }
        itemViewModel = VoiceNote(item)

        // SIEMPRE setMaxSeconds
        ChatBindings.setMaxSeconds(
            binding.progressBarVoiceNote,
            itemViewModel.sortIndex
        )

        // STATE
        itemViewModel.playbackState().observe(
            activityContext
        ) { state ->
            ChatBindings.setStatusIcon(
                binding.imageViewPlay,
                state
            )

            ChatBindings.setLoaderVisible(
                binding.progressBar,
                state
            )

            // Both observers rewrite the time label, each reading the other stream's current value
            // and using 0 until that stream has emitted.
            ChatBindings.setDurationText(
                binding.textViewVoiceNoteTime,
                itemViewModel.sortIndex,
                itemViewModel.playbackProgress().value ?: 0,
                state
            )
        }

        // PROGRESS
        itemViewModel.playbackProgress().observe(
            activityContext
        ) { progress ->
            ChatBindings.setProgressSeconds(
                binding.progressBarVoiceNote,
                progress
            )

            ChatBindings.setDurationText(
                binding.textViewVoiceNoteTime,
                itemViewModel.sortIndex,
                progress,
                itemViewModel.playbackState().value ?: 0
            )
        }

        // METADATA
        binding.textViewTitle.text = itemViewModel.date

        ChatBindings.setMessageIcon(binding.imageViewIcon, chatMessage)

        // Looked up again on each bind; for the same activity the provider hands back the same
        // instance.
        mediaViewModel = ViewModelProvider(activityContext).get(VoiceNoteViewModel::class.java)

        binding.imageViewPlay.setOnClickListener {
            // The lambda reads the itemViewModel property when tapped, so it always plays the
            // model from the latest bind.
            mediaViewModel.playVoiceNote(itemViewModel)
        }

        // The sender icon set above is only visible on the user's own messages.
        binding.imageViewIcon.visibility =
            if (isOwnMessage) View.VISIBLE else View.GONE
    }


    // Alineación: derecha para mensajes propios, izquierda para los demás
    override fun applyAlignment() {
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The user's id is turned into a string before the comparison; any mismatch, including
        // other users' messages, aligns the bubble to the left.
        params.addRule(
            if (chatMessage.getSenderId() == profileManager.id.toString())
                RelativeLayout.ALIGN_PARENT_RIGHT
            else
                RelativeLayout.ALIGN_PARENT_LEFT
        )

        binding.layoutAudio.layoutParams = params
    }


    /**
     * This is the same layoutAudio that applyAlignment positions.
     */
    override fun getContainer(): View = binding.layoutAudio

    override fun getFieldNameContainer() = binding.textViewFieldName
}
