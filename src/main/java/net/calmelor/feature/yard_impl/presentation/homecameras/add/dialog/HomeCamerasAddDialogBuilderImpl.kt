/*
 * Turns string resources and caller callbacks into DialogState values: Warning states with two
 * buttons, Failure states with one or two buttons, and Loading states that show only a subtitle.
 * Every button delegate calls the matching callback with a Bundle of three entries, keyed by the
 * values of Params.ALERT_TITLE, ALERT_TEXT and TYPE_BUTTON. These hold the dialog's title, its
 * text and the tapped button's label. The texts are looked up through resourcesProvider when the
 * state is built and again when a button is tapped. The class keeps no state of its own, so its
 * methods can be called in any order.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.yard_impl.analytics.Params

/**
 * The only dependency, resourcesProvider, is supplied by injection and read on every call. Several
 * overrides declare a narrower return type than the interface does (Warning, Failure or Loading).
 * Callers get that narrower type only when they hold this class rather than the interface.
 */
internal class HomeCamerasAddDialogBuilderImpl @Inject constructor(
    private val resourcesProvider: ResourceProvider.Extension
) : HomeCamerasAddDialogBuilder {

    /**
     * Exit is the primary button and cancel the secondary one. For example, tapping exit calls
     * exitAction with ALERT_TITLE set to the exit title text, ALERT_TEXT set to the exit subtitle
     * text and TYPE_BUTTON set to the exit_pos label. Tapping cancel differs only in TYPE_BUTTON,
     * which then holds the exit_neg label, so that entry alone tells the receiver which button was
     * tapped.
     */
    override fun buildExitInfo(exitAction: (Bundle) -> Unit, cancelAction: (Bundle) -> Unit): DialogState.Warning =
        DialogState.Warning(
            title = resourcesProvider.string(R.string.home_cameras_dialog_exit_title),
            subtitle = resourcesProvider.string(R.string.home_cameras_dialog_exit_subtitle),
            primaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(R.string.home_cameras_dialog_exit_pos),
                buttonDelegate = {
                    exitAction.invoke(
                        bundleOf(
                            Params.ALERT_TITLE.value to resourcesProvider.string(R.string.home_cameras_dialog_exit_title),
                            Params.ALERT_TEXT.value to resourcesProvider.string(R.string.home_cameras_dialog_exit_subtitle),
                            Params.TYPE_BUTTON.value to resourcesProvider.string(R.string.home_cameras_dialog_exit_pos)
                        )
                    )
                }
            ),
            secondaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(R.string.home_cameras_dialog_exit_neg),
                buttonDelegate = {
                    cancelAction.invoke(
                        bundleOf(
                            Params.ALERT_TITLE.value to resourcesProvider.string(R.string.home_cameras_dialog_exit_title),
                            Params.ALERT_TEXT.value to resourcesProvider.string(R.string.home_cameras_dialog_exit_subtitle),
                            Params.TYPE_BUTTON.value to resourcesProvider.string(R.string.home_cameras_dialog_exit_neg)
                        )
                    )
                },
            )
        )

    /**
     * A null or empty message falls back to buildUnknownError with the same action, so the
     * caller's action also runs from that dialog.
     */
    override fun buildAddCameraError(message: String?, action: (Bundle) -> Unit) =
        if (message.isNullOrEmpty()) buildUnknownError(action) else {
            // In this branch isNullOrEmpty has already ruled out null and empty, so message is
            // used unchanged as the subtitle and as ALERT_TEXT. There is only a secondary button,
            // and it reuses the unknown-error button label. Both error dialogs therefore show the
            // same button text and report the same TYPE_BUTTON value.
            DialogState.Failure(
                title = resourcesProvider.string(R.string.home_cameras_dialog_adding_error_title),
                subtitle = message,
                secondaryButton = DialogStateButton(
                    buttonText = resourcesProvider.string(R.string.home_cameras_dialog_unknown_neg),
                    buttonDelegate = {
                        action.invoke(
                            bundleOf(
                                Params.ALERT_TITLE.value to resourcesProvider.string(R.string.home_cameras_dialog_adding_error_title),
                                Params.ALERT_TEXT.value to message,
                                Params.TYPE_BUTTON.value to resourcesProvider.string(R.string.home_cameras_dialog_unknown_neg)
                            )
                        )
                    }
                )
            )
        }

    /**
     * The title and message are fixed resources, so every cause produces the same texts. The
     * single button is the secondary one.
     */
    override fun buildUnknownError(action: (Bundle) -> Unit) = DialogState.Failure(
        title = resourcesProvider.string(R.string.home_cameras_dialog_unknown_title),
        subtitle = resourcesProvider.string(R.string.home_cameras_dialog_unknown_subtitle),
        secondaryButton = DialogStateButton(
            buttonText = resourcesProvider.string(R.string.home_cameras_dialog_unknown_neg),
            buttonDelegate = {
                action.invoke(
                    bundleOf(
                        Params.ALERT_TITLE.value to resourcesProvider.string(R.string.home_cameras_dialog_unknown_title),
                        Params.ALERT_TEXT.value to resourcesProvider.string(R.string.home_cameras_dialog_unknown_subtitle),
                        Params.TYPE_BUTTON.value to resourcesProvider.string(R.string.home_cameras_dialog_unknown_neg)
                    )
                )
            }
        )
    )

    /**
     * Loading states carry only a subtitle and no buttons. No callback is taken, so nothing is
     * reported from them. This one shows the QR-code creating text.
     */
    override fun buildQrCodeCreating(): DialogState.Loading=
        DialogState.Loading(
            subtitle = resourcesProvider.string(R.string.home_cameras_wifi_qr_code_creating)
        )

    /**
     * Same shape as buildQrCodeCreating. Only the subtitle resource differs, here the connection
     * checking text.
     */
    override fun buildConnectionChecking(): DialogState.Loading =
        DialogState.Loading(
            subtitle = resourcesProvider.string(R.string.home_cameras_connection_checking)
        )

    /**
     * Continue is the primary button and reset the secondary one. Both report the same title and
     * text, so only TYPE_BUTTON, holding the continue or reset label, tells the two taps apart.
     * The reset label here comes from this feature's R, while buildWaitingWarning takes its reset
     * label from CoreCommonUiR.
     */
    override fun buildQrCodeConnectWarning(continueAction: (Bundle) -> Unit, resetAction: (Bundle) -> Unit): DialogState.Warning =
        DialogState.Warning(
            title = resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_title),
            subtitle = resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_subtitle),
            primaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(R.string.home_cameras_continue_btn),
                buttonDelegate = {
                    continueAction.invoke(
                        bundleOf(
                            Params.ALERT_TITLE.value to resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_title),
                            Params.ALERT_TEXT.value to resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_subtitle),
                            Params.TYPE_BUTTON.value to resourcesProvider.string(R.string.home_cameras_continue_btn)
                        )
                    )
                }
            ),
            secondaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(R.string.home_cameras_reset_btn),
                buttonDelegate = {
                    resetAction.invoke(
                        bundleOf(
                            Params.ALERT_TITLE.value to resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_title),
                            Params.ALERT_TEXT.value to resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_subtitle),
                            Params.TYPE_BUTTON.value to resourcesProvider.string(R.string.home_cameras_reset_btn)
                        )
                    )
                }
            )
        )

    /**
     * Unlike the other builders here, every text of this warning comes from CoreCommonUiR rather
     * than this feature's R. Editing these strings therefore means editing that other R class's
     * resources. Wait is the primary button and reset the secondary one. Each button reports the
     * same title and text, with its own label as TYPE_BUTTON.
     */
    override fun buildWaitingWarning(
        waitAction: (Bundle) -> Unit,
        resetAction: (Bundle) -> Unit,
    ): DialogState.Warning =
        DialogState.Warning(
            title = resourcesProvider.string(CoreCommonUiR.string.home_cameras_waiting_alert_title),
            subtitle = resourcesProvider.string(CoreCommonUiR.string.home_cameras_waiting_alert_subtitle),
            primaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(CoreCommonUiR.string.home_cameras_wait_btn),
                buttonDelegate = {
                    waitAction.invoke(
                        bundleOf(
                            Params.ALERT_TITLE.value to resourcesProvider.string(CoreCommonUiR.string.home_cameras_waiting_alert_title),
                            Params.ALERT_TEXT.value to resourcesProvider.string(CoreCommonUiR.string.home_cameras_waiting_alert_subtitle),
                            Params.TYPE_BUTTON.value to resourcesProvider.string(CoreCommonUiR.string.home_cameras_wait_btn)
                        )
                    )
                }
            ),
            secondaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(CoreCommonUiR.string.home_cameras_reset_btn),
                buttonDelegate = {
                    resetAction.invoke(
                        bundleOf(
                            Params.ALERT_TITLE.value to resourcesProvider.string(CoreCommonUiR.string.home_cameras_waiting_alert_title),
                            Params.ALERT_TEXT.value to resourcesProvider.string(CoreCommonUiR.string.home_cameras_waiting_alert_subtitle),
                            Params.TYPE_BUTTON.value to resourcesProvider.string(CoreCommonUiR.string.home_cameras_reset_btn)
                        )
                    )
                }
            )
        )

    /**
     * The title reuses the QR-code connect warning title. The message is shown and reported as
     * given. Pay is the primary button and cancel the secondary one.
     */
    override fun buildCreateServiceError(
        message: String,
        payAction: (Bundle) -> Unit,
        cancelAction: (Bundle) -> Unit,
    ): DialogState.Failure =
        DialogState.Failure(
            title = resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_title),
            subtitle = message,
            primaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(R.string.yard_block_money_btn),
                buttonDelegate = {
                    payAction.invoke(
                        bundleOf(
                            Params.ALERT_TITLE.value to resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_title),
                            Params.ALERT_TEXT.value to message,
                            Params.TYPE_BUTTON.value to resourcesProvider.string(R.string.yard_block_money_btn)
                        )
                    )
                }
            ),
            secondaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(R.string.yard_btn_cancel),
                buttonDelegate = {
                    cancelAction.invoke(
                        bundleOf(
                            Params.ALERT_TITLE.value to resourcesProvider.string(R.string.home_cameras_qr_code_connect_alert_title),
                            Params.ALERT_TEXT.value to message,
                            Params.TYPE_BUTTON.value to resourcesProvider.string(R.string.yard_btn_cancel)
                        )
                    )
                }
            )
        )

}
