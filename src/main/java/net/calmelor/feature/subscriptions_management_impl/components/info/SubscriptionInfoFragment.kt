/*
 * Shows the subscription info text: the fragment injects itself from the feature component, gets
 * its view model through the injected factory, and writes the view model's text LiveData into the
 * layout. Injection happens in onAttach, before viewModel is first read in onViewCreated, and
 * binding is set in onCreateView before the observer can write to it.
 */
package net.calmelor.feature.subscriptions_management_impl.components.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.subscriptions_management_impl.R
import net.calmelor.android.feature.subscriptions_management_impl.databinding.FragmentSubscriptionInfoBinding
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponent
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponentProvider

class SubscriptionInfoFragment @Inject constructor() : Fragment(R.layout.fragment_subscription_info) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentSubscriptionInfoBinding
    /**
     * Needs the activity, so it is valid only once the fragment is attached; it initialises the
     * provider with the application before reading the component.
     */
    private val component: SubscriptionsManagementComponent by lazy {
        SubscriptionsManagementComponentProvider.initAndGet(requireActivity().application)
        SubscriptionsManagementComponentProvider.component
    }
    /**
     * The factory is read lazily on first access, which must come after inject has set
     * viewModelFactory.
     */
    private val viewModel: SubscriptionInfoViewModel by viewModels { viewModelFactory }

    private val subscriptionInfoObserver = Observer<String> { binding.subscriptionInfo.setText(it) }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes viewModelFactory available to anything that runs
        // during the attach.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, when
        // binding no longer matches a live view.
        viewModel.subscriptionInfo.observe(viewLifecycleOwner, subscriptionInfoObserver)
        // Loading after observing ensures the result reaches the observer; a recreated view
        // triggers a fresh load.
        viewModel.loadInfo()
    }
}
