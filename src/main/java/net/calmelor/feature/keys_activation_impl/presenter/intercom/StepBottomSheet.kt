/*
 * Bottom sheet showing one intercom activation step, as a number and an instruction text. The step
 * arrives through navigation arguments. onCreateView inflates the layout and the view binding
 * delegate binds to it. onAttach calls KeysActivationComponentProvider.initAndGet with the
 * application and then injects this fragment through its component; both run before the view
 * exists.
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import net.calmelor.android.feature.keys_activation_impl.R
import net.calmelor.android.feature.keys_activation_impl.databinding.KeysIntercomActivationBottomSheetBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.keys_activation_impl.di.KeysActivationComponentProvider

class StepBottomSheet : BottomSheetDialogFragment() {
    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension
    /**
     * Binds to the fragment's view, so access it only while that view exists, as onViewCreated
     * does.
     */
    private val binding by viewBinding(KeysIntercomActivationBottomSheetBinding::bind)
    private val args: StepBottomSheetArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.keys_intercom_activation_bottom_sheet, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        KeysActivationComponentProvider.initAndGet(requireActivity().application)
        KeysActivationComponentProvider.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the number as plain text; for example, step 2 displays "2".
        binding.stepNum.text = args.step.toString()
        binding.stepText.setText(getStepTextResId())
    }

    /**
     * Only step 1 gets the first text. Every other value, such as 2 or even 0, gets the second
     * text.
     */
    private fun getStepTextResId() : Int {
        return if(args.step == 1) CoreCommonUiR.string.ka_intercom_step_text_first
            else CoreCommonUiR.string.ka_intercom_step_text_second
    }
}
