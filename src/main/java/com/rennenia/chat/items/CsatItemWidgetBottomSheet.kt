/*
 * Shows a customer-satisfaction survey for one chat message as a bottom sheet and sends the
 * answers back through a NetworkRequester. The widget passed to newInstance is read back in
 * onViewCreated, which draws one view per question, each with a star rating and option chips for
 * the chosen star count. Rating and chip taps feed the shared answers map, and the send button
 * turns that map into a single SupportOptionRequest. After a successful send the sheet shows the
 * success texts, freezes the questions and dismisses itself. setMessage must be called before the
 * send button is tapped, and setListener before the view is created for the listener to be
 * enabled.
 */
package com.rennenia.chat.items

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennenia.chat.dao.CsatOption
import com.rennenia.chat.dao.CsatQuestion
import com.rennenia.chat.dao.CsatQuestionAnswer
import com.rennenia.chat.dao.CsatWidget
import io.reactivex.disposables.CompositeDisposable
import unnamed.ChatMessage
import unnamed.NetworkRequester
import unnamed.CsatQuestionBinding
import unnamed.CsatResponseValues
import unnamed.DimenRes
import unnamed.DrawableRes
import unnamed.ImageLoadHelper
import unnamed.OptionList
import unnamed.RatingConfig
import unnamed.RatingDefaults
import unnamed.SupportOptionRequest
import unnamed.SupportchatCsatBinding
import unnamed.TextAppearanceRes
import unnamed.applyCompletableSchedulers
import unnamed.orZero
import unnamed.toLongOrZero

class CsatItemWidgetBottomSheet : BottomSheetDialogFragment() {

    private var _binding: SupportchatCsatBinding? = null

    private var widget: CsatWidget? = null

    /**
     * Answers keyed by question id. A question gets an entry only when its rating or one of its
     * chips is tapped, so unanswered questions are left out of the request.
     */
    private val answers = mutableMapOf<Long, CsatQuestionAnswer>()

    private lateinit var message: ChatMessage

    /**
     * Set once the send succeeds; the rating callbacks check it so the stars no longer change
     * stored answers.
     */
    private var submitted = false

    private var listener: NetworkRequester? = null

    /**
     * Holds the send subscription so onDestroyView can cancel a request still in flight.
     */
    private val disposables = CompositeDisposable()


    override fun getTheme(): Int {
        return TextAppearanceRes.bottomSheetTheme
    }

    /**
     * Opens the sheet fully expanded once it is shown, rather than at its collapsed peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val bottomSheet =
                (dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )

            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = SupportchatCsatBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

        // Tells the listener that no sheet is showing any more; onViewCreated turns it back on.
        listener?.setEnabled(false)

        // After this the composite is spent: RxJava disposes anything added to a disposed
        // CompositeDisposable straight away.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        // Reads back the widget stored by newInstance under the same key; if it is missing, the
        // texts stay blank and no questions are built.
        widget = arguments?.getParcelable("csat_widget", CsatWidget::class.java)

        bindTexts()

        buildQuestions()

        setupSendResponse()

        // The close button appears only after the widget's ttl, or 3000 ms when ttl is null. The
        // _binding check skips this if the view was destroyed in the meantime, since the binding
        // getter would throw.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (_binding != null) {
                    isCancelable = true

                    binding.supportchatCsatCloseModal.visibility = View.VISIBLE

                    binding.supportchatCsatCloseModal.setOnClickListener {
                        dismiss()
                    }

                }
            },
            widget?.ttl ?: 3000L
        )

        listener?.setEnabled(true)
    }

    /**
     * Non-null view of _binding; it throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun bindTexts() {

        with(binding) {

            titleView.text = widget?.title

            supportchatCsatSendButton.text = widget?.button?.title
        }
    }

    private fun buildQuestions() {

        // Clears the container first so that calling this again does not add duplicate question
        // views.
        binding.supportchatCsatQuestionsContainer.removeAllViews()

        widget?.questions?.forEach { question ->

            binding.supportchatCsatQuestionsContainer.addView(
                buildQuestionView(question)
            )
        }
    }

    private fun buildQuestionView(
        question: CsatQuestion
    ): View {

        val questionBinding =
            CsatQuestionBinding.inflate(layoutInflater)

        with(questionBinding) {

            titleText.text = question.title
            descriptionText.text = question.description

            ImageLoadHelper.loadImage(
                requireContext(),
                question.icon ?: "",
                iconView,
                true,
                ""
            )

            // Every question starts showing 4 of 5 stars, but answers gain an entry only when the
            // callback fires.
            ratingView.setup(
                RatingConfig(
                    activeRes = DrawableRes.starActive,
                    inactiveRes = DrawableRes.starInactive,
                    selectedRate = 4,
                    leftBadges = RatingDefaults.leftBadges(),
                    rightBadges = RatingDefaults.rightBadges(),
                    maxRate = 5,
                    starSizeDp = 32,
                    spaceDp = 16
                ),
                callback = { rate ->
                    if (!submitted) {
                        // Keeps any chips already stored for the question and only replaces the
                        // rate, or creates a fresh answer holding just the rate.
                        answers[
                            question.id.toLongOrZero()
                        ] = answers[question.id.toLongOrZero()]
                            ?.copy(rate = rate)
                            ?: CsatQuestionAnswer(
                                rate = rate
                            )

                        enableSendButton()

                        // Rebuilds the chips for the new star count; this also clears the chip
                        // choices stored under the old count.
                        populateRatingChips(questionBinding, question, rate)
                    }

                }
            )
        }

        return questionBinding.root
    }

    private fun populateRatingChips(
        questionBinding: CsatQuestionBinding,
        question: CsatQuestion,
        rate: Int,
    ) {
        // Choices made for an earlier star count are dropped, because those chips are about to be
        // removed.
        answers[question.id]?.selectedOptions = mutableListOf()



        questionBinding.supportchatCsatScoreTitle.text = getStarText(rate, question)
        questionBinding.supportchatCsatRatingChips.removeAllViews()


        // Only options whose index equals the rate are shown. For example, rating 2 shows the
        // options with index 2, and if none match, the chip row and score title keep their
        // previous visibility.
        question.options?.filter { it.index == rate.toLong() }?.forEach { option ->
            questionBinding.supportchatCsatRatingChips.visibility = View.VISIBLE
            questionBinding.supportchatCsatScoreTitle.visibility  = View.VISIBLE
            questionBinding.supportchatCsatRatingChips.addView(
                createOptionView(
                    option,
                    question
                )
            )
        }
    }
    private fun getStarText(rate: Int, question: CsatQuestion): CharSequence? {
        return when (rate) {
            CsatWidget.ONE -> question.params?.starOneText
            CsatWidget.TWO -> question.params?.starTwoText
            CsatWidget.THREE -> question.params?.starThreeText
            CsatWidget.FOUR -> question.params?.starFourText
            else -> question.params?.starFiveText
        }

    }

    private fun createOptionView(
        option: CsatOption,
        question: CsatQuestion,
    ): View {

        return TextView(context).apply {

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val padding =
                context.resources.getDimensionPixelSize(DimenRes.optionPadding)

            setPadding(padding, padding, padding, padding)

            text = option.title

            // A missing option id gives view id 0.
            id = option.id?.toInt().orZero()

            // A newly built TextView is not selected, so every chip starts in the unselected
            // style.
            updateOptionStyle(this, isSelected)

            setTextAppearance(TextAppearanceRes.normal)

            setOnClickListener {

                isSelected = !isSelected

                val answer = answers[question.id]
                // A copy of the stored choices is edited here and saved back into answers below.
                val selectedOptions = answer?.selectedOptions?.toMutableList() ?: mutableListOf()
                if (isSelected) {

                    // Máximo dos opciones seleccionadas por pregunta
                    if (selectedOptions.size < 2) {
                        // If no answer exists yet, a new one is stored with rate 1 and this chip
                        // as its only choice.
                        answers[question.id.toLongOrZero()] =
                            answers[question.id]
                                ?.also { selectedOptions.add(option.code ?:"") }
                                ?.copy(selectedOptions = selectedOptions) ?:
                                CsatQuestionAnswer(
                                        rate = 1,
                                        selectedOptions = listOf(option.code ?: "")
                                )


                    } else {
                        // A third choice is rejected: with two codes already stored, the chip
                        // flips back to unselected.
                        isSelected = !isSelected
                    }
                } else {

                    // Removes this chip's code. If no answer exists yet, an answer with rate 1 and
                    // no choices is stored.
                    answers[question.id.toLongOrZero()] =
                        answers[question.id]
                            ?.also { selectedOptions.remove(option.code ?: "") }
                            ?.copy(selectedOptions = selectedOptions) ?: CsatQuestionAnswer(
                            rate = 1,
                        )

                }

                updateOptionStyle(this, isSelected)
            }
        }
    }

    private fun updateOptionStyle(
        tv: TextView,
        selected: Boolean
    ) {

        if (selected) {

            tv.background = ContextCompat.getDrawable(
                tv.context,
                DrawableRes.chipSelected
            )

            tv.setTextAppearance(TextAppearanceRes.selected)

        } else {

            tv.background = ContextCompat.getDrawable(
                tv.context,
                DrawableRes.chipUnselected
            )

            tv.setTextAppearance(TextAppearanceRes.normal)
        }
    }

    /**
     * Called on the first rating change; nothing here disables the button again until it is
     * tapped.
     */
    private fun enableSendButton() {

        with(binding.supportchatCsatSendButton) {

            isEnabled = true

            setBackgroundResource(
                DrawableRes.sendEnabled
            )

            setTextAppearance(
                context,
                TextAppearanceRes.sendEnabled
            )
        }
    }

    private fun setupSendResponse() {

        binding.supportchatCsatSendButton.setOnClickListener {

            // Disabling on tap keeps a double tap from sending two requests.
            binding.supportchatCsatSendButton.isEnabled = false

            // With no listener set, nothing is sent.
            listener?.let { safeListener ->
                val messageId = message.getMessageId()
                val chatType = message.getChatType() ?: ""
                val requestKey = message.getKey() ?: ""
                val orderId = message.getOrderId() ?: ""
                val chatId = message.getChatId()
                // One entry per answered question, each carrying its question id, score and chosen
                // option codes.
                val options = OptionList(
                    optionsList = answers.map { answer ->
                        CsatResponseValues(
                            questionId = answer.key,
                            score = answer.value.rate,
                            options = answer.value.selectedOptions,
                        )
                    }
                )
                val request = SupportOptionRequest(
                    messageId = messageId,
                    chatType = chatType,
                    widgetResponse = options,
                    key = requestKey,
                    widgetId = "modalRatingWidget",
                    orderId = orderId,
                    chatId = chatId,
                    closeChat = false
                )

                // The disposable is kept so onDestroyView can cancel the request; on error, only
                // the button is re-enabled so the user can try again.
                disposables.add(
                    safeListener.send(request)
                        .applyCompletableSchedulers()
                        .subscribe(
                            {
                                showSuccessState()
                            },
                            {
                                binding.supportchatCsatSendButton.isEnabled =  true
                            }
                        )
                )
            }

        }
    }

    private fun showSuccessState() {

        // Set first so the rating callbacks stop accepting input while the success state is drawn.
        submitted = true

        binding.supportchatCsatSendButton.visibility = View.GONE

        binding.titleView.text =
            widget?.successText?.title

        binding.supportchatCsatSuccessStatus.visibility = View.VISIBLE
        binding.supportchatCsatSuccessStatus.text =
            widget?.successText?.status

        binding.supportchatCsatSuccessDescription.visibility = View.VISIBLE
        binding.supportchatCsatSuccessDescription.text =
            widget?.successText?.description

        // Questions are frozen before the dismiss is scheduled, so the user sees the final answers
        // for the two-second delay.
        setupQuestionsFinalState()

        scheduleAutoDismiss()
    }

    /**
     * Deshabilita preguntas restantes
     */
    private fun setupQuestionsFinalState() {

        val container = binding.supportchatCsatQuestionsContainer

        for (i in 0 until container.childCount) {

            val view = container.getChildAt(i)

            // Each child of the container is a question root inflated by buildQuestionView, so it
            // can be bound again here.
            val questionBinding = CsatQuestionBinding.bind(view)

            questionBinding.ratingView.setIsEnabled(false)

            view.isEnabled = false

            // eliminar chips no seleccionados
            removeUnselectedChips(questionBinding)

            // Hides the score title when none of the question's chips was selected.
            if (questionBinding.supportchatCsatRatingChips.childCount == 0) {
                questionBinding.supportchatCsatScoreTitle.visibility = View.GONE
            }
        }
    }

    /**
     * elimina chips no seleccionados
     */
    private fun removeUnselectedChips(
        questionBinding: CsatQuestionBinding
    ) {

        val group = questionBinding.supportchatCsatRatingChips

        // Views are collected first and removed afterwards, so the child list is not changed while
        // it is being iterated.
        val toRemove = ArrayList<View>()

        group.forEach { child ->

            if (!child.isSelected) {
                toRemove.add(child)
            }
        }

        toRemove.forEach { child ->
            questionBinding.supportchatCsatRatingChips.removeView(child)
        }
    }

    private fun scheduleAutoDismiss() {

        // Dismisses two seconds after success, whether or not the user closes the sheet earlier.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                dismiss()
            },
            2000
        )
    }

    /**
     * Supplies the ids used in the request; it must be set before the send button is tapped.
     */
    fun setMessage(message: ChatMessage) {
        this.message = message
    }

    fun setListener(listener: NetworkRequester) {
        this.listener = listener
    }

    companion object {

        /**
         * The widget goes into the arguments Bundle so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(
            csatWidget: CsatWidget
        ): CsatItemWidgetBottomSheet {

            return CsatItemWidgetBottomSheet().apply {

                arguments = Bundle().apply {

                    putParcelable("csat_widget", csatWidget)
                }
            }
        }
    }
}
