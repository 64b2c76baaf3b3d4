/*
 * Shows a yard access screen whose content follows a YardProfileAccess value observed from the
 * view model. Dependencies are injected in onAttach, and the view model is built lazily from the
 * injected factory. Each emitted value picks one of four states, fills the shared views, shows the
 * app info card and reports a screen view. Buttons navigate through SectionNavigator and report
 * the tap.
 */
package net.calmelor.feature.yard_impl.presentation.access

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.text.bold
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardAccessBinding
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.YardProfileAccess
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class YardAccessFragment : Fragment(R.layout.fragment_yard_access) {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * The delegate needs factory at first access, so the view model must not be touched before
     * onAttach has run injection.
     */
    private val viewModel by viewModels<YardAccessViewModel> { factory }

    private val binding by viewBinding(FragmentYardAccessBinding::bind)
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory and sectionNavigator are set before any
        // later use; reading them earlier would throw because they are lateinit.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers(){
        // Observing with viewLifecycleOwner limits updates to the time the view exists, so the
        // binding is only used while it is valid.
        viewModel.accessInfo.observe(viewLifecycleOwner, accessInfoObserver)
    }

    private val accessInfoObserver = Observer<YardProfileAccess> {
        setupViews(it)
    }

    private fun setupViews(access: YardProfileAccess) {
        // Branches are checked in order and the first match wins; for example hasAddrAuth=true,
        // hasProfile=true, hasProfileAccess=false, requestSent=true gives the requested state. If
        // access is granted, no branch runs and the views keep their layout defaults, but the card
        // and tracking below still run.
        when{
           !access.hasAddrAuth -> {
                setAddressState()
           }

            !access.hasProfile -> {
                setNoProfileState()
            }

            !access.hasProfileAccess && access.requestSent -> {
                setRequestedState()
            }

            !access.hasProfileAccess && !access.requestSent -> {
                setNoAccessState()
            }
        }
        showAppInfoCard()

        // Runs on every emission, so each repeated value is reported again.
        viewModel.trackScreen(access)
    }

    /**
     * The same button is reused across states, so each state sets its text, visibility and click
     * listener anew, replacing the earlier listener.
     */
    private fun setAddressState(){
        binding.yardAccessState.setText(R.string.yard_access_desc_start)
        binding.yardAccessDescription.setText(R.string.yard_access_desc)
        binding.yardAccessToAuth.setVisible()
        binding.yardAccessInfo.setGone()
        binding.yardAccessInstruction.setGone()
        binding.yardAccessToAuth.apply {
            setText(R.string.yard_access_auth_btn)
            setOnClickListener {
                toAuthScreen()
                viewModel.trackButton(Params.GO_TO_CONFIRMATION, null)
            }
        }
    }

    private fun setNoProfileState(){
        binding.yardAccessState.setText(R.string.yard_profile_access_desc_start)
        binding.yardAccessDescription.setText(R.string.yard_profile_access_subtitle_no_profile)
        binding.yardAccessToAuth.setVisible()
        binding.yardAccessInfo.setGone()
        binding.yardAccessInstruction.setGone()
        binding.yardAccessToAuth.apply {
            setText(R.string.yard_profile_access_enter_btn)
            setOnClickListener {
                // The view model logout runs first, then the app opens the auth section as a
                // single task.
                logout()
                viewModel.trackButton(Params.LOGIN, Params.BY_LOGIN)
            }
        }
    }

    private fun setNoAccessState(){
        binding.yardAccessState.setText(R.string.yard_profile_access_desc_start)
        binding.yardAccessDescription.setText(R.string.yard_profile_access_subtitle)
        binding.yardAccessToAuth.setVisible()
        binding.yardAccessInfo.setGone()
        binding.yardAccessInstruction.setGone()
        binding.yardAccessToAuth.apply {
            setText(R.string.yard_profile_access_request_btn)
            setOnClickListener {
                toConfirmProfile()
                viewModel.trackButton(Params.SEND_REQUEST, Params.BY_UNCONFIRMED_AGREEMENT)
            }
        }
    }

    /**
     * The button is hidden rather than cleared, so a listener from an earlier state stays attached
     * but cannot be tapped.
     */
    private fun setRequestedState(){
        binding.yardAccessState.setText(R.string.yard_profile_access_desc_requested)
        binding.yardAccessDescription.setText(R.string.yard_profile_access_subtitle_requested)
        binding.apply {
            yardAccessToAuth.setGone()
            yardAccessInfo.setVisible()
        }
        showInstruction()
    }

    private fun toAuthScreen(){
        sectionNavigator.toSection(requireActivity(), AppSection.YARD_AUTH)
    }

    private fun toConfirmProfile(){
        sectionNavigator.toSection(requireActivity(), AppSection.CONTRACT_CONFIRM_ACCESS)
    }

    private fun logout(){
        viewModel.logout()
        sectionNavigator.toSectionSingleTask(requireActivity(), AppSection.AUTH)
    }

    private fun showInstruction() {
        // The result is bold part 1, plain part 2, bold part 3, a space, then plain part 4.
        val instruction =
            SpannableStringBuilder().bold {
                append(getString(R.string.yard_access_instruction_descr_1))
            }.append(getString(R.string.yard_access_instruction_descr_2)).bold {
                append(getString(R.string.yard_access_instruction_descr_3))
            }.append(" ").append(getString(R.string.yard_access_instruction_descr_4))
        binding.yardAccessInstruction.apply {
            title = SpannedString.valueOf(getString(R.string.yard_access_instruction_title))
            descr = SpannedString.valueOf(instruction)
            // From this code, tapping the instruction only shows the snackbar message.
            onClick = {
                showOnTopSnackbar(R.string.yard_copy_message)
            }
            setVisible()
        }

    }

    private fun showAppInfoCard() {
        binding.appInfoCard.apply {
            // The app info is fetched again each time a value is observed.
            appInfo = viewModel.getAppInfo()
            onClick = { showOnTopSnackbar(R.string.yard_copy_message) }

            setVisible()
        }
    }
}
