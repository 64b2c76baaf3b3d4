/*
 * Opens the Yard subscription-selling web page on top of a shared selling-web base fragment. The
 * fragment injects itself from the feature component in onAttach. It then gives the base its view
 * model, the web view, progress, error and close views from the layout binding, and the selling
 * URL held by the view model. Its overrides track the order-button press, return to the Yard root
 * page and open the pay section with parameters taken from a URL.
 */
package net.calmelor.feature.subscriptions_selling_impl.yard.ui.web

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.subscriptions_impl.R
import net.calmelor.android.feature.subscriptions_impl.databinding.FragmentYardSellingWebBinding
import net.calmelor.feature.subscriptions_impl.ui.BaseSellingWebFragment
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponent
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponentProvider
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.utils.getParamsFromUrl
import net.calmelor.library.core_common_ui.error.ErrorStateView
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage

final class YardSellingWebFragment @Inject constructor() : BaseSellingWebFragment<YardSellingWebViewModel>(R.layout.fragment_yard_selling_web) {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only on first access, so nothing may touch the view model before
     * onAttach has injected viewModelFactory, or the lateinit read throws.
     */
    private val sellingViewModel: YardSellingWebViewModel by viewModels { viewModelFactory }

    override val viewModel: YardSellingWebViewModel
        get() = sellingViewModel

    /**
     * The binding is tied to the fragment's view, so it and every view getter below work only
     * while that view exists.
     */
    private val binding: FragmentYardSellingWebBinding by viewBinding(FragmentYardSellingWebBinding::bind)

    override val webView: WebView
        get() = binding.webView

    override val progressBar: CircularProgressIndicator
        get() = binding.progressBar

    override val webViewError: ErrorStateView
        get() = binding.state

    override val closeBtn: View
        get() = binding.closeBtn

    override val sellingUrl: String
        get() = sellingViewModel.sellingUrl

    // Makes sure the feature component exists before handing it out for injection
    private val component: SubscriptionsSellingComponent by lazy {
        // requireActivity throws if the fragment is not attached; the first access happens in
        // onAttach, where an activity is present.
        val application = requireActivity().application
        SubscriptionsSellingComponentProvider.initAndGet(application)
        SubscriptionsSellingComponentProvider.getComponent()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills the lateinit fields before any later lifecycle
        // step can read them.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onSubscribe() {
        sellingViewModel.trackScreen(ScreenEvent.YARD_PRESS_ORDER_BUTTON)
    }

    override fun toYard() {
        // This goes through the SectionNavigator type itself, not the injected sectionNavigator
        // instance used in toPay.
        SectionNavigator.toRootSection(requireActivity(), RootPage.YARD)
    }

    override fun toPay(url: String) {
        // The parameters from the given URL become the PAY section's arguments.
        val params = getParamsFromUrl(url)
        sectionNavigator.toSection(requireActivity(), AppSection.PAY, params)
    }
}
