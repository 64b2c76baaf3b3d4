/*
 * Shows a bottom sheet dialog with the link_not_available_bottom_sheet layout, opened fully
 * expanded. Its dependencies come from a lazily created feature component, injected in onAttach.
 * onCreate then starts analytics tracking that waits for the STARTED state. Once the dialog is
 * shown, setupBehavior attaches bottomSheetCallback. On a swipe to hidden, that callback publishes
 * a true fragment result and dismisses the fragment.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.android.feature.yard_share_video_impl.R
import net.calmelor.feature.yard_share_video_impl.analytics.ShareVideoAnalyticsEvent
import net.calmelor.feature.yard_share_video_impl.analytics.ShareVideoScreenEvent
import net.calmelor.feature.yard_share_video_impl.di.YardShareVideoComponent
import net.calmelor.feature.yard_share_video_impl.di.YardShareVideoComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi

class LinkNotAvailableBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * Only STATE_HIDDEN is acted on: the result bundle carries true under the private result key,
     * set before dismiss() is called. Other states and sliding are ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                setFragmentResult(FRAGMENT_BOTTOM_SHEET_FRAGMENT_KEY, Bundle().apply {
                    putBoolean(FRAGMENT_BOTTOM_SHEET_FRAGMENT_RESULT_KEY, true)
                })
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Created on first access: the provider is initialised with the application and its component
     * returned. requireActivity() throws before attachment, so first use must come from onAttach
     * or later.
     */
    private val component: YardShareVideoComponent by lazy {
        YardShareVideoComponentProvider.run {
            val app = requireActivity().application
            initAndGet(app)
            component
        }
    }

    /**
     * Injection runs before super.onAttach, so analytics is already set when onCreate calls
     * trackEvent.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate also runs when the fragment is recreated, so the event and screen are tracked
        // again each time.
        trackEvent()
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.link_not_available_bottom_sheet, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Behavior is configured in the show listener because the sheet container is looked up
            // inside the shown dialog.
            setOnShowListener { dialogInterface ->
                setupBehavior(dialogInterface as BottomSheetDialog)
            }
        }

    private fun setupBehavior(
        bottomSheetDialog: BottomSheetDialog
    ) {
        // The cast to FrameLayout throws if design_bottom_sheet is missing or of another view
        // type. With skipCollapsed, a downward drag from expanded goes straight to hidden, which
        // triggers bottomSheetCallback.
        with(bottomSheetDialog) {
            (findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout).let { view ->
                BottomSheetBehavior.from(view).apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                    addBottomSheetCallback(bottomSheetCallback)
                }
            }
        }
    }

    /**
     * launchWhenStarted suspends the block until the lifecycle is at least STARTED, and
     * lifecycleScope cancels it when the fragment is destroyed.
     */
    private fun trackEvent() = lifecycleScope.launchWhenStarted {
        analytics.get().trackApi().apply {
            trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_LINK_TIME_OUT)
            trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_LINK_TIME_OUT)
        }
    }

    companion object {
        private const val FRAGMENT_BOTTOM_SHEET_FRAGMENT_KEY = "fragment bottomSheet key"
        private const val FRAGMENT_BOTTOM_SHEET_FRAGMENT_RESULT_KEY = "fragment bottomSheet result key"

        /**
         * Takes no arguments, since the sheet reads nothing from a bundle.
         */
        internal fun getInstance() = LinkNotAvailableBottomSheet()
    }
}
