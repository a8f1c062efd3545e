/*
 * Base activity that turns a RegistryViewModel's outputs into screen actions. LiveData observers
 * handle loading, dialogs, snackbars, activity launches and finishing. A coroutine collects
 * uiState and sends each UiModel to navigation hooks, link opening or fragment transactions.
 * Injection happens in onCreate, so subclasses should call subscribeViewModel after it. They
 * override handleStartDestination and handleStartFlow, which do nothing here.
 */
package com.evdator.registry.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.evdator.registry.ui.fragments.RegistryBaseFragment
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.base.ui.ValvavanBaseActivity
import kotlinx.coroutines.launch
import unnamed.NetworkConfig
import unnamed.NetworkProvider
import unnamed.ViewModelFactory

open class BaseRegistryActivity: ValvavanBaseActivity(){
lateinit var viewModelFactory: ViewModelFactory

    lateinit var registryComponent: NetworkConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the application does not implement
        // NetworkProvider. The component is stored and injected before super.onCreate runs.
        registryComponent = (applicationContext as NetworkProvider).networkConfig
        registryComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    open fun handleStartDestination(destination: NavDirections) {
    }

    open fun handleStartFlow(destination: Int) {
    }

    /**
     * Every observer is tied to this activity's lifecycle. The view is used only for snackbars, so
     * passing null drops snackbar messages without error.
     */
    protected open fun subscribeViewModel(viewModel: RegistryViewModel, view: View?){

        viewModel.loadingLiveData.observe(this){ loadingTask ->
            showLoading(loadingTask)
        }
        viewModel.startActivityLiveData.observe(this) { startActivityModel ->
            startActivity(startActivityModel)
        }
        viewModel.finishActivityLiveData.observe(this) {
            finish()
        }

        viewModel.fragmentLiveData.observe(this) {
            showDialog(it)
        }

        viewModel.fragmentUpdateLiveData.observe(this) {showDialogModel ->
            showDialog(showDialogModel)
        }

        viewModel.snackBarMessageLiveData.observe(this) {
            if(view != null){
                it.create(view)
            }
        }
        // Each call launches another collector, so subscribing twice handles every uiState action
        // twice.
        handleUIStatus(viewModel)
    }

    /**
     * lifecycleScope cancels the collection when the activity is destroyed, but it keeps
     * collecting while the activity is stopped. UiModel subtypes without a branch are only logged.
     */
    private  fun handleUIStatus(model: RegistryViewModel){
        lifecycleScope.launch {
            model.uiState.collect { action ->
                when(action){
                    is UiModel.StartDestination -> handleStartDestination(action.action)
                    is UiModel.OpenLink -> openLink(action.link)
                    is UiModel.AddFragment -> addFragment(action.fragment, action.tag)
                    is UiModel.ReplaceFragment -> replaceFragment(action.fragment, action.tag)
                    is UiModel.OnCloseActivity -> finishWithSuccess()
                    is UiModel.StartFlowRegistry -> handleStartFlow(action.destination)
                    else -> {
                        Log.d(BaseRegistryActivity::class.java.name, "$action not mapped" )
                    }
                }
            }
        }
    }

    /**
     * If no installed app handles the parsed URI, startActivity throws ActivityNotFoundException.
     */
    private fun  openLink(link:String){
        val openLink = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(link)
        )
        startActivity(openLink)
    }

    /**
     * The caller receives RESULT_OK, with no result data.
     */
    private fun finishWithSuccess(){
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A null tag becomes an empty back stack name. Each fragment is stacked on top of the current
     * one, so Back pops it.
     */
    private fun addFragment(fragment: RegistryBaseFragment, tagFragment: String?){
        supportFragmentManager.run {
            beginTransaction().run {
                add(fragment.container, fragment)
                setReorderingAllowed(true)
                addToBackStack(tagFragment ?: "")
                commit()
                return@run
            }
            return@run
        }
    }

    private fun replaceFragment(fragment: RegistryBaseFragment, tagFragment: String?){
        // popBackStack is asynchronous, so the pop runs along with the add that follows rather
        // than before it is committed.
        supportFragmentManager.popBackStack()
        supportFragmentManager.run {
            beginTransaction().run {
                // Unlike addFragment, this also sets the tag as the fragment's own tag.
                add(fragment.container, fragment, tagFragment)
                setReorderingAllowed(true)
                addToBackStack(tagFragment ?: "")
                commit()
                return@run
            }
            return@run
        }
    }

    /**
     * The CLEAR_TASK and NEW_TASK flags clear the current task, including this activity, before
     * the target starts.
     */
    fun startActivity(startActivityModel: StartActivityModel){
        val intent = Intent(applicationContext, startActivityModel.activity).run {
         startActivityModel.bundleParams?.let { putExtras(it.toBundle()) }
            return@run this
        }
        intent.run {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // Here this is the Intent, so the call goes to Activity.startActivity(Intent) rather
            // than recursing into this overload.
            startActivity(this)
            return@run
        }
    }

}
