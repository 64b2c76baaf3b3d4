/*
 * Shows a horizontal list of subscription target audiences on the archive screen. onAttach injects
 * the adapter and view-model factory from the feature component. onCreateView puts that adapter
 * into the RecyclerView, and onViewCreated observes the view model's audience list and passes each
 * non-null list to the adapter. Injection must come first, because the view and the observer both
 * use the injected fields.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.subscriptions_selling_impl.databinding.FragmentArchiveTargetAudienceBinding
import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponent
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponentProvider

class ArchiveTargetAudienceFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var audienceAdapter: ArchiveTargetAudienceAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access in onViewCreated, by which time onAttach has set the factory.
     */
    private val audienceViewModel: ArchiveTargetAudienceViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentArchiveTargetAudienceBinding

    /**
     * initAndGet runs before getComponent, and lazy makes that happen only once per fragment
     * instance.
     */
    private val component: SubscriptionsSellingComponent by lazy {
        SubscriptionsSellingComponentProvider.initAndGet(requireActivity().application)
        SubscriptionsSellingComponentProvider.getComponent()
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the lateinit fields are set before any later lifecycle
        // step reads them.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArchiveTargetAudienceBinding.inflate(inflater, container, false)
        binding.audience.run {
            adapter = audienceAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the current view, so a
        // recreated view does not add a second live observer.
        audienceViewModel.audience.observe(viewLifecycleOwner, audienceObserver)
    }

    /**
     * A null emission returns early and leaves the adapter's current items unchanged.
     */
    private val audienceObserver = Observer<List<SubscriptionTargetAudience>?> {
        audienceAdapter.updateData(it ?: return@Observer)
    }
}
