/*
 * Shows a help-center screen flow as a column of widget views built from the screen's view model
 * response. Each widget's action becomes an external view intent, a live request selection or a
 * tutorial start. An activity-scoped LiveSupportViewModel holds the order id, the sending flag and
 * navigation events shared with the other live support screens, while a fragment-scoped
 * ScreenFlowViewModel loads this screen. When the shared model emits typification details, the
 * fragment moves to the general request screen, and when the timer finishes, it re-evaluates which
 * widgets are visible.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.base.models.StartActionModel
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.Widgetable
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.LiveSupportTimerView
import com.valvavan.rennenia.utils.WidgetBuilder
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.rennenia.viewModels.support.live.ScreenFlowViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.HelpCenterState
import unnamed.ScreenFlowBinding
import unnamed.HelpAction
import androidx.core.view.children
import unnamed.navigateSafe
import unnamed.orFalse
import unnamed.viewBindingFragment

class LiveSupportScreenFlowFragment : BaseFragment(), LiveSupportTimerView.TimerFinishedListener {

  /**
   * Inflated through the delegate from the given layout; onCreateView hands back its root, so the
   * view exists before onViewCreated runs.
   */
  private val binding: ScreenFlowBinding by viewBindingFragment(R.layout.fragment_live_support_screen_flow)
  private val navController by lazy { NavHostFragment.findNavController(this) }

  private lateinit var liveSupportViewModel: LiveSupportViewModel
  private lateinit var viewModel: ScreenFlowViewModel

  /**
   * Only TypificationDetails leads anywhere; a null event or any other state is ignored.
   */
  private fun handleEvent(event: HelpCenterState?) {
    event?.let {
      when (it) {
        is HelpCenterState.TypificationDetails -> {
          navigateToGeneralRequest(it.typificationName, it.typificationId)
        }
        else -> {}
      }
    }
  }

  private fun handleWidgetAction(action: HelpAction) {
    when (action) {
      is HelpAction.DeepLink -> {
        // Abrir el link directamente, dejando que el sistema resuelva qué app usar
        val startAction = StartActionModel(
          action = Intent.ACTION_VIEW,
          uri = Uri.parse(action.link)
        )
        // No package is set, so the system picks whichever app handles the parsed link.
        launchAction(startAction)
      }
      is HelpAction.Typification -> {
        submitLiveRequest(action.typification)
      }
      is HelpAction.AnimationLink -> {
        viewModel.startTutorial(action.link)
      }
    }
  }

  private fun loadScreenFromArguments() {
    arguments?.let { args ->
      val typificationArg = args.getString("TYPIFICATION_NAME")
      val screenIdArg = args.getString("SCREEN_ID")

      // The order id comes from the shared model, so setupViewModels must run first; without
      // arguments setParams is never called, and missing keys pass null.
      val orderId = liveSupportViewModel.orderId
      viewModel.setParams(typificationArg, screenIdArg, orderId)
    }
  }

  private fun setupViewModels() {
    // Scoped to the activity, so every fragment in it gets the same instance and its state.
    liveSupportViewModel = ViewModelProvider(
      requireActivity(),
      ValvavanApplication.getInstance().viewModelFactory
    )[LiveSupportViewModel::class.java]

    // Scoped to this fragment, so each screen in the flow loads its own data.
    viewModel = ViewModelProvider(
      this,
      ValvavanApplication.getInstance().viewModelFactory
    )[ScreenFlowViewModel::class.java]

    binding.viewModel = viewModel
    // Needed so LiveData bound in the layout updates while the view is alive.
    binding.lifecycleOwner = viewLifecycleOwner
  }

  private fun navigateTo(actionId: Int, bundle: Bundle) {
    // The current destination id is passed along with the action.
    navController.navigateSafe(R.id.liveSupportScreenFlowFragment, actionId, bundle)
  }

  private fun submitLiveRequest(typification: String) {
    // Falls back to an empty name if the screen name has not loaded yet.
    val currentScreenName = viewModel.getScreenName().value ?: ""
    liveSupportViewModel.selectTypification(currentScreenName, typification)
  }

  private fun navigateToGeneralRequest(typificationName: String?, typificationId: String?) {
    // Reset sending state cuando navegamos a general request
    liveSupportViewModel.sendingState.value = false

    val bundle = Bundle().apply {
      putString("TYPIFICATION_NAME", typificationName)
      putString("TYPIFICATION_ID", typificationId)
    }
    navigateTo(R.id.action_liveSupportScreenFlowFragment_to_liveSupportGeneralRequest, bundle)
  }

  private fun subscribeViewModel() {
    subscribeViewModel(viewModel, binding.root)

    // Observe live support events
    liveSupportViewModel.viewEvents.observeSingleEvent(viewLifecycleOwner) {
      handleEvent(it)
    }

    viewModel.loadingLiveData.observe(viewLifecycleOwner) {
      showLoading(it)
    }

    viewModel.screenFlowResponse.observe(viewLifecycleOwner) {
      drawWidgets(it)
    }

    // A tutorial link the view model asks to open.
    viewModel.startActionLiveData.observe(viewLifecycleOwner) {
      launchAction(it)
    }
  }

  private fun drawWidgets(response: ScreenFlowResponse) {
    // Clearing first makes every new response replace the widgets instead of appending to them.
    binding.contentLayout.removeAllViews()
    // Throws if the fragment is detached when a response arrives.
    val widgets = WidgetBuilder.buildWidgetViews(context!!, response, this) { action ->
      handleWidgetAction(action)
    }
    widgets.forEach { view ->
      binding.contentLayout.addView(view)
    }
  }

  override fun onTimerFinished() {
    // Nothing changes when the screen has no timer widget.
    val timerWidget = viewModel.findTimerWidget()
    timerWidget?.let { widget ->
      val content = binding.contentLayout
      val views = content.children
        .filter { it.tag is Widgetable }

      for (view in views) {
        val widgetable = view.tag as Widgetable
        val name = widgetable.name
        // The show list wins over the hide list: a name in both stays visible, and a name in
        // neither is hidden only if its hidden flag is set.
        view.visibility = if (name in widget.widgetsToShow) {
          View.VISIBLE
        } else if (name in widget.widgetsToHide || widgetable.hidden.orFalse()) {
          View.GONE
        } else {
          View.VISIBLE
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This order is required because arguments need both view models, and observers need the model
    // and binding.
    setupViewModels()
    loadScreenFromArguments()
    subscribeViewModel()
  }
}
