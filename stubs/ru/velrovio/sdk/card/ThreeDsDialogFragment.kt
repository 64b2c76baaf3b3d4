/*
 * Part of the tips SDK stand-in (see ru.velrovio.sdk.network.NetworkClient): the 3-D Secure dialog.
 * It posts PaReq, MD and the term URL to the bank's page (acsUrl) in a web view; when the bank's
 * page sends the browser on to the term URL, the backend shows the posted MD and PaRes as JSON,
 * which the dialog reads and hands to its listener: the fragment beside it that opened it (a target
 * fragment is refused by SectionActivity's fragment strict mode). Closing it fails the authorization.
 */
package ru.velrovio.sdk.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import java.net.URLEncoder
import org.json.JSONObject
import org.json.JSONTokener
import ru.velrovio.sdk.TipsConfigurator
import ru.velrovio.sdk.databinding.DialogCpsdkThreeDsBinding

class ThreeDsDialogFragment : DialogFragment() {

    interface ThreeDSDialogListener {
        fun onAuthorizationCompleted(md: String, paRes: String)
        fun onAuthorizationFailed(error: String?)
    }

    private var binding: DialogCpsdkThreeDsBinding? = null
    private var finished = false

    private val listener: ThreeDSDialogListener?
        get() = parentFragmentManager.fragments.lastOrNull { it is ThreeDSDialogListener } as? ThreeDSDialogListener
            ?: parentFragment as? ThreeDSDialogListener

    private val termUrl: String get() = TipsConfigurator.mNetworkClient?.termUrl.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCpsdkThreeDsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val binding = binding ?: return
        binding.icClose.setOnClickListener { fail(null) }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                if (termUrl.isNotEmpty() && url?.startsWith(termUrl) == true) {
                    view.evaluateJavascript("document.body.innerText") { text -> onTermPage(text) }
                }
            }
        }
        val form = listOf("PaReq" to args.getString(ARG_PA_REQ), "MD" to args.getString(ARG_MD), "TermUrl" to termUrl)
            .joinToString("&") { (name, value) -> "$name=${URLEncoder.encode(value.orEmpty(), "UTF-8")}" }
        binding.webView.postUrl(args.getString(ARG_ACS_URL).orEmpty(), form.toByteArray())
    }

    /** The term page's text, as evaluateJavascript gives it: a JSON string holding {"MD": ..., "PaRes": ...}. */
    internal fun onTermPage(jsResult: String?) {
        val answer = try {
            val text = JSONTokener(jsResult.orEmpty()).nextValue() as? String ?: jsResult.orEmpty()
            JSONObject(text)
        } catch (e: Exception) {
            null
        }
        val md = answer?.optString("MD").orEmpty()
        val paRes = answer?.optString("PaRes").orEmpty()
        if (md.isEmpty() || paRes.isEmpty()) {
            fail("3-D Secure answer is empty")
        } else if (!finished) {
            finished = true
            listener?.onAuthorizationCompleted(md, paRes)
            dismissAllowingStateLoss()
        }
    }

    private fun fail(error: String?) {
        if (finished) return
        finished = true
        listener?.onAuthorizationFailed(error)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ACS_URL = "acs_url"
        private const val ARG_PA_REQ = "pa_req"
        private const val ARG_MD = "md"

        fun newInstance(acsUrl: String, paReq: String, md: String) = ThreeDsDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ACS_URL, acsUrl)
                putString(ARG_PA_REQ, paReq)
                putString(ARG_MD, md)
            }
        }
    }
}
