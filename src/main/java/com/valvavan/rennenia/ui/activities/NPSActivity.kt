/*
 * Shows a net promoter score poll screen and relays the user's answers to NPSViewModel. The poll
 * and the preselected score come from the launching intent and are handed to the view model.
 * LiveData observers then redraw the score selector, the question, and two levels of tags.
 * Choosing a tag of type "others" swaps in a free-text comment field, whose every edit is sent
 * back to the view model.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.valvavan.rennenia.databinding.ActivityNpsBinding
import com.valvavan.rennenia.network.models.generic.PollInfoModel
import com.valvavan.rennenia.network.models.generic.TagsModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel
import com.valvavan.shopper.R

import unnamed.KeyboardUtils
import unnamed.viewBindingActivity

class NPSActivity : BaseActivity() {
  private val binding by viewBindingActivity<ActivityNpsBinding>(R.layout.activity_nps)

  private lateinit var viewModel: NPSViewModel

  /**
   * The order matters: the lateinit viewModel must be set by setupViewModel before initObservers
   * and initListeners use it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupViewModel()
    initObservers()
    initListeners()
  }

  private fun setupViewModel() {
    viewModel =
        ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory).get(NPSViewModel::class.java)

    binding.viewModel = viewModel
    binding.activity = this

    // If the intent has no extras, both arguments are null; if extras exist without the option
    // key, getInt gives 0.
    viewModel.setPoll(intent?.extras?.getInt("key_nps_poll_option"),
        intent.extras?.getParcelable<PollInfoModel>("key_nps_poll"))

    subscribeViewModel(viewModel, binding.root)
    // Lets the user pick several second-question tags at once.
    binding.tagContainerSecondQuestion.setMultiSelect(true)
  }

  /**
   * Binds the poll to the current view
   *
   * @param pollInfoModel poll
   */
  private fun setPoll(pollInfoModel: PollInfoModel) {
    // The first-question title is hidden when the poll has no tags, but the tag view still
    // receives the empty list.
    binding.tvQuestion.text = pollInfoModel.description
    binding.textViewFirstQuestion.visibility =
        if (pollInfoModel.tags.isEmpty()) View.GONE else View.VISIBLE
    binding.tagsFirstQuestion.setTags(pollInfoModel.tags)
    binding.editTextMoreSecondQuestion.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {}

      override fun beforeTextChanged(s: CharSequence?,
                                     start: Int,
                                     count: Int,
                                     after: Int) {
      }

      override fun onTextChanged(s: CharSequence?,
                                 start: Int,
                                 before: Int,
                                 count: Int) {
        // Sends the full current text to the view model on every keystroke, so the view model
        // always holds the latest comment.
        viewModel.setComments(s.toString())
      }
    })
  }

  /**
   * Subscribes to and updates the view model data
   */
  private fun initObservers() {
    // Each LiveData drives one part of the screen; tags and subTags drive the first and second
    // question respectively.
    viewModel.selectedOption.observe(this@NPSActivity, {
      binding.scoreSelector.setItemSelected(it)
    })

    viewModel.pollInfo.observe(this@NPSActivity,
        { poll -> setPoll(poll) })

    viewModel.tags.observe(this@NPSActivity, { firstTags ->
      handleOnSelectFirstQuestion(firstTags)
    })

    viewModel.subTags.observe(this@NPSActivity,
        { handleOnSelectSecondQuestion(it) })
  }

  private fun initListeners() {
    binding.btnGreen.setOnClickListener { viewModel.answerPoll() }
    binding.btnClose.setOnClickListener {
      // Records the poll as closed before the screen is finished.
      viewModel.trackPollAnswer("CLOSED")
      finish()
    }
  }

  /**
   * Sets the second question tags and views depending on
   * the user's first question selected option
   *
   * @param firstQuestionTags option selected in the first question
   */
  private fun handleOnSelectFirstQuestion(firstQuestionTags: List<TagsModel>) {
    // With no first-question selection, every second-question view is hidden and its tags are
    // cleared.
    if (firstQuestionTags.isEmpty()) {
      with (binding) {
        textViewSecondQuestionTitle.visibility = if (firstQuestionTags.isEmpty()) View.GONE
        else View.VISIBLE
        textViewMoreSecondQuestionTitle.visibility = View.GONE
        editTextMoreSecondQuestion.visibility = View.GONE
        tagContainerSecondQuestion.setTags(arrayListOf())

        updateMoreSecondQuestionText(false)
      }
      return
    }

    with (binding) {
      // Only the first selected tag is used. If its subTags is null, the views keep their earlier
      // state.
      val firstQuestionOption = firstQuestionTags.first()
      val firstTagType = firstQuestionOption.type

      // For an "others" option, the comment field replaces the tag container. For example, type
      // "others" with empty subTags hides both titles and tags and shows the comment field.
      val showOtherComments = firstTagType == "others"
      if (showOtherComments) {
        scrollToEnd()
      }

      firstQuestionOption.subTags?.let { subTags ->
        textViewSecondQuestionTitle.visibility = if (subTags.isEmpty()) View.GONE else View.VISIBLE

        textViewMoreSecondQuestionTitle.visibility = if (showOtherComments) View.VISIBLE
        else View.GONE
        editTextMoreSecondQuestion.visibility = if (showOtherComments) View.VISIBLE else View.GONE
        tagContainerSecondQuestion.visibility = if (showOtherComments) View.GONE else View.VISIBLE

        tagContainerSecondQuestion.setTags(subTags)

        updateMoreSecondQuestionText(showOtherComments)
      }
    }
  }

  /**
   * Hides the keyboard and clears the extra comments when they are not shown
   */
  private fun updateMoreSecondQuestionText(show: Boolean) {
    // The keyboard is hidden on every call, whether or not the comment field stays visible.
    KeyboardUtils.hideKeyboard(binding.editTextMoreSecondQuestion)

    if (!show &&
        binding.editTextMoreSecondQuestion.textSize > 0) {
      binding.editTextMoreSecondQuestion.setText("")
    }
  }

  private fun scrollToEnd() {
    // Posting defers the scroll until after layout, so the child's height includes any views just
    // made visible.
    binding.content.post {
      binding.content.smoothScrollTo(0,
          binding.content.getChildAt(0).height)
    }
  }

  /**
   * Shows or hides the others comments depending on
   * the second question selected tags
   *
   * @param tags tags
   */
  private fun handleOnSelectSecondQuestion(tags: List<TagsModel>) {
    // Any selected subtag of type "others" shows the comment field; for example, selecting a plain
    // tag and an "others" tag shows it. Unlike the first question, the tag container stays visible
    // here.
    val showOtherComments = tags.any { it.type == "others" }

    if (showOtherComments) {
      scrollToEnd()
    }

    binding.textViewMoreSecondQuestionTitle.visibility = if (showOtherComments) View.VISIBLE
    else View.GONE
    binding.editTextMoreSecondQuestion.visibility =
        if (!showOtherComments) View.GONE else View.VISIBLE

    updateMoreSecondQuestionText(showOtherComments)
  }
}
