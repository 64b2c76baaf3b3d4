/*
 * Lets the user choose a yard sign-in method, or leaves for one automatically before the choice is
 * made. Dependencies are injected in onAttach. onCreate then records a screen view and runs
 * checkConfigParameters, which may navigate away at once: to NFC auth when the argument allows it
 * and NFC is supported, otherwise to intercom auth when remote settings turn call auth off. If
 * neither applies, the two buttons lead to intercom or call auth.
 */
package net.calmelor.feature.yard_impl.presentation.auth.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.safeNavigate
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardAuthSelectBinding
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.nfc.NfcState
import net.calmelor.library.core_common.nfc.getNfcState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import javax.inject.Inject

class YardAuthMainFragment : Fragment(R.layout.fragment_yard_auth_select) {
    private val binding by viewBinding(FragmentYardAuthSelectBinding::bind)

    private val args by navArgs<YardAuthMainFragmentArgs>()
    /**
     * Lazy, so the argument is read on first use; fromBundle makes it true when the caller passes
     * none.
     */
    private val showNfcIfAvailable by lazy { args.showNfcIfAvailable }

    /**
     * Lazy because remoteConfigManager is a lateinit set only in onAttach; reading it during
     * construction would throw.
     */
    private val skipCallAuth by lazy { !remoteConfigManager.getYardCallAuthEnabled() }
    /**
     * True only for NOT_SUPPORTED, so every other NFC state counts as available.
     */
    private val skipNfcAuth by lazy { getNfcState(requireContext()) == NfcState.NOT_SUPPORTED }

    @Inject
    lateinit var analytics: AnalyticsApi

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    override fun onAttach(context: Context) {
        // The component must be initialised before getComponent is called, and injection must
        // finish before the lazy checks read remoteConfigManager.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launchWhenCreated {
            analytics
                .trackApi()
                .trackScreen(ScreenEvent.YARD_AUTH_CHANGE_METHOD)
        }

        // Runs after injection, so both lazy checks can read their sources, and it may navigate
        // away while the fragment is still being created.
        checkConfigParameters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.yardAuthSelectKeyBtn.setOnClickListener { toAuthByIntercom() }
        binding.yardAuthSelectCallBtn.setOnClickListener { toAuthByCall() }
    }

    private fun checkConfigParameters() {
        // NFC wins because of the early return: with showNfcIfAvailable true on an NFC-capable
        // device, the user goes to NFC auth even if call auth is disabled. Only when that branch
        // does not apply is the remote setting checked.
        if (showNfcIfAvailable && !skipNfcAuth) return skipToNfcAuth()
        if (skipCallAuth) skipToIntercomAuth()
    }

    private fun toAuthByCall() {
        // Only the call button logs a click event; the key button navigates without one.
        analytics.trackApi().trackEvent(AnalyticsEvent.YARD_AUTH_HANDSET_CLICK)

        val directions = YardAuthMainFragmentDirections.toAuthByCall()
        findNavController().safeNavigate(directions)
    }

    private fun toAuthByIntercom() {
        val directions = YardAuthMainFragmentDirections.toAuthByIntercom()
        findNavController().safeNavigate(directions)
    }

    private fun skipToNfcAuth() {
        val directions = YardAuthMainFragmentDirections.skipToNfcAuth(showOtherBtn = true)
        findNavController().safeNavigate(directions)
    }

    private fun skipToIntercomAuth() {
        val directions = YardAuthMainFragmentDirections.skipToIntercomAuth()
        findNavController().safeNavigate(directions)
    }
}
