/*
 * Shows the subscription terms text with a loaded cost and opens the terms and privacy-policy
 * links. In onAttach the fragment gets its dependencies from the feature component. It then
 * inflates its binding and sets the two click listeners. After that it starts watching the view
 * model's cost and asks for it to be loaded. Each link click first sends an analytics event
 * through the view model and then opens the link only if its URI could be built.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.openUri
import javax.inject.Inject
import net.calmelor.android.feature.subscriptions_selling_impl.R
import net.calmelor.android.feature.subscriptions_selling_impl.databinding.FragmentArchiveTermsBinding
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponent
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponentProvider

internal class ArchiveTermsFragment @Inject constructor() : Fragment() {

    /**
     * Valid only from onCreateView onward; any access before the view is inflated throws.
     */
    private lateinit var binding: FragmentArchiveTermsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only on first access to viewModel, so the view model must not be touched
     * before injection in onAttach.
     */
    private val viewModel: ArchiveTermsViewModel by viewModels {
        viewModelFactory
    }

    private val costObserver = Observer<String> {
        // A null value is skipped, which leaves the terms text as it was.
        it ?: return@Observer

        binding.terms.text = getString(R.string.subscription_terms_text_with_sum, it)
    }

    /**
     * The component is built on first use from the activity's application, so this needs the
     * fragment to be attached to an activity.
     */
    private val component: SubscriptionsSellingComponent by lazy {
        val app = requireActivity().application

        SubscriptionsSellingComponentProvider.initAndGet(app)
        SubscriptionsSellingComponentProvider.getComponent()
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything can
        // create the view model.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentArchiveTermsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()

        viewModel.apply {
            // The view model has no such method, so this resolves to the fragment's private
            // startObservingData. It runs before loadCost, so the posted cost reaches the
            // observer.
            startObservingData()

            loadCost()
        }
    }

    private fun initListeners() {
        binding.termsClickHandler.setOnClickListener(termsClickHandlerClick)

        binding.policyClickHandler.setOnClickListener(policyClickHandlerClick)
    }

    private fun startObservingData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.cost.observe(viewLifecycleOwner, costObserver)
    }

    private val policyClickHandlerClick = View.OnClickListener {
        viewModel.onPressPrivacyPolicy()

        // The analytics event is always sent, even when the URL does not yield a URI and nothing
        // opens.
        viewModel.policyUrl?.let { openUri(it) }
    }

    private val termsClickHandlerClick = View.OnClickListener {
        viewModel.onPressTerms()

        viewModel.termsUri?.let { openUri(it) }
    }
}
