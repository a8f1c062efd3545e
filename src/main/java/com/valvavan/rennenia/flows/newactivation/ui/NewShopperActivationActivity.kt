/*
 * Shows a store-activation screen: it inflates a data-bound layout, obtains the view model from
 * the application's factory and hands it the model passed in the launching intent. Once the map
 * fragment is ready, it centers a fixed, non-interactive map on that model's coordinates with a
 * single marker. The map step only reads the model the view model already holds.
 */
package com.valvavan.rennenia.flows.newactivation.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valvavan.rennenia.flows.newactivation.uimodels.NewShopperActivationModel
import com.valvavan.rennenia.flows.newactivation.viewmodels.NewShopperActivationViewModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import unnamed.ShopperActivationBinding

class NewShopperActivationActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ShopperActivationBinding
    private lateinit var viewModel: NewShopperActivationViewModel
    private lateinit var map: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindViewModel, because it assigns the binding that bindViewModel reads.
        initViews()
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.registerActivationViewModelFactory()).get(NewShopperActivationViewModel::class.java)
        bindViewModel()
    }

    /**
     * If the container holds no SupportMapFragment, the cast yields null and onMapReady is never
     * requested.
     */
    private fun initViews() {
        DataBindingUtil.setContentView<ShopperActivationBinding>(this, R.layout.activity_new_shopper_activation).apply {
            binding = this
        }
        setupActionBar(binding.includedState.toolbar, true)
        (supportFragmentManager.findFragmentById(R.id.fragment_container_map) as? SupportMapFragment)?.getMapAsync(this)
    }

    private fun bindViewModel() {
        subscribeViewModel(viewModel, binding.root)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in layout expressions is not observed and the
        // bound views would not update.
        binding.lifecycleOwner = this
        // With no extras, or no model under this key, setActivationModel is not called and the
        // view model keeps no model.
        intent.extras?.let { bundle: Bundle ->
            bundle.getParcelable<NewShopperActivationModel>("key_new_activation_model")?.let {
                viewModel.setActivationModel(it)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Reads the current value once; if it is still null, the map is left untouched.
        val model = viewModel.getActivationModelLiveData().value
        model?.let { activationModel ->
            map = googleMap

            val currentPosition = LatLng(activationModel.latitude, activationModel.longitude)
            // Zoom level 17 frames the store's immediate surroundings.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 17f))

            val markerOptions = MarkerOptions()
                .position(currentPosition)
                .icon(BitmapDescriptorFactory.fromResource(2131231518))

            map.addMarker(markerOptions)
            map.uiSettings.setMapToolbarEnabled(false)
            map.uiSettings.setMyLocationButtonEnabled(false)
            // With gestures, the toolbar and the buttons turned off, the map acts as a static
            // preview.
            map.uiSettings.setAllGesturesEnabled(false)
            map.uiSettings.setCompassEnabled(false)
        }
    }
}
