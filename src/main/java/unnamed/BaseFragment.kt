package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.base.ui.ValvavanBaseFragment
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Base of the app's fragments: starts the activities, shows the dialogs and adds the fragments its view
 * models ask for, the way BaseActivity does for activities.
 */
abstract class BaseFragment : ValvavanBaseFragment() {

    /**
     * Results come back to the fragment's onActivityResult under the model's request code.
     */
    fun startActivity(startActivityModel: StartActivityModel) {
        val intent = Intent(requireContext(), startActivityModel.activity)
        intent.flags = startActivityModel.flags
        startActivityModel.bundleParams?.let { intent.putExtras(it.toBundle()) }
        startActivityForResult(intent, startActivityModel.code)
    }

    /**
     * Starts the model's action for a result under its request code; when no app resolves it, nothing starts.
     */
    fun launchAction(startActionModel: StartActionModel) {
        startActionModel.buildResolvableIntent(requireContext().packageManager, requireContext())?.let {
            startActivityForResult(it, startActionModel.code)
        }
    }

    fun showDialog(dialog: DialogFragment) {
        dialog.show(parentFragmentManager, dialog.javaClass.name)
    }

    /**
     * The arguments replace any the fragment had; it goes into its own container.
     */
    fun addFragment(addFragmentModel: AddFragmentModel) {
        val fragment = addFragmentModel.fragment
        addFragmentModel.bundleParams?.let { fragment.arguments = it.toBundle() }
        addFragment(fragment, addFragmentModel.addToStack)
    }

    /**
     * Loading, screen starts, dialogs, added fragments and snackbars of the view model, the snackbars shown
     * on the given view.
     */
    open fun subscribeViewModel(viewModel: AndroidViewModel, view: View) {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { showLoading(it) })
        viewModel.startActivityLiveData.observe(viewLifecycleOwner, Observer { startActivity(it) })
        viewModel.fragmentLiveData.observe(viewLifecycleOwner, Observer { showDialog(it) })
        viewModel.fragmentUpdateLiveData.observe(viewLifecycleOwner, Observer { showDialog(it) })
        viewModel.addFragmentLiveData.observe(viewLifecycleOwner, Observer { addFragment(it) })
        viewModel.snackBarMessageLiveData.observe(viewLifecycleOwner, Observer { it.create(view) })
    }

    /**
     * The same as subscribeViewModel, for a view model that is not an AndroidViewModel.
     */
    fun bindViewModel(viewModel: GeneralViewModel, view: View) {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { showLoading(it) })
        viewModel.startActivityLiveData.observe(viewLifecycleOwner, Observer { startActivity(it) })
        viewModel.fragmentLiveData.observe(viewLifecycleOwner, Observer { showDialog(it) })
        viewModel.addFragmentLiveData.observe(viewLifecycleOwner, Observer { addFragment(it) })
        viewModel.snackBarMessageLiveData.observe(viewLifecycleOwner, Observer { it.create(view) })
    }
}
