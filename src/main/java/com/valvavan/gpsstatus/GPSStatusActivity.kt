/*
 * Shows a map centred on a position read from the injected ScalableTransform. onCreate injects
 * dependencies, binds the layout and asks the map fragment for its map asynchronously. onMapReady
 * then stores the map, moves the camera, adds a marker and only then requests location
 * permissions, so the permission callback finds the map already assigned.
 */
package com.valvavan.gpsstatus

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valvavan.base.ui.ValvavanBaseActivity
import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import unnamed.GpsStatusBinding
import unnamed.ScalableTransform

class GPSStatusActivity :
    ValvavanBaseActivity(),
    OnMapReadyCallback {

    /**
     * Lazy, so setContentView first runs when onCreate reads the toolbar.
     */
    val binding: GpsStatusBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_gps_status)
    }

    @Inject
    lateinit var viewModel: GpsStatusViewModel

    private lateinit var map: GoogleMap

    @Inject
    lateinit var locationManager: ScalableTransform

    /**
     * Read once and reused for both camera and marker; scaleX supplies the latitude and scaleY the
     * longitude.
     */
    private val currentPosition: LatLng by lazy {
        LatLng(
            locationManager.scaleX,
            locationManager.scaleY
        )
    }

    /**
     * The safe cast makes this a no-op if the R.id.map fragment is absent or of another type, and
     * then onMapReady never runs.
     */
    fun loadMapFragment() {
        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        if (googleMap == null) return
        map = googleMap
        with(map) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 17f))
            addMarker(
                MarkerOptions()
                    .position(currentPosition)
                    .title(getString(R.string.current_location))
            )
            uiSettings.isMyLocationButtonEnabled = true
        }
        requestLocationPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModel and locationManager are set before
        // anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setupActionBar(binding.toolbar, true)
        binding.viewModel = viewModel
        loadMapFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun successLocationPermission() {
        map.isMyLocationEnabled = true
    }
}
