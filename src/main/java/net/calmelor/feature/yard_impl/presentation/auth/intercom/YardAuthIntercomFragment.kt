/*
 * Shows the intercom authorization screen: a subtitle that joins a fixed string with the view
 * model's address in the brand color, plus a start button. Tapping start calls revokeHash(true).
 * The fragment then reacts to startAuthStatus events. On LOADING it disables the button. On
 * SUCCESS it re-enables the button and navigates to the intercom dialog. On anything else it
 * re-enables the button and shows an error message. Dependencies are injected in onAttach, before
 * the lazily created view model is first used, and revokeHash(false) runs when the fragment is
 * destroyed.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.showMessage
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardAuthIntercomBinding
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.keys.StartActivation
import net.calmelor.library.core_common.keys.StartActivationState
import net.calmelor.library.core_common.utils.liveData.EventObserver
import net.calmelor.library.core_common_ui.spannedtext.SpannedText
import net.calmelor.library.core_common_ui.spannedtext.setSpannedText

internal class YardAuthIntercomFragment : Fragment(R.layout.fragment_yard_auth_intercom) {
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: YardAuthIntercomViewModel by viewModels { factory }
    private val binding: FragmentYardAuthIntercomBinding by viewBinding(FragmentYardAuthIntercomBinding::bind)

    /**
     * Injection has to come first because the viewModels factory lambda reads the lateinit
     * factory; touching viewModel before inject would throw.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Using viewLifecycleOwner detaches the observer when the view is destroyed, even if the
        // fragment stays alive, so stale bindings are never updated.
        viewModel.startAuthStatus.observe(viewLifecycleOwner, startActivationObserver)
    }

    override fun onDestroy() {
        // Passes false here, unlike the start button, which passes true.
        viewModel.revokeHash(false)
        super.onDestroy()
    }

    private fun setupView() = with(binding) {
        yardAuthIntercomSubtitle.setSpannedText(
            listOf(
                SpannedText(R.string.yard_auth_intercom_subtitle),
                SpannedText.colored(
                    viewModel.getAddress(),
                    net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue
                )
            )
        )

        yardAuthIntercomStart.setOnClickListener {
            viewModel.revokeHash(true)
        }
    }

    private val startActivationObserver = EventObserver<StartActivation> {
        // The event may be null; a null event, or any state other than LOADING or SUCCESS, is
        // handled as a failure.
        when (it?.state) {
            StartActivationState.LOADING -> {
                setStartBtnEnable(enable = false)
            }
            StartActivationState.SUCCESS -> {
                onStartActivationSuccess()
            }
            else -> {
                onStartActivationFailure()
            }
        }
    }

    private fun onStartActivationSuccess() {
        setStartBtnEnable(true)
        findNavController().safeNavigate(YardAuthIntercomFragmentDirections.toYardAuthIntercomDialog())
    }

    private fun onStartActivationFailure() {
        setStartBtnEnable(true)
        showMessage(R.string.yard_auth_intercom_error)
    }

    private fun setStartBtnEnable(enable: Boolean) {
        with(binding) {
            yardAuthIntercomStart.isEnabled = enable
        }
    }
}
