package com.valvavan.rennenia.ui.viewModels.home

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.PollBody
import com.valvavan.rennenia.network.models.generic.PollInfoModel
import com.valvavan.rennenia.network.models.generic.TagsModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.PollRepository
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData

/**
 * The NPS poll: the score picked in the dialog, the first-question tag, the second-question
 * sub-tags and a free comment, sent together by answerPoll.
 */
class NPSViewModel(
    private val pollRepository: PollRepository,
    private val analyticsManager: TenderoAnalyticsEvents,
    private val profileManager: ProfileManager
) : AndroidViewModel() {

    private val selectedOptionData = ValueLiveData<Int>()
    val selectedOption: LiveData<Int>
        get() = selectedOptionData

    private val pollInfoData = ValueLiveData<PollInfoModel>()
    val pollInfo: LiveData<PollInfoModel>
        get() = pollInfoData

    private val tagsData = ValueLiveData<List<TagsModel>>()
    val tags: LiveData<List<TagsModel>>
        get() = tagsData

    private val subTagsData = ValueLiveData<List<TagsModel>>()
    val subTags: LiveData<List<TagsModel>>
        get() = subTagsData

    private var comments: String? = null

    /**
     * A missing option or poll leaves the matching value unset.
     */
    fun setPoll(option: Int?, poll: PollInfoModel?) {
        option?.let { selectedOptionData.setValue(it) }
        poll?.let { pollInfoData.setValue(it) }
    }

    fun setSelectedOption(score: Int) {
        selectedOptionData.setValue(score)
    }

    /**
     * A new first-question choice clears the sub-tags picked for the previous one.
     */
    fun setSelectedTags(selected: List<TagsModel>) {
        tagsData.setValue(selected)
        subTagsData.setValue(emptyList())
    }

    fun setSelectedSubTags(selected: List<TagsModel>) {
        subTagsData.setValue(selected)
    }

    fun setComments(comments: String) {
        this.comments = comments
    }

    /**
     * Without a poll nothing is sent. Only the first selected tag is sent; an empty comment is
     * sent as null.
     */
    fun answerPoll() {
        val poll = pollInfoData.value ?: return
        val body = PollBody(
            poll.id,
            selectedOptionData.value ?: 0,
            tagsData.value?.firstOrNull()?.id,
            subTagsData.value?.map { it.id },
            comments?.takeIf { it.isNotEmpty() }
        )
        subscriptions.add(
            baseSubscriptionsCompletable(pollRepository.createPoll(body).observeOn(AndroidSchedulers.mainThread()))
                .subscribe({ closeView() }, { showServiceError(it) })
        )
    }

    fun trackPollAnswer(source: String) {
        analyticsManager.trackCloseNps(
            profileManager.profileId.toString(),
            selectedOptionData.value,
            tagsData.value?.firstOrNull()?.id,
            subTagsData.value?.joinToString(",") { it.id.toString() },
            source
        )
    }

    /**
     * Called as the poll dialog is shown: records that the shopper saw the poll.
     */
    fun trackPollDismissed() {
        analyticsManager.trackTransactionalNps(profileManager.profileId.toString())
    }
}
