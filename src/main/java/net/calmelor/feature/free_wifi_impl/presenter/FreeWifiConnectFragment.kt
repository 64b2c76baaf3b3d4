/*
 * Shows a screen that checks whether the user may use free Wi-Fi and lets them activate it.
 * Dependencies are injected on attach, then the view model is asked for access and analytics are
 * sent on create. On view creation three LiveData streams are observed. Access and activation
 * states drive a progress indicator and whether the activate button is enabled, and a successful
 * activation navigates to a landing URL built from remote settings and the returned data. Deny
 * reasons show either a dialog or a banner whose action retries.
 */
package net.calmelor.feature.free_wifi_impl.presenter

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status

import javax.inject.Inject

import net.calmelor.android.feature.free_wifi_impl.R
import net.calmelor.android.feature.free_wifi_impl.databinding.FreeWifiConnectFragmentBinding
import net.calmelor.feature.free_wifi_impl.analytics.FreeWifiAnalyticsEvent
import net.calmelor.feature.free_wifi_impl.analytics.FreeWifiScreenEvent
import net.calmelor.feature.free_wifi_impl.data.WifiWantUse
import net.calmelor.feature.free_wifi_impl.di.FreeWifiComponentProvider
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class FreeWifiConnectFragment :
    Fragment(R.layout.free_wifi_connect_fragment) {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    private val binding by viewBinding(FreeWifiConnectFragmentBinding::bind)
    private val viewModel by viewModels<FreeWifiViewModel> { factory }

    override fun onAttach(context: Context) {
        // The factory must be injected before onCreate, because the lazy viewModels delegate calls
        // it on the first viewModel access there.
        FreeWifiComponentProvider.initAndGet(requireActivity().application)
        FreeWifiComponentProvider.component.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Placed in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is recreated.
        viewModel.checkAccess()
        viewModel.trackEvent(
            FreeWifiAnalyticsEvent.WIFI_SCREEN_VIEW
        )
        viewModel.trackScreen(
            FreeWifiScreenEvent.WIFI
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnActivate.setOnClickListener {
            viewModel.activate()
        }

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // never touch the binding afterwards.
        viewModel.access.observe(viewLifecycleOwner, accessObserver)
        viewModel.reason.observe(viewLifecycleOwner, reasonObserver)
        viewModel.result.observe(viewLifecycleOwner, resultObserver)
    }

    /**
     * Parameters are appended as the string form of each value. With null data the query becomes
     * "?access=null&endDate=null&userInfo=null".
     */
    private fun redirectLanding(data: WifiWantUse?) {
        (remoteConfigManager.getWifiLoadingUrl() + "?access=${data?.access}&endDate=${data?.endDate}&userInfo=${data?.userInfo}").let { url ->
            findNavController().navigate(FreeWifiMainFragmentDirections.toLanding(url))
        }
    }

    private val accessObserver = Observer<Resource<WifiWantUse>> {
        when (it?.status) {
            Status.SUCCESS -> {
                showProgress(false)
                // A missing result or missing access flag counts as no access, so the button stays
                // disabled.
                setButton(it.data?.access ?: false)
            }

            Status.LOADING -> {
                showProgress(true)
                setButton(false)
            }

            Status.ERROR -> {
                showProgress(false)
                setButton(false)
            }

            else -> {}
        }
    }

    // The generic deny reason is shown as a dialog, any other reason as a banner with retry.
    private val reasonObserver = Observer<String> {
        // A null or empty reason is treated as no reason, which hides the banner.
        val reason = it.takeIf { reason -> !reason.isNullOrEmpty() }

        reason?.let { text ->
            if (text == getString(R.string.wifi_deny_generic_reason)) showAlert()
            else showBanner()
        } ?: hideBanner()
    }

    /**
     * Handles the outcome of activate or retry. Only SUCCESS navigates away, and both outcomes are
     * reported to analytics.
     */
    private val resultObserver = Observer<Resource<WifiWantUse>> {
        when (it?.status) {
            Status.SUCCESS -> {
                showProgress(false)
                setButton(it.data?.access ?: false)
                viewModel.trackEvent(FreeWifiAnalyticsEvent.WIFI_ACTIVATE_OK)
                redirectLanding(it.data)
            }

            Status.LOADING -> {
                showProgress(true)
                setButton(false)
            }

            Status.ERROR -> {
                showProgress(false)
                setButton(false)
                viewModel.trackEvent(FreeWifiAnalyticsEvent.WIFI_ACTIVATE_FAIL)
            }

            else -> {}
        }
    }

    private fun setButton(active: Boolean) {
        binding.btnActivate.isEnabled = active
    }

    private fun showProgress(showProgress: Boolean) {
        // The logo and the progress bar swap visibility, so exactly one of them shows at a time.
        binding.freeWifiLogo.setVisibility(!showProgress)
        binding.freeWifiProgressBar.setVisibility(showProgress)
    }

    private fun showAlert() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.wifi_deny_generic_reason)
            setNegativeButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()
    }

    private fun showBanner() {
        // The action is set again each time the banner is shown. A tap hides the banner before
        // asking the view model to retry.
        binding.bannerWifi.setRightButtonAction {
            hideBanner()
            viewModel.retry()
        }
        binding.bannerWifi.show()
    }

    private fun hideBanner() {
        binding.bannerWifi.dismiss()
    }
}
