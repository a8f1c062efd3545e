/*
 * Shows the order's reference point on a map and, once courier locations arrive, adds a rotated
 * courier marker and keeps both markers in view. The ViewModel is scoped to the activity, so the
 * reference point and location stream are shared with the activity's other fragments. Control runs
 * from onViewCreated through setupMap and getMapAsync into onMapReady. onMapReady draws the
 * reference point once, then redraws through fitMapCamera on every location emission. fitMapCamera
 * needs the map view's pixel size, so when layout is still pending it defers the camera move to
 * the next layout pass.
 */
package com.valvavan.rennenia.ui.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.valvavan.rennenia.databinding.FragmentDeliveryBoyMapBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.ValidateOrderDeliveryViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.ImageLoadHelper
import unnamed.MapUtils
import unnamed.toIntOrZero

class DeliveryBoyMapFragment : BaseFragment(), OnMapReadyCallback {

    private lateinit var viewModel: ValidateOrderDeliveryViewModel

    private lateinit var binding: FragmentDeliveryBoyMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val factory = ValvavanApplication.getInstance().viewModelFactory
        // Scoped to the activity rather than this fragment, so other fragments in the same
        // activity get the same instance and its data.
        viewModel = ViewModelProvider(activity, factory)[ValidateOrderDeliveryViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_delivery_boy_map, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMap()
    }

    private fun setupMap() {
        // The map is a child fragment declared in this layout. If it is not found, getMapAsync is
        // never called and the map stays empty.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mapFragment?.getMapAsync { onMapReady(it) }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        if (googleMap != null) {
            // Without a reference point, no marker is drawn and no location observer is
            // registered.
            viewModel.getReferencePoint()?.let { referencePoint ->
                val referenceLatLng = LatLng(referencePoint.latitude, referencePoint.longitude)
                // First draw passes no courier position, so only the reference marker is shown,
                // centred and zoomed in.
                fitMapCamera(googleMap, referenceLatLng, null)
                // Bound to the view lifecycle, so updates stop when the view is destroyed. Each
                // emission clears the map, redraws both markers and refits the camera.
                viewModel.getDeliveryBoyLocationLiveData().observe(viewLifecycleOwner) { location ->
                    val boyLatLng = LatLng(location.lat, location.lng)
                    fitMapCamera(googleMap, referenceLatLng, boyLatLng)
                }
            }
        }
    }

    private fun fitMapCamera(googleMap: GoogleMap, referenceLatLng: LatLng, boyLatLng: LatLng?) {
        // Clearing first keeps at most two markers on the map; otherwise each location update
        // would stack another courier marker.
        googleMap.clear()
        addDeliveryMarker(referenceLatLng, googleMap, true, referenceLatLng)
        if (boyLatLng == null) {
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(referenceLatLng, 15.5f)
            googleMap.moveCamera(cameraUpdate)
        } else {
            addDeliveryMarker(boyLatLng, googleMap, false, referenceLatLng)
            // The bounds span exactly the two points, so the camera frames the courier and the
            // reference point together.
            val bounds: LatLngBounds = LatLngBounds.Builder().apply {
                include(LatLng(boyLatLng.latitude, boyLatLng.longitude))
                include(LatLng(referenceLatLng.latitude, referenceLatLng.longitude))
            }.build()

            val mapView = binding.mapFragment
            // Local helper, called either at once or from the layout listener below, so both paths
            // share the padding rule.
            fun applyBounds(width: Int, height: Int) {
                // Only pad the bounds when the map is large enough to keep the padding on both sides
                val padding = resources.getDimensionPixelSize(R.dimen.spacing_xhuge)
                    .takeIf { minOf(height, width) > it * 2 }.toIntOrZero()
                // The overload with explicit width and height does not depend on the map's own
                // layout state, which allows the deferred call below.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                googleMap.moveCamera(cameraUpdate)

            }

            // Uses the real size when the view is laid out with no pending layout. A zero width or
            // height falls back to 500 pixels, so the bounds still get a usable area.
            if (ViewCompat.isLaidOut(mapView) && !mapView.isLayoutRequested)
                applyBounds(width = mapView.width.takeIf { it > 0 } ?: 500, height = mapView.height.takeIf { it > 0 }  ?: 500)
            else
                mapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        applyBounds(width = v.width.takeIf { it > 0 } ?: 500, height = v.height.takeIf { it > 0 }  ?: 500)
                    }
                })
        }
    }

    /**
     * The reference point gets the order icon. Any other position gets the courier icon, rotated
     * by MapUtils.bearing from that position to the reference point.
     */
    private fun addDeliveryMarker(latLng: LatLng, googleMap: GoogleMap, isReference: Boolean, referenceLatLng: LatLng) {
        val options = MarkerOptions()
            .position(latLng)
            .icon(ImageLoadHelper.loadMarkerIcon(requireContext(), if (isReference) R.drawable.ic_order_marker else R.drawable.ic_boy_marker))
        if (!isReference)
            options.rotation(MapUtils.bearing(options.position, referenceLatLng))
        googleMap.addMarker(options)
    }

}
