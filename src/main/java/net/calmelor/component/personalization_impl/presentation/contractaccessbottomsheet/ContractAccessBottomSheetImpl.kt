/*
 * Shows the bottom sheet where the user picks how to gain access to an address: by login and
 * password, by confirmation code, or, when the remote flag allows, through the owner. show builds
 * the action list with buildBottomSheet. Each action tracks the choice, dismisses the sheet and
 * then calls the caller's callback. The code option first goes through onConfirmCodeAny, which
 * picks the normal or the fallback callback from the current session. Analytics events mark the
 * sheet opening, each choice and the close, and remote settings are read once, when the instance
 * is created.
 */
package net.calmelor.component.personalization_impl.presentation.contractaccessbottomsheet

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.android.component.personalization_impl.R
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType.BottomSheetActionWithIcon
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon.DefaultIcon
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.personalization_api.usecase.ContractAccessBottomSheet
import net.calmelor.component.personalization_impl.presentation.changeaddress.analytics.Events
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class ContractAccessBottomSheetImpl @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    remoteConfigManager: RemoteSettingsConfigManager,
    @PublishedApi
    internal val trackApi: TrackApi,
    private val sectionNavigator: SectionNavigator,
) : ContractAccessBottomSheet {
    /**
     * Read once at construction and kept, so a later change in remote settings is not seen by this
     * instance; it decides whether the owner option is added.
     */
    private val profileShowAddressConfirm = remoteConfigManager.getProfileShowAddressConfirm()
    /**
     * Chat identifier passed to the CHAT section by the default owner dialog under the
     * DATA_CHAT_QID key.
     */
    private val companyAddressChatQid = remoteConfigManager.getCompanyAddressChatQid()

    companion object {
        // Key of the navigation params map that carries companyAddressChatQid.
        private const val DATA_CHAT_QID = "chatQid"
        @ColorRes
        private val ICON_TINT = UiR.color.colorTextBlue
    }

    /**
     * Выбор действия при подтверждении кодом в зависимости от адреса, наличия услуг и роли пользователя
     */
    private fun onConfirmCodeAny(
        impl: ContractAccessBottomSheetImpl,
        onConfirmCode: () -> Unit,
        onConfirmCodeFallback: () -> Unit
    ) {
        // Each flag reads the session afresh through invoke, so the choice reflects the state when
        // the code option is tapped, not when the sheet was shown.
        val isFakeAddress = impl.userSessionFeatureApi.addressUserInfo.invoke().isFakeAddress
        val isOwner = impl.userSessionFeatureApi.userSessionInfo.invoke().isOwner
        val isNotOwnerOrRepresentative = !isOwner && !impl.userSessionFeatureApi.userSessionInfo.invoke().isRepresentative
        val isNotHasServicesWithFakeAddress = !impl.userSessionFeatureApi.userSessionInfo.invoke().hasServices && isFakeAddress
        val isNotHasServicesWithRealAddress = !impl.userSessionFeatureApi.userSessionInfo.invoke().hasServices && !isFakeAddress
        // Only a fake address with no services, for a user who is neither owner nor
        // representative, reaches the fallback; every other mix goes to onConfirmCode. Example:
        // fake=true, hasServices=false, owner=false, representative=false fails the first branch
        // because the address is fake and takes the second; the same user with owner=true fails
        // both and ends in else.
        when {
            (!isFakeAddress && isNotOwnerOrRepresentative) || isNotHasServicesWithRealAddress -> onConfirmCode()
            isNotHasServicesWithFakeAddress && isNotOwnerOrRepresentative -> onConfirmCodeFallback()
            else -> onConfirmCode()
        }
    }

    /**
     * Always returns the password and code actions, in that order, and appends the owner action as
     * a third only when profileShowAddressConfirm is true.
     */
    private fun buildBottomSheet(
        context: Context,
        onConfirmPassword: () -> Unit,
        onConfirmCode: () -> Unit,
        onConfirmCodeFallback: () -> Unit,
        onConfirmOwner: () -> Unit,
    ): ArrayList<BottomSheetActionWithIcon> {
        // Each onClick tracks its selection value, dismisses the sheet and only then runs the
        // callback, so the callback starts after the sheet is closed.
        val result = arrayListOf(
            BottomSheetActionWithIcon(
                text = context.getString(R.string.profile_contract_new_request_confirm_type_password),
                icon = DefaultIcon(UiR.drawable.ic_key_left_24),
                iconTint = ICON_TINT,
                onClick = {
                    trackApi.trackAnalyticsEvent(Events.ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_SELECT, bundleOf("selection" to "by_login_and_password"))
                    BottomSheet.dismiss()
                    onConfirmPassword()
                }
            ),
            BottomSheetActionWithIcon(
                text = context.getString(R.string.profile_contract_new_request_confirm_type_code),
                icon = DefaultIcon(UiR.drawable.ic_phone_shake_24),
                iconTint = ICON_TINT,
                onClick = {
                    trackApi.trackAnalyticsEvent(Events.ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_SELECT, bundleOf("selection" to "by_confirmation_code"))
                    BottomSheet.dismiss()
                    onConfirmCodeAny(this, onConfirmCode, onConfirmCodeFallback)
                }
            ),
        )

        // With the flag off, the owner option is absent, so onConfirmOwner, including the default
        // dialog, cannot be reached from this sheet.
        if (profileShowAddressConfirm) result.add(
            BottomSheetActionWithIcon(
                text = context.getString(R.string.profile_contract_new_request_confirm_type_owner_access),
                icon = DefaultIcon(UiR.drawable.ic_person),
                iconTint = ICON_TINT,
                onClick = {
                    trackApi.trackAnalyticsEvent(Events.ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_SELECT, bundleOf("selection" to "by_owner"))
                    BottomSheet.dismiss()
                    onConfirmOwner()
                }
            ),
        )

        return result
    }

    /**
     * Диалог по умолчанию для доступа через владельца: переход в чат за адресом офиса
     */
    private fun onConfirmOwnerDefault(fragment: Fragment?) = fragment?.showStateAlert(
        title = R.string.contract_access_owner_alert_title,
        subtitle = R.string.contract_access_owner_alert_text_no_phone,
        positiveAction = fragment.getString(R.string.contract_access_owner_alert_positive_action_text_no_phone) to {
            // The positive action logs an event, logs the screen on a new IO coroutine without
            // waiting for it, and then opens the chat section.
            trackApi.trackEvent(AnalyticsEvent.CONTRACT_BOTTOMSHEET_GET_OFFICE_ADDRESS)
            CoroutineScope(Dispatchers.IO).launch { trackApi.trackScreen(ScreenEvent.CONTRACT_BOTTOMSHEET_GET_OFFICE_ADDRESS) }
            // Navigation needs the fragment's activity; requireActivity throws if the fragment is
            // no longer attached when the button is tapped.
            sectionNavigator.toSection(
                activity = fragment.requireActivity(),
                section = AppSection.CHAT,
                params = mapOf(DATA_CHAT_QID to companyAddressChatQid)
            )
        },
        negativeAction = fragment.getString(R.string.button_back) to {},
    )

    /**
     * Отобразить бс выбора способа доступа к адресу
     * @param fragment - фрагмент, в котором происходит отображение
     * @param onConfirmPassword - действие при выборе по логину и паролю
     * @param onConfirmCode - действие при выборе по коду подтверждения
     * @param onConfirmCodeFallback - действие при выборе по коду подтверждения, если нет услуг на фиктивном адресе и пользователь не владелец и не представитель
     * @param onConfirmOwner - действие при выборе доступа через владельца, по умолчанию диалог перехода в чат
     */
    override fun show(
        fragment: Fragment?,
        onConfirmPassword: () -> Unit,
        onConfirmCode: () -> Unit,
        onConfirmCodeFallback: () -> Unit,
        onConfirmOwner: (() -> Unit)?,
    ) = fragment?.view?.let { view ->
        trackApi.trackAnalyticsEvent(Events.ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_SHOW)
        // Reached only when both fragment and its view are non-null; otherwise show returns null
        // without tracking or showing anything. A null onConfirmOwner falls back to the default
        // alert with the chat shortcut.
        val onConfirmOwnerAny: () -> Unit =  onConfirmOwner ?: { onConfirmOwnerDefault(fragment) }
        // Context and title come from the fragment's view; dismissAction tracks the CLOSE event,
        // which pairs with the SHOW event sent just before.
        BottomSheet.showBottomSheet(
            context = view.context,
            title = view.context.getString(R.string.profile_contract_new_request_confirm_type_prompt),
            actions = buildBottomSheet(
                context = view.context,
                onConfirmPassword = onConfirmPassword,
                onConfirmCode = onConfirmCode,
                onConfirmCodeFallback = onConfirmCodeFallback,
                onConfirmOwner = onConfirmOwnerAny,
            ),
            dismissAction = { trackApi.trackAnalyticsEvent(Events.ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_CLOSE) }
        )
    }
}
