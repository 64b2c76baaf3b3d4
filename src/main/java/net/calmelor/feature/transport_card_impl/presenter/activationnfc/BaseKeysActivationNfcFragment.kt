/*
 * Base for the NFC key-activation screens: it injects shared dependencies on attach, gives each
 * screen an ActivationNfcViewModel built by the injected factory, and offers event tracking and
 * closing of the whole flow. Injected fields and viewModel are usable only after onAttach has run.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.android.library.core_navigation.R
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common_ui.base.SectionFragment
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Базовый фрагмент для экранов сценария активации ключей NFC.
 *
 * Общие зависимости, ViewModel, аналитика и закрытие сценария.
 */
abstract class BaseKeysActivationNfcFragment(
    @LayoutRes layoutId: Int
) : SectionFragment(layoutId) {

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    /**
     * Wrapped in a Provider, so AnalyticsApi is only fetched when trackEvent is called.
     */
    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * Lazy, so the factory is only read on first access, which must come after injection.
     */
    internal val viewModel by viewModels<ActivationNfcViewModel>(factoryProducer = { factory })

    override fun onAttach(context: Context) {
        // The component is created first so getComponent on the next line can return it.
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        // Fields are injected before super.onAttach so they are set before the rest of the
        // fragment lifecycle runs.
        TransportCardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    internal fun trackEvent(event: TransportCardAnalyticsEvent) {
        analytics.get().trackApi().trackEvent(event)
    }

    internal fun closeNfcActivation() {
        // Passing true also pops the graph destination itself, leaving the whole activation flow
        // instead of just this screen.
        findNavController().popBackStack(R.id.smart_keys_activation_nfc_graph, true)
    }
}
