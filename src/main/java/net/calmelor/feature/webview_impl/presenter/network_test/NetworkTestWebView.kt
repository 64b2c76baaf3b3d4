/*
 * Loads a page whose address comes from navigation arguments and pushes device network data into
 * it as JavaScript. After injection in onAttach, onViewCreated starts two coroutines tied to the
 * view lifecycle: one sends ping results, the other sends network info serialized to JSON. Each
 * sets a field on window.deviceData and sends a DOM CustomEvent, so page scripts can read the
 * global or listen for the event.
 */
package net.calmelor.feature.webview_impl.presenter.network_test

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.webview_impl.di.WebViewComponentProvider
import net.calmelor.feature.webview_impl.presenter.WebViewFragment
import net.calmelor.library.core_common.network.NetworkInfoManager
import net.calmelor.library.core_common.network.ping.PingManager
import net.calmelor.library.core_common.network.toJson

class NetworkTestWebView : WebViewFragment() {

    private val args: NetworkTestWebViewArgs by navArgs()
    override val analyticsScreen: BaseEvent? = null

    override val url: String get() = args.url

    @Inject
    lateinit var networkInfoManager: NetworkInfoManager

    @Inject
    lateinit var pingManager: PingManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent is called, so the managers are
        // injected before onViewCreated uses them.
        WebViewComponentProvider.initAndGet(requireActivity().application)
        WebViewComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendPingData()
        sendWifiInfoData()
    }

    private fun sendPingData(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, the block runs once for each view and is cancelled when that view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                // pingAll may suspend, so the script is built only after the results arrive.
                val pingInfo = pingManager.pingAll().replace("'", "\\'")
                val jsCode = """
            window.deviceData = window.deviceData || {};
            window.deviceData.pingResults = $pingInfo;
            const pingResultsEvent = new CustomEvent('pingResultsUpdated', {
              detail: $pingInfo
            });
            document.dispatchEvent(pingResultsEvent);
            """.trimIndent()

                // The null callback discards whatever value the script returns.
                binding.webview.evaluateJavascript(jsCode, null)
            }
        }

    private fun sendWifiInfoData(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                // The info object is serialized with toJson and then placed directly into the
                // script.
                val wifiInfo = networkInfoManager.getInfo().toJson().replace("'", "\\'")
                val jsCode = """
            window.deviceData = window.deviceData || {};
            window.deviceData.info = $wifiInfo;
            const event = new CustomEvent('deviceInfoUpdated', { detail: $wifiInfo });
            document.dispatchEvent(event);
            """.trimIndent()

                binding.webview.evaluateJavascript(jsCode, null)
            }
        }
}
