/*
 * Abstract map fragment that forwards each lifecycle callback to a matching MapsHandler hook,
 * always after the super call. It implements OrientationPresenter by setting the hosting
 * activity's requested orientation.
 */
package net.calmelor.maps.core

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.interfaces.OrientationPresenter

abstract class BaseMapFragment<T : MarkerData> : Fragment, OrientationPresenter, MapsHandler<T> {

    /**
     * The lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    override lateinit var mContext: Context
    override lateinit var googleMap: GoogleMap
    override lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    override var selectedMarkerGoogle: Marker? = null
    /**
     * Marker data keyed by Any, shared through MapsHandler with the hooks that use it.
     */
    override val currentMarkersData = HashMap<Any, T>()

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hands the context to the handler as soon as the fragment is attached.
        attachContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Map setup starts only once the view exists, passing this fragment as the handler.
        initializeMap(this)
    }

    override fun onResume() {
        super.onResume()
        handleMapOnResume()
    }

    override fun onPause() {
        super.onPause()
        handleMapOnPause()
    }

    override fun onStop() {
        super.onStop()
        handleMapOnStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handleMapOnDestroyView()
    }

    /** [OrientationPresenter] */

    override fun unlockPortrait() {
        // Returns silently when the fragment is not attached to an activity.
        val activity: FragmentActivity = activity ?: return
        // UNSPECIFIED releases the lock and lets the system choose the orientation.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun lockPortrait() {
        val activity: FragmentActivity? = activity
        // Same guard: a detached fragment leaves orientation unchanged.
        activity ?: return
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
