/*
 * Hosts the registration flow in a Navigation graph driven by a RegistryFlowViewModel. onCreate
 * inflates the layout, obtains the view model, forwards phone and email extras into it, and
 * subscribes to it. The inherited hooks handleStartFlow and handleStartDestination then either
 * rebuild the graph at a chosen start or navigate within it. onResume registers this activity as
 * the destination listener and asks the view model to start the flow, and onPause removes the
 * listener. Saving writes the current destination id together with the view model's map into the
 * bundle, and restoring reads both back and rebuilds the graph at that destination.
 */
package com.evdator.registry.ui.activities

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.evdator.registry.viewModels.RegistryFlowViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import unnamed.ActivityRegistryBinding
import unnamed.RegistryIds
import unnamed.RegistryNavGraphs
import unnamed.navigateSafely
import unnamed.toBundle
import unnamed.toIntOrZero
import unnamed.toMap

class RegistryActivity : BaseRegistryActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityRegistryBinding
    /**
     * Lazy so that the lookup waits until setContentView has put the nav host fragment in the view
     * hierarchy. Reading the property earlier would fail to find a controller.
     */
    private val navController: NavController by lazy { Navigation.findNavController(this, RegistryIds.navHostFragment) }
    private lateinit var viewModel: RegistryFlowViewModel

    lateinit var progressBarStatus: Flow<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This assignment must come before readIntentExtras and setupViewModel, which both use
        // viewModel. Reading the lateinit property earlier would throw.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RegistryFlowViewModel::class.java)

        setupActionBar(binding.toolbar, true)
        readIntentExtras()
        setupNavigationClick()
        setupViewModel()
    }

    private fun setupNavigationClick() {
        binding.toolbar.setNavigationOnClickListener(::navigateBack)
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    /**
     * Each extra is forwarded only when present, so a missing phone or email submits nothing.
     */
    private fun readIntentExtras() {
        intent.getStringExtra("REGISTRY_TELEPHONE")?.let {
            viewModel.submitPhone(it)
        }
        intent.getStringExtra("KEY_REGISTRY_EMAIL")?.let {
            viewModel.submitEmail(it)
        }
    }

    /**
     * When the activity's fragment manager holds more than one entry, back pops the navigation
     * stack. Otherwise default handling applies.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            navController.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupViewModel() {
        subscribeViewModel(viewModel, binding.root)
        observeStateProgress()
    }

    private fun observeStateProgress() {
        lifecycleScope.launch {
            progressBarStatus.collect { }
        }
        observeMaxStep()
    }

    private fun observeMaxStep() {
        lifecycleScope.launch {
            progressBarStatus.collect { }
        }
    }

    override fun handleStartDestination(destination: NavDirections) {
        super.handleStartDestination(destination)
        navController.navigateSafely(destination)
    }

    /**
     * Each call inflates a new graph and replaces the current one. If the id names an action of
     * the graph, the start becomes that action's destination; otherwise the id itself is used as
     * the destination.
     */
    override fun handleStartFlow(startDestinationId: Int) {
        val graph = navController.navInflater.inflate(RegistryNavGraphs.registryGraph)
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start.
        // An action of the graph (UiModel.StartFlowRegistry: the code screens' action_code_to_pre) starts at its
        // destination.
        graph.setStartDestination(graph.getAction(startDestinationId)?.destinationId ?: startDestinationId)
        navController.graph = graph
    }

    /**
     * The view model gets its state back before the view hierarchy is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.restoreInstanceState(savedInstanceState.toMap())

        super.onRestoreInstanceState(savedInstanceState)

        // A stored 0 means no destination was saved, so the graph is left unchanged.
        savedInstanceState.getInt("KEY_CURRENT_DESTINATION", 0).takeIf { it != 0 }?.let {
            handleStartFlow(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A missing current destination is stored as 0, which restore treats as absent.
        outState.putInt("KEY_CURRENT_DESTINATION", navController.currentDestination?.id.toIntOrZero())
        // The view model's entries share this bundle with the destination key, so a map key equal
        // to that key would overwrite it.
        outState.putAll(viewModel.saveInstanceState().toBundle())

        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(this)
    }

    /**
     * This runs on every resume, so startRegistry is called again after each pause. A missing
     * extra passes false.
     */
    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(this)

        // read if contains candidate to start flow
        intent.getBooleanExtra("KEY_CANDIDATE_ON", false).also {
            viewModel.startRegistry(it)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The progress container is hidden on these two destinations and shown on every other
        // destination.
        val views = arrayOf(RegistryIds.noProgressDestination, RegistryIds.otherNoProgressDestination)
        binding.containerProgressBar.visibility =
            if (views.contains(destination.id)) View.GONE else View.VISIBLE
    }

}
