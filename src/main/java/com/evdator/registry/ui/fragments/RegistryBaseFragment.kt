/*
 * Base for registry screens that injects its fields from the hosting BaseRegistryActivity's
 * component and turns a RegistryViewModel's outputs into screen actions. Loading, snackbar and
 * start-activity LiveData are observed, and uiState events become navigation, fragment add or
 * replace, link opening, closing or a refresh. Subclasses call subscribeViewModel once their view
 * exists, because the observers and the collector are tied to viewLifecycleOwner. Fragment
 * transactions go through the activity's supportFragmentManager, and step changes go to the shared
 * ProgressBarStatus.
 */
package com.evdator.registry.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.evdator.registry.R
import com.evdator.registry.ui.activities.BaseRegistryActivity
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.base.ui.ValvavanBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.PreferenceReader
import unnamed.ProgressBarStatus
import unnamed.ViewModelFactory
import unnamed.navigateSafely

open class RegistryBaseFragment : ValvavanBaseFragment() {

    @Inject
    lateinit var countryDataResolver: PreferenceReader

    @Inject
    lateinit var progressBarStatus: ProgressBarStatus

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getContainer(): Int =
        R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before the base
        // class's onCreate runs; the cast throws ClassCastException if the host is not a
        // BaseRegistryActivity.
        val activity = activity as BaseRegistryActivity
        activity.registryComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    private fun handleUIStatus(model: RegistryViewModel) {
        // Collection runs in the view lifecycle's lifecycleScope and stops when the view is
        // destroyed; each call starts one more collector.
        viewLifecycleOwner.lifecycleScope.launch {
            model.uiState.collect {
                // A UiModel type with no branch here is only logged, so it has no effect on the
                // screen.
                when (it) {
                    is UiModel.StartDestination -> {
                        navigate(it.action)
                    }
                    is UiModel.OpenLink -> openLink((it).link)
                    is UiModel.AddFragment -> {
                        addFragment((it).fragment, it.tag)

                    }
                    is UiModel.ReplaceFragment -> {
                        replaceFragment(it.fragment, it.tag)
                    }
                    is UiModel.OnCloseActivity -> {
                        closeActivity()
                    }
                    is UiModel.RefreshView -> {
                        refreshView()
                    }
                    // The flow's graph is the activity's: it starts the flow again from there.
                    is UiModel.StartFlowRegistry -> (activity as BaseRegistryActivity).handleStartFlow(it.destination)
                    else -> Log.d(BaseRegistryActivity::class.java.name, "$it not mapped")
                }
            }
        }
    }

    /**
     * Hook for UiModel.RefreshView; it is empty here, so only subclasses that override it react to
     * a refresh.
     */
    open fun refreshView () {
    }

    fun replaceFragment(
        fragment: RegistryBaseFragment,
        tag: String?
    ) {
        // The top back-stack entry is popped first, so the new fragment takes its place instead of
        // stacking above it; with an empty back stack the pop does nothing.
        activity?.supportFragmentManager?.let {
            it.popBackStackImmediate()
        }
        activity?.supportFragmentManager?.let {
            it.commit {
                replace(fragment.container, fragment, tag)
                setReorderingAllowed(true)
                // A null tag becomes an empty back-stack name.
                addToBackStack(tag.orEmpty())
            }
        }
    }


    private fun openLink (link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun closeActivity () {
        // The result is set before finish so that it is delivered to the caller.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun addFragment(fragment: RegistryBaseFragment, tag: String?) {
        activity?.supportFragmentManager?.commit {
            // Unlike replaceFragment, the fragment is added on top without a fragment tag, so the
            // tag only names the back-stack entry.
            add(fragment.container, fragment)
            setReorderingAllowed(true)
            addToBackStack(tag.orEmpty())
        }
    }

    open fun navigate (action: NavDirections) {
        // Without a view, before it is created or after it is destroyed, the navigation request is
        // dropped.
        view?.let {
            Navigation.findNavController(it)?.navigateSafely(action)
        }
    }

    open fun subscribeViewModel(viewModel: RegistryViewModel, view: View?) {
        // viewLifecycleOwner throws if no view exists yet, so this must be called after the view
        // is created; snackbars attach to the passed view and are skipped when it is null.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { status ->
            showLoading(status)
        }
        viewModel.snackBarMessageLiveData.observe(viewLifecycleOwner) { snackBarModel ->
            view?.let {
                snackBarModel.create(it)
            }
        }
        viewModel.startActivityLiveData.observe(viewLifecycleOwner) { startActivityModel ->
            startActivity(startActivityModel)
        }
        handleUIStatus(viewModel)
    }

    protected fun startActivity(startActivityModel: StartActivityModel) {
        val intent = Intent(context, startActivityModel.activity)
        // Extras are added only when parameters exist; assigning flags replaces any flags the
        // intent already had.
        if (startActivityModel.bundleParams != null) {
            intent.putExtras(startActivityModel.bundleParams!!.toBundle())
        }
        intent.flags = startActivityModel.flags
        startActivity(intent)
    }

    fun showDialog(dialog: DialogFragment) {
        val fragment =
            childFragmentManager.findFragmentByTag(dialog::class.java.name)

        // The dialog is shown only while the activity is not finishing and no fragment with the
        // same class-name tag is already added, so repeated calls do not stack copies.
        if (!requireActivity().isFinishing) {
            if (fragment?.isAdded != true) {
                dialog.show(
                    childFragmentManager,
                    dialog::class.java.name
                )
            }
        }
    }

    /**
     * The step passed in is counted with the ValvavanId step included.
     */
    fun navigateToStep(step: Int, isValvavanIdOn:Boolean) {
            if (isValvavanIdOn) {
                goToStep(step)
            } else {
                // Without the ValvavanId step, step numbers shift back by two, e.g. step 5 becomes
                // step 3.
                goToStep(step - 2)
                progressBarStatus.onValvavanIdSkipped()
            }
    }

    fun goToStep(step: Int) {
        progressBarStatus.onStepActive(step)
    }


}
