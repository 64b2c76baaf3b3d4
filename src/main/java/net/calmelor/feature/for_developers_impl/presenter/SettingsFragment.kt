/*
 * Shows device, app and user diagnostic values from SettingViewModel on a developer settings
 * screen, lets each value or all of them be copied to the clipboard, and mirrors the view model's
 * host state into a spinner. Dependencies are injected in onAttach, then onViewCreated fills the
 * text fields, wires the copy buttons, starts collecting the host flow and sets up
 * re-authentication. Both a spinner selection and the re-auth button go through
 * viewModel.changeHost, and re-auth then logs out and opens the AUTH section.
 */
package net.calmelor.feature.for_developers_impl.presenter

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showMessage
import javax.inject.Inject
import net.calmelor.android.feature.for_developers_impl.R
import net.calmelor.android.feature.for_developers_impl.databinding.FragmentSettingsBinding
import net.calmelor.feature.for_developers_impl.di.ForDevelopersComponentProvider
import net.calmelor.library.core_common.utils.ClipboardHelper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

internal class SettingsFragment : Fragment(R.layout.fragment_settings) {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Resolved lazily on first access, so factory must already be injected by then; onAttach does
     * this before any view setup reads viewModel.
     */
    private val viewModel by viewModels<SettingViewModel> { factory }

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var clipboardHelper: ClipboardHelper

    private val viewBinding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    override fun onAttach(context: Context) {
        // The component is initialised from the application before it is read on the next line, so
        // injection always finds it set up.
        ForDevelopersComponentProvider.initAndGet(requireActivity().application)
        ForDevelopersComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment is not asked to build its options menu, so the copy_all
        // action would never appear.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_for_developers, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only copy_all is handled here; every item, including copy_all, still returns the
        // superclass result.
        when (item.itemId) {
            R.id.copy_all -> copyAllInfo()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        setupInfoFields()
        setupCopyListeners()
        setupObservers()
        setupReAuth()
    }

    private fun setupInfoFields() {
        viewBinding.aboutDevice.text = viewModel.deviceInfo
        viewBinding.aboutApp.text = viewModel.appInfo
        viewBinding.aboutUserPushToken.text = viewModel.getPushToken(requireContext())
        viewBinding.aboutUserBearerToken.text = viewModel.bearerToken
        viewBinding.aboutTdcrmToken.text = viewModel.tdCrmToken
        viewBinding.aboutUserId.text = viewModel.userId
    }

    private fun setupCopyListeners() {
        viewBinding.copyDeviceInfo.setOnClickListener { copyInfo(viewModel.deviceInfoText) }
        viewBinding.copyAppInfo.setOnClickListener { copyInfo(viewModel.appInfoText) }
        viewBinding.copyUserid.setOnClickListener { copyInfo(viewModel.userIdText) }
        viewBinding.copyBearerToken.setOnClickListener { copyInfo(viewModel.bearerTokenText) }
        viewBinding.copyPushToken.setOnClickListener { copyInfo(viewModel.getPushToken(requireContext()).toString()) }
        viewBinding.copyTdcrmToken.setOnClickListener { copyInfo(viewModel.tdCrmTokenText) }
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so collection runs only while the view is at least started
        // and stops once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null host state selects position 0; a selection change made here can reach
            // hostSelectedListener, which sends that position back to changeHost.
            viewModel.host.collect { hostState -> viewBinding.hostSpinner.setSelection(hostState?.state ?: 0) }
        }
    }

    private fun setupReAuth() {
        // The host switcher stays hidden
        viewBinding.hostGroup.isVisible = false
        viewBinding.hostSpinner.onItemSelectedListener = hostSelectedListener
        viewBinding.reauth.setOnClickListener { logout() }
    }

    /**
     * Created with the fragment, so it already exists when setupReAuth attaches it to the spinner.
     */
    private val hostSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            viewModel.changeHost(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun copyInfo(data: String) {
        // Every copy, single or all-info, uses the same clipboard label.
        clipboardHelper.copy(APP_INFO_LABEL, data)
        showMessage(R.string.clipboard_copy_info)
    }

    private fun copyAllInfo() {
        val info = viewModel.getAllInfoText(requireContext())
        clipboardHelper.copy(APP_INFO_LABEL, info)
        showMessage(R.string.clipboard_copy_info)
    }

    private fun logout() {
        // Called with no argument, unlike the listener's position-based call, and it runs before
        // logout and before navigating to the AUTH section.
        viewModel.changeHost()
        viewModel.logout()
        sectionNavigator.toSectionSingleTask(requireActivity(), AppSection.AUTH)
    }

    companion object {
        private const val APP_INFO_LABEL = "AppInfoLabel"
    }
}
