/*
 * Hosts a Compose screen for confirming a user and turns the screen's navigation events into
 * NavController moves, a dialer launch or a switch to another app section. The fragment injects
 * its dependencies in onAttach before it first reads the view model. This order matters because
 * the viewModels factory lambda reads viewModelFactory lazily. The dialer runs through an activity
 * result launcher, and its return tells the view model the call has finished.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import javax.inject.Inject
import net.calmelor.feature.auth_impl.di.AuthComponentProvider
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.utils.getParamsFromIntent

internal class ConfirmByUserFragment : Fragment() {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ConfirmByUserViewModel by viewModels { viewModelFactory }

    private val args: ConfirmByUserFragmentArgs by navArgs()

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. The result is ignored, so any return, including a
     * cancel, calls onCallFinished.
     */
    private val addressResultListener = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.onCallFinished() }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component must exist before inject. Inject must run before the viewModel access
        // below, or the lateinit viewModelFactory would throw.
        AuthComponentProvider.initAndGet(requireActivity().application)
        AuthComponentProvider.component.inject(this)

        // Runs on every attach, so a recreated fragment calls onInit again on a view model that
        // may have been kept.
        viewModel.onInit(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ConfirmByUserScreen(viewModel, ::navigate)
        }
    }

    private fun navigate(destination: ConfirmByUserNavDestinations) {
        when (destination) {
            is ConfirmByUserNavDestinations.Login -> {
                findNavController().safeNavigate(ConfirmByUserFragmentDirections.toLogin())
            }
            is ConfirmByUserNavDestinations.Home -> {
                findNavController().safeNavigate(ConfirmByUserFragmentDirections.toHome())
            }
            is ConfirmByUserNavDestinations.Caller -> {
                addressResultListener.launch(Intent(Intent.ACTION_DIAL, Uri.parse("tel:80000000000")))
            }
            is ConfirmByUserNavDestinations.Address -> {
                findNavController().safeNavigate(ConfirmByUserFragmentDirections.toSelectAddress(destination.data))
            }
            is ConfirmByUserNavDestinations.Sync -> {
                // Passes on the parameters from the activity's launch intent, or null when that
                // intent is null.
                sectionNavigator.toSection(
                    requireActivity(),
                    AppSection.SYNCHRONIZATION,
                    requireActivity().intent?.let(::getParamsFromIntent)
                )
            }
            is ConfirmByUserNavDestinations.Back -> {
                findNavController().navigateUp()
            }
        }
    }
}
