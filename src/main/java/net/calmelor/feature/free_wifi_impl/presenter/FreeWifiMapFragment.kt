package net.calmelor.feature.free_wifi_impl.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import net.calmelor.android.feature.free_wifi_impl.R
import net.calmelor.android.feature.free_wifi_impl.databinding.FreeWifiMapFragmentBinding
import net.calmelor.feature.free_wifi_impl.di.FreeWifiComponentProvider
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * The free Wi-Fi hotspot map: the map page named by remote config, shown in a web view.
 */
class FreeWifiMapFragment : Fragment(R.layout.free_wifi_map_fragment) {

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    private val binding by viewBinding(FreeWifiMapFragmentBinding::bind)

    override fun onAttach(context: Context) {
        FreeWifiComponentProvider.initAndGet(requireActivity().application)
        FreeWifiComponentProvider.component.inject(this)

        super.onAttach(context)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.loadUrl(remoteConfigManager.getWifiMapUrl())
    }
}
