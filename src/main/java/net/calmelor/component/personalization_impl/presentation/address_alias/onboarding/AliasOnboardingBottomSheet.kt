/*
 * Shows the alias onboarding as a Compose screen inside a Material bottom sheet styled with
 * Component_BottomSheetDialog_Transparent. The image URL comes from AliasOnboardingViewModel, and
 * the screen's button closes the sheet. Injection happens in onAttach, the style is set in
 * onCreate before the dialog exists, and onDismiss reports the viewing to the view model.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias.onboarding

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.personalization_impl.di.component.PersonalizationComponentProvider
import net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.composables.AliasOnboardingScreen
import net.calmelor.library.core_common_ui.components.res.AppTheme

/**
 * Sheet that explains address aliases once; it counts as seen however it is closed.
 */
internal class AliasOnboardingBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Takes no arguments, so nothing goes into the fragment's arguments bundle.
         */
        fun newInstance(): AliasOnboardingBottomSheet = AliasOnboardingBottomSheet()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which comes after onAttach has filled viewModelFactory; an
     * earlier read would hit an uninitialized lateinit.
     */
    private val viewModel: AliasOnboardingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // initAndGet must run before getComponent so that the component exists when inject is
        // called; both steps come before super.onAttach.
        PersonalizationComponentProvider.initAndGet(requireActivity().application)
        PersonalizationComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built in onCreateDialog, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        AppTheme {
            // imageUrl is a getter that asks remote settings each time it runs, so the value is
            // read when this composition runs.
            AliasOnboardingScreen(imageUrl = viewModel.imageUrl, onButtonClick = ::dismiss)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The button's ::dismiss also lands here, so the seen flag is written on the same path as
        // every other close, before super.onDismiss runs.
        viewModel.onOnboardingViewed()
        super.onDismiss(dialog)
    }
}
