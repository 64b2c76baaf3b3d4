/*
 * Shows a sharing info bottom sheet and reports its show and close to analytics. Injection happens
 * in onAttach, before onCreate, because onCreate already sends the show event through the injected
 * provider. onDestroy sends the close event, and every event goes through trackEvent.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.profile_impl.data.analytics.SharingEvents
import net.calmelor.feature.profile_impl.di.ProfileComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi

class SharingInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Wrapped in Provider, so an AnalyticsApi is fetched on each trackEvent call rather than at
     * injection time.
     */
    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component is set up from the application before it is fetched for injection, and
        // injection must finish here since onCreate reads analytics.
        ProfileComponentProvider.initAndGet(requireActivity().application)
        ProfileComponentProvider.getComponent().inject(this)
    }

    companion object {
        fun newInstance(): BottomSheetDialogFragment = SharingInfoBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)

        trackEvent(SharingEvents.SHARING_BOT_SHEET_INFO_SHOW)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(net.calmelor.android.feature.profile_impl.R.layout.bottom_sheet_sharing_info, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change destroys and recreates the fragment, so a rotation logs a close
        // followed by a new show.
        trackEvent(SharingEvents.SHARING_BOT_SHEET_INFO_CLOSE)
    }

    /**
     * bundle defaults to null, so events with no extra parameters send none.
     */
    internal fun trackEvent(event: BaseEvent, bundle: Bundle? = null) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
