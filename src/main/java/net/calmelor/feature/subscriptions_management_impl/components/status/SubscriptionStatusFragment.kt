/*
 * Shows a subscription's status as an icon and a coloured subtitle, fed by
 * SubscriptionStatusViewModel. On attach the fragment injects itself from the feature's DI
 * component, which supplies the factory that the viewModels delegate uses. The view is inflated
 * through view binding. Then three LiveData streams are observed and the view model is asked to
 * load the status.
 */
package net.calmelor.feature.subscriptions_management_impl.components.status

import android.content.Context
import android.graphics.drawable.Drawable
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
import net.calmelor.android.feature.subscriptions_management_impl.databinding.FragmentSubscriptionStatusBinding
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponent
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponentProvider

internal class SubscriptionStatusFragment @Inject constructor() : Fragment(R.layout.fragment_subscription_status) {

    private lateinit var binding: FragmentSubscriptionStatusBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SubscriptionStatusViewModel by viewModels { viewModelFactory }

    /**
     * These observers write to binding. They only run while the view lifecycle is active, by which
     * time onCreateView has set binding.
     */
    private val statusSubtitleObserver = Observer<String> { status ->
        binding.statusInfoText.text = status

    }

    private val statusSubtitleColor = Observer<Int> { status ->
        binding.statusInfoText.setTextColor(status)

    }

    /**
     * A null drawable leaves the current icon in place rather than clearing it.
     */
    private val statusIconObserver = Observer<Drawable?> { status ->
        status ?: return@Observer
        binding.statusIcon.setBackgroundDrawable(status)
    }


    /**
     * Built on first use, which is in onAttach; initAndGet is called with the application before
     * the component property is read.
     */
    private val component: SubscriptionsManagementComponent by lazy {
        SubscriptionsManagementComponentProvider.initAndGet(requireActivity().application)
        SubscriptionsManagementComponentProvider.component
    }

    /**
     * Injection must come before any access to viewModel, because the viewModels delegate calls
     * viewModelFactory, which stays uninitialised until then.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObserver()
        viewModel.loadStatus()
    }

    private fun startObserver() {

        with(viewModel) {
            // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed
            // and added again when onViewCreated runs for a new view.
            statusIcon.observe(viewLifecycleOwner, statusIconObserver)
            subtitle.observe(viewLifecycleOwner, statusSubtitleObserver)
            subtitleColor.observe(viewLifecycleOwner, statusSubtitleColor)
        }
    }
}
