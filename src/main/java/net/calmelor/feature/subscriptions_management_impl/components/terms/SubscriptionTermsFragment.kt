/*
 * Shows a terms screen whose button starts an ACTION_VIEW activity for the agreements URI held by
 * the view model, then has the view model log the press. In onAttach the fragment gets the feature
 * component and injects itself. This has to happen before the view model is first read, because
 * the viewModels delegate builds it with the injected factory.
 */
package net.calmelor.feature.subscriptions_management_impl.components.terms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.subscriptions_management_impl.R
import net.calmelor.android.feature.subscriptions_management_impl.databinding.FragmentSubscriptionTermsBinding
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponent
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponentProvider

class SubscriptionTermsFragment @Inject constructor() : Fragment(R.layout.fragment_subscription_terms) {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val binding by viewBinding(FragmentSubscriptionTermsBinding::bind)
    private val viewModel: SubscriptionTermsViewModel by viewModels { viewModelFactory }
    /**
     * initAndGet runs before the provider's component is read, so that component is set up for
     * this application first. The lazy block runs once, on first use in onAttach.
     */
    private val component: SubscriptionsManagementComponent by lazy {
        SubscriptionsManagementComponentProvider.initAndGet(requireActivity().application)
        SubscriptionsManagementComponentProvider.component
    }

    /**
     * The link opens first, then the press is logged. The event is logged even when the URI is
     * null and nothing opens.
     */
    private val termsButtonClickHandler: View.OnClickListener = View.OnClickListener {
        openUri(viewModel.termsUri)
        viewModel.onPressTerms()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.termsButton.setOnClickListener(termsButtonClickHandler)
    }

    private fun openUri(uri: Uri?) {
        uri ?: return
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the fragment attaches
        component.inject(this)
        super.onAttach(context)
    }
}
