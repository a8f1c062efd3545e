/*
 * Shows the photo shopper screen bound to the activity-scoped profile view model. onCreateView
 * fetches ProfileFragmentViewModel from the activity's ViewModelProvider using the application's
 * factory, so the instance is shared with other fragments of that activity. It then hands the view
 * model's profileViewModel to the binding. onViewCreated wires the photo button to refresh the
 * profile and the close button to close().
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentPhotoShopperBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.profile.ProfileFragmentViewModel
import com.valvavan.shopper.R

class PhotoShopperFragment : BaseFragment() {

    private val binding by viewBindingFragment<FragmentPhotoShopperBinding>(R.layout.fragment_photo_shopper)
    private lateinit var viewModel: ProfileFragmentViewModel

    private fun setupClickListeners() {
        binding.photoButton.setOnClickListener(this::onPhotoButtonClicked)
        binding.closeButton.setOnClickListener(this::onCloseButtonClicked)
    }

    private fun onPhotoButtonClicked(view: View?) {
        viewModel.refreshProfile()
    }

    private fun onCloseButtonClicked(view: View?) {
        close()
    }

    override fun getContainer(): Int = R.id.profile_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        val factory = ValvavanApplication.getInstance().viewModelFactory

        // viewModel is lateinit and assigned only here, so the click handlers depend on
        // onCreateView having run first.
        viewModel = ViewModelProvider(activity, factory).get(ProfileFragmentViewModel::class.java)
        binding.viewModel = viewModel.profileViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only once the view exists, after viewModel has been set.
        setupClickListeners()
    }
}
