/*
 * Shows a profile screen with a header bound to the view model's profile state, a RecyclerView
 * menu built from option items, an app version line and a photo tooltip balloon. onCreateView gets
 * the view model from the application's factory and binds it, so it exists before any other step
 * uses it. onViewCreated then builds the tooltip, attaches the adapter and fills the menu, and
 * onActivityCreated subscribes to the view model's LiveData streams. Menu rows call back into
 * onClick, which passes the row's integer tag to the view model for navigation, and a profile
 * update signal rebuilds the whole menu.
 */
package com.valvavan.rennenia.ui.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.MenuItemView
import com.valvavan.rennenia.ui.itemsView.TextMenuItemView
import com.valvavan.rennenia.viewModels.profile.ProfileFragmentViewModel
import com.valvavan.shopper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import unnamed.BaseFragment
import unnamed.ContextDrawables
import unnamed.Environment
import unnamed.MenuBuilder
import unnamed.OptionItem
import unnamed.ProfileBinding
import unnamed.PhotoShopperFragment
import unnamed.showBalloon
import unnamed.tintDrawable

class ProfileFragment: BaseFragment(), View.OnClickListener {

    /**
     * One adapter is shared by the RecyclerView and loadMenu, and each menu refresh clears and
     * refills it instead of replacing it.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The binding is created on first access, in onCreateView, and later accesses reuse the same
     * instance and root view.
     */
    private val binding by lazy {
        ProfileBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Set in onCreateView and read by every other method here, so none of them may run before it.
     */
    private lateinit var viewModel: ProfileFragmentViewModel

    /**
     * Built in onViewCreated, which runs before onActivityCreated registers the observer that
     * shows it.
     */
    private lateinit var photoToolTip: Balloon

    override fun getContainer(): Int {
        return R.id.main_container
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    /**
     * Rows register this fragment as their listener. A view whose tag is null or not an Int is
     * ignored; otherwise the tag is the id passed to navigation.
     */
    override fun onClick(v: View?) {
        (v?.tag as? Int)?.let {
            viewModel.navigateToMenuItem(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModelFactory = ValvavanApplication.getInstance().viewModelFactory
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's view model store lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileFragmentViewModel::class.java)
        // Lets the bound layout observe LiveData exposed by the view model, following this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel.profileViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoToolTip = createPhotoTooltip(view.context, R.string.here_update_profile_picture)
        setupRecyclerView()
        showAppVersion()
        refreshMenu()
        addListeners()
    }

    private fun addListeners() {
        binding.viewProfile.photo.setSingleClickListener {
            // With no profile picture value (null or empty), tapping the photo requests a profile
            // refresh; otherwise it opens the photo fragment.
            if (viewModel.profileViewModel.getProfilePic().get().isNullOrEmpty()) {
                viewModel.refreshProfile()
            } else {
                addChildFragment()
            }
        }

        binding.viewProfile.imageViewEditPhoto.setSingleClickListener {
            viewModel.refreshProfile()
        }
    }

    private fun refreshMenu() {
        loadMenu()
    }

    private fun loadMenu() {
        // Clearing first prevents duplicate rows when the profile update signal triggers another
        // rebuild.
        adapter.clear()
        MenuBuilder(context!!, viewModel).build().forEach { addOptionItem(it) }
    }

    private fun addOptionItem(optionItem: OptionItem) {
        // A group becomes an expandable section whose header is the option itself and whose
        // children are its subOptions; a null subOptions list gives a header with no children.
        if (optionItem.isGroup) {
            adapter.add(buildGroupItem(optionItem))
        } else {
            addMenuItem(optionItem)
        }
    }

    private fun buildGroupItem(optionItem: OptionItem): ExpandableGroup {
        return ExpandableGroup(MenuItemView(optionItem, this)).apply {
            optionItem.subOptions?.forEach { add(MenuItemView(it, this@ProfileFragment)) }
        }
    }

    private fun addMenuItem(option: OptionItem) {
        // Type 1 selects the text row view, and any other type falls back to the standard menu
        // row.
        val item = when (option.type) {
            1 -> TextMenuItemView(option, this)
            else -> MenuItemView(option, this)
        }
        adapter.add(item)
    }

    private fun addChildFragment() {
        addFragment(AddFragmentModel(
            PhotoShopperFragment::class.java)
        )
    }

    private fun setupRecyclerView() {
        with(binding.recyclerViewProfile) {
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because a bare adapter inside with would name the
            // RecyclerView's own property.
            adapter = this@ProfileFragment.adapter
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Observing through viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not collect duplicates.
            loadingLiveData.observe(viewLifecycleOwner) { this@ProfileFragment.showLoading(it) }
            startActivityLiveData.observe(viewLifecycleOwner) { startActivity(it) }
            snackBarMessageLiveData.observe(viewLifecycleOwner) { it.create(binding.root) }
            // The logout signal shows the photo tooltip anchored to the menu list.
            logoutSignal.observe(viewLifecycleOwner) { showPhotoTooltip() }
            finishActivityLiveData.observe(viewLifecycleOwner) { activity?.finish() }
            profileUpdateSignal.observe(viewLifecycleOwner) { refreshMenu() }
        }
    }

    private fun showAppVersion() {
        // Any environment other than production is labelled "dev".
        val buildType = if (!Environment.isProduction()) "dev" else "prod"
        // The four arguments fill the app_version format string by position, so their order must
        // match its placeholders.
        binding.viewProfile.appVersion.text = getString(
            R.string.app_version,
            "shopper",
            "6.76.20240801-36427",
            36427,
            buildType)
    }

    private fun showPhotoTooltip() {
        photoToolTip.showBalloon(binding.recyclerViewProfile)
    }

    /**
     * A width ratio of 1 stretches the balloon across the width, less the 12 left and right
     * margins, and the top arrow sits at 10% of that width from the start.
     */
    private fun createPhotoTooltip(context: Context, @StringRes textRes: Int): Balloon {
        return Balloon.Builder(context).apply {
            setArrowSize(10)
            setArrowOrientation(ArrowOrientation.TOP)
            setIsVisibleArrow(true)
            setWidthRatio(1F)
            setTextSize(14F)
            setArrowPosition(0.1F)
            setCornerRadius(4F)
            setPaddingTop(7)
            setPaddingBottom(7)
            setPaddingRight(12)
            setPaddingLeft(12)
            setMarginRight(12)
            setMarginLeft(12)
            setTextResource(textRes)
            setTextColorResource(R.color.white)
            setIconDrawable(ContextDrawables.getDrawable(context, R.drawable.icon_close)?.tintDrawable(Color.WHITE))
            setBackgroundColor(ContextCompat.getColor(context, R.color.blue_ultra))
            // Only a context that is a LifecycleOwner gets bound, and for such a context the
            // balloon closes when that lifecycle pauses. A touch outside the balloon also closes
            // it.
            if (context is LifecycleOwner) {
                setLifecycleOwner(context)
            }
            setDismissWhenLifecycleOnPause(true)
            setDismissWhenTouchOutside(true)
            setBalloonAnimation(BalloonAnimation.FADE)
            setIconGravity(IconGravity.START)
        }.build()
    }

}
