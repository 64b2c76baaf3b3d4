/*
 * Shows the user's notification settings: contact email and phone, plus per-channel (push, SMS,
 * email) topic switches, all driven by LiveData from NotificationsSettingsViewModel. Observers are
 * registered in onViewCreated and write view-model state into the binding, while data is reloaded
 * from the view model on every onResume. User input flows back the other way: row taps ask the
 * view model to toggle a channel's expansion, and switch changes reach handleSwitchChange unless
 * that channel lacks contact info. Tapping a contact row either navigates to an edit screen or,
 * when editing is not allowed, shows a warning or starts a confirm-login flow whose fragment
 * result marks the login confirmed and reapplies setView.
 */
package net.calmelor.feature.notifications_impl.presenter.settings

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.android.feature.notifications_impl.databinding.NotificationsSettingsFragmentBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.data.NotificationTopics
import net.calmelor.feature.notifications_impl.data.NotificationsChannels
import net.calmelor.feature.notifications_impl.data.models.ConfirmLoginType
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment
import net.calmelor.feature.notifications_impl.presenter.NotificationChannel
import net.calmelor.feature.notifications_impl.presenter.NotificationTopic
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common_ui.error.ErrorState
import timber.log.Timber

/**
 * Hands its layout resource to BaseNotificationsFragment, which also supplies the factory used
 * below.
 */
class NotificationsSettingsFragment : BaseNotificationsFragment(R.layout.notifications_settings_fragment) {
    /**
     * Binds the already inflated root through requireView, so the binding is only usable while the
     * fragment's view exists.
     */
    private val binding by viewBinding { NotificationsSettingsFragmentBinding.bind(requireView()) }
    /**
     * Scoped to this fragment, so it outlives view recreation and keeps its state across it.
     */
    private val viewModel: NotificationsSettingsViewModel by viewModels { factory }
    
    /**
     * A null value is ignored, leaving the last shown state. Each channel row is visible only when
     * that channel is non-null, and only then are its switches filled from its topics. The whole
     * options layout shows if any channel exists. For example, with only sms non-null, the SMS row
     * shows, the push and email rows hide, and the options layout stays visible.
     */
    private val notificationsChannelsObserver: Observer<NotificationsChannels?> =
        Observer<NotificationsChannels?> { channels ->
            if (channels == null) return@Observer
            binding.notificationsSettingsOptions.pushOptionsRow.setVisibility(channels.push != null)
            channels.push?.let {
                setDefaultSwitchStates(
                    binding.notificationsSettingsOptions.notificationsPushToggleOptions.root, it.notifications,
                )
            }
            binding.notificationsSettingsOptions.smsOptionsRow.setVisibility(channels.sms != null)
            channels.sms?.let {
                setDefaultSwitchStates(
                    binding.notificationsSettingsOptions.notificationsSmsToggleOptions.root, it.notifications,
                )
            }
            binding.notificationsSettingsOptions.emailOptionsRow.setVisibility(channels.email != null)
            channels.email?.let {
                setDefaultSwitchStates(
                    binding.notificationsSettingsOptions.notificationsEmailToggleOptions.root, it.notifications,
                )
            }
            binding.notificationsSettingsOptions.optionsLayout
                .setVisibility(channels.email != null || channels.push != null || channels.sms != null)
        }
    
    /**
     * The content container and the state view always get opposite visibility, so one replaces the
     * other.
     */
    private val isContentVisibleObserver = Observer<Boolean> { isContentVisible ->
        binding.contentContainer.setVisibility(isContentVisible)
        binding.state.setVisibility(!isContentVisible)
    }
    
    /**
     * An empty email falls back to the default row text from resources.
     */
    private val emailFieldObserver = Observer<String> { email ->
        binding.notificationsSettingsContactInfo.emailDescription.text =
            email.ifEmpty { getString(R.string.notifications_settings_row_email_default) }
    }
    
    private val phoneFieldObserver = Observer<String> { phone ->
        binding.notificationsSettingsContactInfo.phoneDescription.text =
            phone.ifEmpty { getString(R.string.notifications_settings_row_phone_default) }
    }
    
    /**
     * The arrow icon and the options panel follow the same flag. The flag changes through
     * toggleSettingsOptions when the row is tapped.
     */
    private val isEmailOptionsExpandedObserver = Observer<Boolean> { isExpanded ->
        val imageRes: Int =
            if (isExpanded) R.drawable.ic_expand_less
            else R.drawable.ic_expand_more
        binding.notificationsSettingsOptions.notificationsEmailToggle.setImageResource(imageRes)
        binding.notificationsSettingsOptions.notificationsEmailToggleOptions.root.setVisibility(isExpanded)
    }
    
    private val isPushOptionsExpandedObserver = Observer<Boolean> { isExpanded ->
        val imageRes: Int =
            if (isExpanded) R.drawable.ic_expand_less
            else R.drawable.ic_expand_more
        binding.notificationsSettingsOptions.notificationsPushToggle.setImageResource(imageRes)
        binding.notificationsSettingsOptions.notificationsPushToggleOptions.root.setVisibility(isExpanded)
    }
    
    private val isSmsOptionsExpandedObserver = Observer<Boolean> { isExpanded ->
        val imageRes: Int =
            if (isExpanded) R.drawable.ic_expand_less
            else R.drawable.ic_expand_more
        binding.notificationsSettingsOptions.notificationsSmsToggle.setImageResource(imageRes)
        binding.notificationsSettingsOptions.notificationsSmsToggleOptions.root.setVisibility(isExpanded)
    }
    
    private val isLoadingObserver = Observer<Boolean> { isLoading ->
        binding.loading.setVisibility(isLoading)
    }
    
    /**
     * Only a true value acts. False does not hide the state view, because hiding is left to
     * isContentVisibleObserver. Retry reloads through getData.
     */
    private val offlineObserver = Observer<Boolean> { isOffline ->
        if (isOffline) {
            binding.state.run {
                setVisible()
                updateState(
                    state = ErrorState.NoInternet,
                    primaryCallback = { viewModel.getData() },
                )
            }
        }
    }
    
    /**
     * Like the offline case, but shows a generic failure with a retry button. A false value
     * changes nothing here.
     */
    private val failureObserver = Observer<Boolean> { isFailure ->
        if (isFailure) {
            binding.state.run {
                setVisible()
                updateState(
                    state = ErrorState.Failure(
                        title = getString(CoreCommonUiR.string.error_state_unknown_title),
                        subTitle = getString(CoreCommonUiR.string.error_state_unknown_subtitle),
                        actionText = getString(R.string.error_state_retry_button_text)
                    ),
                    primaryCallback = { viewModel.getData() },
                )
            }
        }
    }
    
    /**
     * With edit rights, opens the phone editor. Otherwise it records the no-right event and warns,
     * which may lead into the confirm-login flow.
     */
    private val editPhoneOnClickListener = View.OnClickListener {
        when {
            viewModel.isContactEditEnabled -> toEditPhone()
            else -> {
                viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__NO_RIGHT)
                showWarningAlert(getString(R.string.notifications_alert_edit_phone_title), ConfirmLoginType.PHONE)
            }
        }
    }
    
    private val editEmailOnClickListener = View.OnClickListener {
        when {
            viewModel.isContactEditEnabled -> toEditEmail()
            else -> {
                viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_EMAIL__NO_RIGHT)
                showWarningAlert(getString(R.string.notifications_alert_edit_email_title), ConfirmLoginType.EMAIL)
            }
        }
    }
    
    /**
     * Tracked in onCreate, so it fires once per fragment instance, not again when the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS_SETTINGS__)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are wired before setView and the listeners, so view-model updates have a
        // target as soon as the view lifecycle starts.
        initObservers()
        setView()
        setListeners()
    }
    
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the edit, confirm or help screens refreshes
        // the shown data.
        viewModel.getData()
    }
    
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This menu appears only because setView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.notifications_menu_faq, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.faq -> {
                onPressedMenuInfo()
                return true
            }
            else -> return false
        }
    }
    
    /**
     * Uses viewLifecycleOwner, so observers are dropped when the view is destroyed and added fresh
     * on recreation without piling up. The apply result is not used.
     */
    private fun initObservers(): NotificationsSettingsViewModel = viewModel.apply {
        isEmailOptionsExpanded.observe(viewLifecycleOwner, isEmailOptionsExpandedObserver)
        notificationsChannels.observe(viewLifecycleOwner, notificationsChannelsObserver)
        isPushOptionsExpanded.observe(viewLifecycleOwner, isPushOptionsExpandedObserver)
        isSmsOptionsExpanded.observe(viewLifecycleOwner, isSmsOptionsExpandedObserver)
        isContentVisible.observe(viewLifecycleOwner, isContentVisibleObserver)
        emailField.observe(viewLifecycleOwner, emailFieldObserver)
        phoneField.observe(viewLifecycleOwner, phoneFieldObserver)
        isFailure.observe(viewLifecycleOwner, failureObserver)
        isLoading.observe(viewLifecycleOwner, isLoadingObserver)
        isOffline.observe(viewLifecycleOwner, offlineObserver)
    }
    
    private fun setView() {
        with(binding.notificationsSettingsContactInfo) {
            // Only the phone chevron depends on edit rights. This call only hides it, so running
            // setView again after login confirmation never shows it again.
            if (!viewModel.isContactEditEnabled) {
                notificationsPhoneChevron.setGone()
            }
        }
        setHasOptionsMenu(true)
    }
    
    private fun setListeners() {
        binding.notificationsSettingsContactInfo.emailRow.setOnClickListener(editEmailOnClickListener)
        binding.notificationsSettingsContactInfo.phoneRow.setOnClickListener(editPhoneOnClickListener)
        with(binding.notificationsSettingsOptions) {
            // Each channel's toggle panel reuses the same switch IDs, so the panel's root view
            // scopes the lookup to that channel.
            setSwitchListeners(notificationsPushToggleOptions.root, NotificationChannel.PUSH)
            setSwitchListeners(notificationsSmsToggleOptions.root, NotificationChannel.SMS)
            setSwitchListeners(notificationsEmailToggleOptions.root, NotificationChannel.EMAIL)
            
            // Row taps only ask the view model to flip expansion. The matching expanded observer
            // then swaps the arrow and shows or hides the panel.
            pushOptionsRow.setOnClickListener { viewModel.toggleSettingsOptions(NotificationChannel.PUSH) }
            smsOptionsRow.setOnClickListener { viewModel.toggleSettingsOptions(NotificationChannel.SMS) }
            emailOptionsRow.setOnClickListener { viewModel.toggleSettingsOptions(NotificationChannel.EMAIL) }
        }
    }
    
    private fun toEditEmail() {
        findNavController().navigate(NotificationsSettingsFragmentDirections.toEditEmail(viewModel.savedEmail))
    }
    
    private fun toEditPhone() {
        findNavController().navigate(NotificationsSettingsFragmentDirections.toEditPhone(viewModel.savedPhone))
    }
    
    /**
     * Pairs the five switches in one channel panel with their topics. If anything throws while
     * wiring, the error is only logged, and switches after the failing one get no listener.
     */
    private fun setSwitchListeners(view: View, channel: NotificationChannel) {
        try {
            listOf(
                view.findViewById<SwitchCompat>(R.id.notifications_news_switch) to NotificationTopic.NEWS,
                view.findViewById<SwitchCompat>(R.id.notifications_zhkh_switch) to NotificationTopic.ZHKH,
                view.findViewById<SwitchCompat>(R.id.notifications_share_switch) to NotificationTopic.SHARE,
                view.findViewById<SwitchCompat>(R.id.notifications_payment_switch) to NotificationTopic.PAYMENT,
                view.findViewById<SwitchCompat>(R.id.notifications_agreement_switch) to NotificationTopic.AGREEMENT,
            ).forEach { (switch, topic) ->
                switch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) onSwitchChanged(buttonView, isChecked, channel, topic)
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error with setting switch listeners")
        }
    }
    
    private fun onSwitchChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
        channel: NotificationChannel,
        topic: NotificationTopic
    ) {
        // Without contact info for the channel, the change is refused. The alert is shown and the
        // switch is set back, so the UI does not show a change that was never sent.
        if (viewModel.isUnknownContactInfoForChannel(channel)) {
            getUnknownContactInfoAlert().show()
            buttonView.isChecked = !isChecked
        } else {
            viewModel.handleSwitchChange(channel, topic, isChecked)
        }
    }
    
    /**
     * When confirm-login is enabled, the user is offered that flow. Otherwise a plain warning with
     * the given title is shown.
     */
    private fun showWarningAlert(title: String, type: ConfirmLoginType) {
        when {
            viewModel.isConfirmLoginEnabled -> showConfirmLoginAlert(type)
            else -> showAlert(title)
        }
    }
    
    /**
     * Its single button has an empty action. showAllowingStateLoss lets the dialog appear even
     * after the fragment's state has been saved.
     */
    private fun showAlert(title: String) =
        StateDialogFragment.instance(
            DialogState.Warning(
                title = title,
                subtitle = getString(R.string.notifications_alert_edit_subtitle),
                primaryButton = DialogStateButton(getString(R.string.notifications_alert_edit_ok), true) {},
            )
        ).showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    
    private fun showConfirmLoginAlert(type: ConfirmLoginType) {
        showStateAlert(
            title = R.string.notifications_confirm_alert_title,
            subtitle = R.string.notifications_confirm_alert_subtitle,
            positiveAction = getString(R.string.notifications_confirm_alert_pos) to { onConfirmClick(type) },
            negativeAction = getString(R.string.notifications_confirm_alert_neg) to {},
            alertState = AlertState.WARNING
        )
    }
    
    /**
     * The listener is set before navigating, so the "CONFIRM_LOGIN" result is caught when the user
     * returns. It then sets loginConfirmed and reruns setView against the updated view-model
     * state.
     */
    private fun onConfirmClick(type: ConfirmLoginType) {
        setFragmentResultListener("CONFIRM_LOGIN") { _, _ ->
            viewModel.loginConfirmed = true
            setView()
        }
        toConfirmLogin(type)
    }
    
    private fun toConfirmLogin(type: ConfirmLoginType) {
        findNavController().navigate(NotificationsSettingsFragmentDirections.toConfirmLogin(type))
    }
    
    /**
     * A null value hides the switch and leaves it unchecked. For example, false shows it
     * unchecked, true shows it checked, and null hides it.
     */
    private fun SwitchCompat.setupSwitch(value: Boolean?) {
        isChecked = value ?: false
        setVisibility(value != null)
    }
    
    private fun onPressedMenuInfo() {
        findNavController().navigate(NotificationsSettingsFragmentDirections.toHelp())
    }
    
    /**
     * Builds a new dialog on each call. Its positive button has an empty action.
     */
    private fun getUnknownContactInfoAlert(): AlertDialog = AlertDialog.Builder(requireContext())
        .setMessage(R.string.notifications_alert_message_fill_contact_info)
        .setPositiveButton(R.string.notifications_button_confirm) { _, _ -> }
        .create()
    
    /**
     * Uses the same five IDs and topic order as setSwitchListeners. Adding a topic means updating
     * both lists.
     */
    private fun setDefaultSwitchStates(view: View, topics: NotificationTopics) {
        view.findViewById<SwitchCompat>(R.id.notifications_news_switch).setupSwitch(topics.news)
        view.findViewById<SwitchCompat>(R.id.notifications_zhkh_switch).setupSwitch(topics.zhkh)
        view.findViewById<SwitchCompat>(R.id.notifications_share_switch).setupSwitch(topics.share)
        view.findViewById<SwitchCompat>(R.id.notifications_payment_switch).setupSwitch(topics.payment)
        view.findViewById<SwitchCompat>(R.id.notifications_agreement_switch).setupSwitch(topics.agreement)
    }
    
    companion object {
        /**
         * Log tag for the Timber warning in setSwitchListeners.
         */
        private val TAG = NotificationsSettingsFragment::class.java.simpleName
    }
}
