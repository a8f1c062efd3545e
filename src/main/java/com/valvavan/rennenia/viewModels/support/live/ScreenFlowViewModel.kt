package com.valvavan.rennenia.viewModels.support.live

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.base.models.StartActionModel
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowBody
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.TimerWidget
import com.valvavan.rennenia.viewModels.AndroidViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineContextProvider
import unnamed.HelpCenterApi

/**
 * One screen of a live-support flow: the server builds it from its screen id and the order, and
 * the screen draws the widgets it answers with.
 */
class ScreenFlowViewModel(
    private val helpCenterApi: HelpCenterApi,
    private val coroutineContextProvider: CoroutineContextProvider
) : AndroidViewModel() {

    private val screenName = MutableLiveData<String>()
    private val screenFlowLiveData = MutableLiveData<ScreenFlowResponse>()

    val screenFlowResponse: LiveData<ScreenFlowResponse>
        get() = screenFlowLiveData

    /**
     * The typification the screen was opened for; it is sent as the name of what the user picks here.
     */
    fun getScreenName(): LiveData<String> = screenName

    /**
     * Without a screen id nothing is requested; without a typification name no screen name is set.
     */
    fun setParams(typificationName: String?, screenId: String?, orderId: String) {
        typificationName?.let { screenName.value = it }
        screenId?.let { loadScreen(ScreenFlowBody(orderId, it)) }
    }

    /**
     * The tutorial link is opened by whatever app the system resolves for it.
     */
    fun startTutorial(tutorialId: String) {
        startAction.setValue(StartActionModel(Intent.ACTION_VIEW, uri = Uri.parse(tutorialId)))
    }

    /**
     * The first timer among the current screen's widgets, or null when there is no screen yet or it has none.
     */
    fun findTimerWidget(): TimerWidget? =
        screenFlowLiveData.value?.data?.screenWidgets?.firstNotNullOfOrNull { it.timerWidget }

    private fun loadScreen(body: ScreenFlowBody) {
        // The request runs on the io context; the answer, the error and the loading flag come back on main.
        viewModelScope.launch(coroutineContextProvider.main) {
            showLoading()
            try {
                screenFlowLiveData.value = withContext(coroutineContextProvider.io) {
                    helpCenterApi.buildScreen(body).blockingGet()
                }
                hideLoading()
            } catch (error: Exception) {
                showServiceError(error)
            }
        }
    }
}
