/*
 * Shows an image and a text description supplied by ArchiveDescriptionViewModel. On attach, the
 * fragment takes its dependencies from the shared SubscriptionsSellingComponent. Once the view
 * exists, it registers observers tied to the view lifecycle and asks the view model to load. Each
 * image URL is passed to Coil's singleton loader, and the text is written straight into the
 * binding. Injection has to happen before the view model is first read, because its factory comes
 * from injection.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.description

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.subscriptions_selling_impl.databinding.FragmentArchiveDescriptionBinding
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponent
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponentProvider

class ArchiveDescriptionFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentArchiveDescriptionBinding

    private val viewModel by viewModels<ArchiveDescriptionViewModel> { viewModelFactory }

    /**
     * Resolved once per fragment instance; initAndGet is called with the application before
     * getComponent so the provider is set up first.
     */
    private val component: SubscriptionsSellingComponent by lazy {
        requireActivity().application.run {
            SubscriptionsSellingComponentProvider.initAndGet(this)
            SubscriptionsSellingComponentProvider.getComponent()
        }
    }

    private val imageUrlObserver =
        Observer<String> { imageUrl ->
            val view: ImageView = binding.sellingImage
            SingletonImageLoader.get(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(imageUrl).target(view).build())
        }

    private val descriptionObserver =
        Observer<String> { binding.description.text = it }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set before anything
        // reads viewModel.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArchiveDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added here, where viewLifecycleOwner exists, so they are removed when the
        // view is destroyed and never touch binding afterwards.
        initObservers()
    }

    private fun initObservers() {
        viewModel.imageUrl.observe(viewLifecycleOwner, imageUrlObserver)
        viewModel.description.observe(viewLifecycleOwner, descriptionObserver)

        viewModel.load()
    }
}
