/*
 * Web-view screen for the autopay rules page of the account number passed as a navigation
 * argument. The number is read lazily on first use and inserted into the query string without
 * encoding.
 */
package net.calmelor.feature.webview_impl.presenter.autopayterms

import androidx.navigation.fragment.navArgs

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class PayAutoPayTermsFragment : WebViewFragment() {

    private val args: PayAutoPayTermsFragmentArgs by navArgs()
    private val accNum: String by lazy { args.accNum }

    override val url: String
        get() = "https://pay.provider.example/pay/autopayRules?number=$accNum"

    override val titleId: Int?
        get() = R.string.pay_auto_pay_terms_title

    override val analyticsScreen: BaseEvent
        get() = ScreenEvent.AUTO_PAYS_TERM
}
