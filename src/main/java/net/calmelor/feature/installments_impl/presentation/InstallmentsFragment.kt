/*
 * Hosts the installments screen as a Compose-based Fragment. Its component is built and injected
 * in onAttach. onCreateView then wraps InstallmentsComposable in App and passes it two callbacks.
 * Snackbar requests are shown on top of the screen, tinted with the negative accent color when
 * flagged as errors. Link requests are handed to the injected SectionNavigator as deep links.
 */
package net.calmelor.feature.installments_impl.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.installments_impl.di.components.InstallmentsComponentProvider
import net.calmelor.feature.installments_impl.presentation.composable.InstallmentsComposable
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.SectionNavigator

class InstallmentsFragment : Fragment() {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    override fun onAttach(context: Context) {
        // The component is created from the application before it is fetched on the next line, so
        // this call must come first.
        InstallmentsComponentProvider.initAndGet(requireActivity().application)
        InstallmentsComponentProvider.getComponent().inject(this)
        // Injection runs before super.onAttach, so sectionNavigator is set before any view or
        // callback can use it.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        App {
            InstallmentsComposable(
                onShowSnackbar = { message, isError ->
                    showOnTopSnackbar(
                        resId = message,
                        backgroundTint = if (isError) {
                            // Error snackbars get the negative accent color, resolved from the
                            // current context.
                            ContextCompat.getColor(requireContext(), R.color.colorAccentNegative)
                        } else {
                            // Non-error snackbars pass no tint.
                            null
                        }
                    )
                },
                onNavigateLink = {
                    sectionNavigator.navigateFromDeepLink(requireActivity(), it)
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
