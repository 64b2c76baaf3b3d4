/*
 * Shows a Compose screen offering two key-binding choices, with dependencies injected from the
 * feature component when the fragment attaches. When the content is composed it logs a screen-view
 * event with is_nfc set to "0". Each of the two callbacks logs its own click event and asks the
 * section navigator to open the QR-code or intercom section, forwarding the host activity's intent
 * extras without "graph_id". Injection in onAttach must finish before any callback runs, since
 * both lateinit fields are read there.
 */
package net.calmelor.feature.keys_activation_impl.presenter.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.feature.keys_activation_impl.analytics.ActivationEvent
import net.calmelor.feature.keys_activation_impl.di.KeysActivationComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.showActionBarByLifecycle
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class SelectionScreenFragment : Fragment() {

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is initialised first so that reading component on the next line finds it
        // set.
        KeysActivationComponentProvider.initAndGet(
            requireActivity().application
        )
        // Fills analytics and sectionNavigator; touching either before this throws an
        // uninitialised-property error.
        KeysActivationComponentProvider.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return content {

            // This call sits in the composable body, so it runs each time this block is composed,
            // not only once per fragment.
            trackEvent(ActivationEvent.YARD_KEY_BIND_SCREEN_VIEW, bundleOf("is_nfc" to "0"))

            SelectionScreenComposable(

                {
                    trackEvent(ActivationEvent.YARD_KEY_BIND_APP_CLICK)

                    // params is null when the activity, its intent or the extras are missing.
                    sectionNavigator.toSection(
                        activity = requireActivity(),
                        section = AppSection.ACTIVATION_KEYS_QR_CODE,
                        params = activity?.intent?.extras?.toMap()
                    )
                },
                {
                    trackEvent(ActivationEvent.YARD_KEY_BIND_INTERCOM_CLICK)

                    sectionNavigator.toSection(
                        activity = requireActivity(),
                        section = AppSection.ACTIVATION_KEYS_INTERCOM,
                        params = activity?.intent?.extras?.toMap()
                    )
                }
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showActionBarByLifecycle()
    }

    // Bundle entries without "graph_id"; keys with null values are dropped
    private fun Bundle.toMap(): Map<String, Any> = keySet()
        .filter { it != "graph_id" }
        .mapNotNull { key -> get(key)?.let { key to it } }
        .toMap()

    /**
     * The Provider resolves AnalyticsApi on every call; when no bundle is passed an empty one is
     * sent.
     */
    internal fun trackEvent(event: ActivationEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
