/*
 * Hosts the subscription management web page inside the shared selling web screen. The base class
 * gets its web view, progress bar, error view, close button and view model from this fragment's
 * binding, and reads sellingUrl from the view model's managementUrl. Dependencies come from the
 * feature's DI component, injected in onAttach. Navigation callbacks go to the yard root page or
 * the pay section. The action bar is hidden only while the view exists.
 */
package net.calmelor.feature.subscriptions_management_impl.web

import android.content.Context
import android.os.Bundle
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
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponent
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponentProvider
import net.calmelor.library.core_common.hideActionBar
import net.calmelor.library.core_common.showActionBar
import net.calmelor.library.core_common.utils.getParamsFromUrl
import net.calmelor.library.core_common_ui.error.ErrorStateView
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage

/**
 * Fragment for display subscription management web page.
 */
internal class SubscriptionManagementWebFragment @Inject constructor() :
    BaseSellingWebFragment<SubscriptionManagementWebViewModel>(
        R.layout.fragment_yard_selling_web
    ) {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access through the injected factory, so it must not be read before
     * injection in onAttach.
     */
    private val managementViewModel by viewModels<SubscriptionManagementWebViewModel> { viewModelFactory }

    override val webView: WebView
        get() = binding.webView

    override val progressBar: CircularProgressIndicator
        get() = binding.progressBar

    override val webViewError: ErrorStateView
        get() = binding.state

    override val viewModel: SubscriptionManagementWebViewModel
        get() = managementViewModel

    override val closeBtn: View
        get() = binding.closeBtn

    /**
     * Subscribing triggers nothing on this management page.
     */
    override fun onSubscribe() = Unit

    override fun toYard() {
        // Leaves the web page by opening the yard root page.
        SectionNavigator.toRootSection(requireActivity(), RootPage.YARD)
    }

    override fun toPay(url: String) {
        // Parameters taken from the URL by getParamsFromUrl are forwarded as the pay section's
        // arguments.
        val paramsFromUrl = getParamsFromUrl(url)
        sectionNavigator.toSection(requireActivity(), AppSection.PAY, paramsFromUrl)
    }

    override val sellingUrl: String
        get() = managementViewModel.managementUrl

    /**
     * The binding is valid only between view creation and destruction, so the view getters above
     * must be read only in that window.
     */
    private val binding: FragmentYardSellingWebBinding by viewBinding(FragmentYardSellingWebBinding::bind)

    /**
     * initAndGet's return value is not used; the component is read from the provider after it
     * runs. The block runs once, on first use in onAttach.
     */
    private val component: SubscriptionsManagementComponent by lazy {
        SubscriptionsManagementComponentProvider.initAndGet(requireActivity().application)
        SubscriptionsManagementComponentProvider.component
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit navigator and factory are set
        // before the base class's lifecycle code runs.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden after the base view setup; restored in onDestroyView so later screens get the
        // action bar back.
        hideActionBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes hideActionBar from onViewCreated.
        showActionBar()
    }
}
