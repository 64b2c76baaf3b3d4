/*
 * Collects a title, a description and two buttons in mutable fields and turns them into a
 * DialogState.Failure, filling missing text from string resources. Nothing is reset after a build,
 * so a reused instance keeps its earlier values. Each button's click sends one analytics event
 * carrying the dialog description and that button's type.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state

import androidx.core.os.bundleOf

import com.calmelor.extensions.empty

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.personal_account_impl.analytics.ServiceManagementAnalyticsEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.buttons.ButtonInfoModel

class DialogStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val analyticsApi: Provider<AnalyticsApi>,
) : DialogStateBuilder {

    private var titleDialog: String? = null
    private var descriptionDialog: String? = null
    private var secondaryButton: String? = null
    private var secondaryNavigate: String? = null
    /**
     * Starts with the close label, so the primary button exists even if setPrimaryButton is never
     * called; once it is set, a null text becomes an empty label in buildErrorState.
     */
    private var primaryButton: String? = resourceProvider.string(R.string.error_dialog_close)
    private var primaryNavigate: String? = null
    private var secondaryButtonType: String? = null
    private var primaryButtonType: String? = null

    override fun setTitle(title: String?): DialogStateBuilder {
        this.titleDialog = title
        return this
    }

    override fun setDescription(description: String?): DialogStateBuilder {
        this.descriptionDialog = description
        return this
    }

    /**
     * Overwrites text, link and type together; a non-null text is what makes the secondary button
     * appear.
     */
    override fun setSecondaryButton(buttonsInfoModel: ButtonInfoModel): DialogStateBuilder {
        this.secondaryButton = buttonsInfoModel.text
        this.secondaryNavigate = buttonsInfoModel.deepLink
        this.secondaryButtonType = buttonsInfoModel.typeButton
        return this
    }

    override fun setPrimaryButton(buttonsInfoModel: ButtonInfoModel): DialogStateBuilder {
        this.primaryButton = buttonsInfoModel.text
        this.primaryNavigate = buttonsInfoModel.deepLink
        this.primaryButtonType = buttonsInfoModel.typeButton
        return this
    }

    override fun buildErrorState(): DialogState.Failure {
        // A null title or description falls back to the unknown-error strings, but analytics still
        // reports the raw descriptionDialog.
        val title: String = titleDialog ?: resourceProvider.string(R.string.error_state_unknown_title)
        val description: String = descriptionDialog ?: resourceProvider.string(R.string.error_state_unknown_subtitle)
        val primaryButton = primaryButton
        val primaryLink = primaryNavigate ?: String.empty()
        val primary = DialogStateButton(
            buttonText = primaryButton.orEmpty(),
            true,
            navigate = primaryLink,
            buttonDelegate = { trackButtonClickEvent(primaryButtonType) })
        val secondaryButton = secondaryButton
        // Without secondary text the failure carries no secondary button, whatever link or type
        // was set.
        val secondButton = if (secondaryButton == null) {
            null
        } else {
            val secondaryLink = secondaryNavigate ?: String.empty()
            DialogStateButton(secondaryButton, true, secondaryLink) {
                trackButtonClickEvent(secondaryButtonType)
            }
        }
        return DialogState.Failure(
            title = title,
            subtitle = description,
            primaryButton = primary,
            secondaryButton = secondButton
        )
    }

    private fun trackButtonClickEvent(typeButton: String?){
        // The AnalyticsApi is taken from its Provider only on a click; the event pairs the alert
        // description with the button type, and either may be null.
        analyticsApi.get().trackApi().trackAnalyticsEvent(ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_ALERT_CLICK_BUTTON,
            bundleOf(
            Param.PARAM_TYPE_ALERT.value to descriptionDialog,
            Param.PARAM_TYPE_BUTTON.value to typeButton
        ))
    }
}
