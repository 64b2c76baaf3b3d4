/*
 * Adapts the generic map-wrapper contract to the Google Maps SDK through default methods, using
 * mContext and currentMarkersData, a lookup from each Marker to its MarkerData. Either
 * initializeMap or initializeReactMap requests the map asynchronously. The SDK then calls
 * onMapReady, which stores the map, registers this object as camera-idle, marker-click and
 * info-window listener, and centres the camera. Marker clicks move the selected icon and z-index
 * from the old marker to the new one, while the settings and camera calls write straight to
 * googleMap.
 */
package net.calmelor.maps.core

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import net.calmelor.maps.R
import net.calmelor.maps.interfaces.BaseMapsWrapper
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.Position

interface GoogleMapsWrapper<T : MarkerData> : BaseMapsWrapper<T>, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Assigned in handleOnMapReady, so the settings, marker and camera methods need the map-ready
     * callback to have run first.
     */
    var googleMap: GoogleMap
    /**
     * The marker currently shown with its selected icon, or null before the first click.
     */
    var selectedMarkerGoogle: Marker?

    override fun enableTraffic(value: Boolean) {
        googleMap.isTrafficEnabled = value
    }

    override fun enableCompass(value: Boolean) {
        googleMap.uiSettings.isCompassEnabled = value
    }

    override fun enableMyLocation(value: Boolean) {
        googleMap.isMyLocationEnabled = value
    }

    override fun enableZoom(value: Boolean) {
        googleMap.uiSettings.isZoomGesturesEnabled = value
    }

    override fun enableScroll(value: Boolean) {
        googleMap.uiSettings.isScrollGesturesEnabled = value
    }

    override fun enableRotate(value: Boolean) {
        googleMap.uiSettings.isRotateGesturesEnabled = value
    }

    override fun enablePitch(value: Boolean) {
        googleMap.uiSettings.isTiltGesturesEnabled = value
    }

    override fun enableMyLocationButton(value: Boolean) {
        googleMap.uiSettings.isMyLocationButtonEnabled = value
    }

    override fun initializeMap(fragment: Fragment) {
        (fragment.childFragmentManager.findFragmentById(R.id.mapViewGoogle) as SupportMapFragment)
            .getMapAsync(this)
        // The safe call skips the visibility change when the layout has no such container.
        fragment.requireView().findViewById<LinearLayout?>(R.id.mapViewGoogleContainer)
            ?.apply {
                visibility = View.VISIBLE
            }
    }

    override fun initializeReactMap(): View {
        // A standalone MapView draws only after lifecycle calls reach it, so onCreate with no
        // saved state and onResume run before the map is requested.
        return MapView(mContext).apply {
            this.onCreate(null)
            this.onResume()
            this.getMapAsync(this@GoogleMapsWrapper)
        }
    }

    /**
     * A null bitmap leaves the icon null, so the SDK draws its default pin; the returned Marker is
     * passed back to removeMarker as Any.
     */
    override fun addMarker(markerData: MarkerData): Any {
        val marker = googleMap.addMarker(
            MarkerOptions()
                .title(markerData.title())
                .snippet(markerData.snippet())
                .position(markerData.position().toLatLng())
                .icon(markerData.bitmap(mContext)?.let { BitmapDescriptorFactory.fromBitmap(it) })
        )
        return marker as Any
    }

    override fun removeMarker(marker: Any) {
        (marker as Marker).remove()
    }

    override fun handleOnMapReady(readyMap: Any) {
        googleMap = (readyMap as GoogleMap).apply {
            setOnCameraIdleListener(this@GoogleMapsWrapper)
            setOnMarkerClickListener(this@GoogleMapsWrapper)
            setOnInfoWindowClickListener(this@GoogleMapsWrapper)
        }
        // Starts at the default position at zoom level 14 before any user interaction.
        moveCamera(BaseMapsWrapper.DEFAULT_MAP_POSITION, 14.0f)
    }

    /**
     * Example: tapping A then B resets A to its normal bitmap and zIndex(), animates to B, gives B
     * its selected bitmap and z-index 4, and stores B; tapping B again changes nothing. Returning
     * true consumes the event, so the SDK's default click handling does not run.
     */
    override fun handleOnMarkerClick(marker: Any): Boolean {
        val clickedMarker = marker as Marker
        if (marker == selectedMarkerGoogle) {
            return true
        } else {
            // Restore the normal icon and z-index of the previously selected marker
            selectedMarkerGoogle?.let {
                (currentMarkersData[it] as MarkerData?)?.apply {
                    it.setIcon(this.bitmap(mContext)?.let { bitmap ->
                        BitmapDescriptorFactory.fromBitmap(bitmap)
                    })
                    it.zIndex = this.zIndex()
                }
            }
            // Passing no zoom keeps the current zoom level.
            animateCamera(clickedMarker.position.toPosition())
            // Show the clicked marker with its selected icon above the others
            (currentMarkersData[clickedMarker] as MarkerData?)?.run {
                clickedMarker.setIcon(
                    this.bitmap(mContext, true)
                        ?.let { BitmapDescriptorFactory.fromBitmap(it) }
                )
                clickedMarker.zIndex = 4.0f
            }
            selectedMarkerGoogle = clickedMarker
        }
        return true
    }


    override val mapPosition get() = googleMap.cameraPosition.target.toPosition()


    override fun showInfoWindow() {
        selectedMarkerGoogle?.showInfoWindow()
    }


    /**
     * A null zoom recentres without changing the zoom level; animateCamera follows the same rule.
     */
    override fun moveCamera(position: Position, zoom: Float?) {
        googleMap.moveCamera(
            (if (zoom != null) {
                CameraUpdateFactory.newLatLngZoom(position.toLatLng(), zoom)
            } else {
                CameraUpdateFactory.newLatLng(position.toLatLng())
            })
        )
    }

    override fun animateCamera(position: Position, zoom: Float?) {
        googleMap.animateCamera(
            (if (zoom != null) {
                CameraUpdateFactory.newLatLngZoom(position.toLatLng(), zoom)
            } else {
                CameraUpdateFactory.newLatLng(position.toLatLng())
            })
        )
    }

    /**
     * These adapters hand the typed SDK callbacks to the handle methods, which take Any.
     */
    override fun onCameraIdle() = handleOnCameraIdle()


    override fun onMapReady(googleMap: GoogleMap) = handleOnMapReady(googleMap)


    override fun onInfoWindowClick(marker: Marker) = handleOnInfoWindowClick(marker)


    override fun onMarkerClick(marker: Marker) = handleOnMarkerClick(marker)


    /**
     * Left empty here, so these hooks have no effect unless an implementer overrides them.
     */
    override fun configureSettings(context: Context) {}
    override fun handleMapOnDestroyView() {}
    override fun handleMapOnStop() {}
    override fun handleMapOnPause() {}
    override fun handleMapOnResume() {}
}
