/*
 * Extension functions on Fragment gate an action on yard service availability: when availability
 * says the service is not available, they show a blocking dialog in the fragment's child fragment
 * manager; otherwise they run the available callback. The blocking type sets up the dialog's
 * buttons. BALANCE gets a money button leading to PAY. ROOMMATE gets no positive button and a done
 * label. Any other type leads to YARD_SELLING. An optional event callback gets Shown when the
 * dialog is built and ButtonClicked from either button.
 */
package net.calmelor.feature.yard_impl.data.model

import androidx.fragment.app.Fragment

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_navigation.section.AppSection

/**
 * The same tag is used to look up an existing dialog and to show a new one, so repeated calls
 * attach only one dialog per child fragment manager.
 */
private const val BLOCK_ALERT_TAG = "StateBlockDialog"


fun Fragment.checkServiceAvailability(
        availability: YardServicesAvailability?,
        ifBlocked: (AppSection) -> Unit,
        ifAvailable: () -> Unit
) {
    // Same as the overload below with no event callback, so no Shown or ButtonClicked events are
    // sent.
    checkServiceAvailability(availability, ifBlocked, ifAvailable, null)
}

fun Fragment.checkServiceAvailability(
        availability: YardServicesAvailability?,
        ifBlocked: (AppSection) -> Unit,
        ifAvailable: () -> Unit,
        blockAlertEvent: ((BlockAlertEvent) -> Unit)?
) {
    // A null availability counts as available, because null == false is false, so ifAvailable
    // runs; only an explicit false shows the alert.
    if (availability?.isAvailable == false) {
        showBlockAlert(availability.blockingInfo, ifBlocked, blockAlertEvent)
    } else {
        ifAvailable.invoke()
    }
}

fun Fragment.showBlockAlert(
        yardBlockingInfo: YardBlockingInfo,
        positiveAction: (AppSection) -> Unit,
        blockAlertEvent: ((BlockAlertEvent) -> Unit)? = null
) {
    // Избегаем двух одинаковых диалогов
    if (childFragmentManager.findFragmentByTag(BLOCK_ALERT_TAG) != null) return

    val isBalance = yardBlockingInfo.type == YardBlockingType.BALANCE
    val isRoommate = yardBlockingInfo.type == YardBlockingType.ROOMMATE

    // balanceSection is the section passed to positiveAction; for example a BALANCE block yields
    // the money button text and AppSection.PAY.
    val (btnTextRes, balanceSection) = if (isBalance) {
        Pair(R.string.yard_block_money_btn, AppSection.PAY)
    } else {
        Pair(R.string.yard_block_pos_btn, AppSection.YARD_SELLING)
    }

    // A ROOMMATE block has no primary button, so the user can only dismiss the dialog.
    val positiveButton = if (isRoommate) {
        null
    } else {
        DialogStateButton(
                buttonText = getString(btnTextRes),
                buttonDelegate = {
                    positiveAction.invoke(balanceSection)
                    blockAlertEvent?.invoke(
                            BlockAlertEvent.ButtonClicked(
                                    yardBlockingInfo.title,
                                    yardBlockingInfo.subtitle,
                                    getString(btnTextRes)
                            )
                    )
                }
        )
    }

    val doneTextRes = if (isRoommate) R.string.yard_done_btn else R.string.yard_block_neg_btn
    val doneText = getString(doneTextRes)

    // This button only reports the click; it navigates nowhere. 
    val negativeButton = DialogStateButton(
            buttonText = doneText,
            buttonDelegate = {
                blockAlertEvent?.invoke(
                        BlockAlertEvent.ButtonClicked(
                                yardBlockingInfo.title,
                                yardBlockingInfo.subtitle,
                                doneText
                        )
                )
            }
    )

    // Shown is sent once the duplicate check has passed, before the dialog is attached.
    blockAlertEvent?.invoke(BlockAlertEvent.Shown(yardBlockingInfo.title, yardBlockingInfo.subtitle))

    val dialogState = DialogState.Failure(
            title = yardBlockingInfo.title,
            subtitle = yardBlockingInfo.subtitle,
            primaryButton = positiveButton,
            secondaryButton = negativeButton
    )

    StateDialogFragment.instance(dialogState)
            .showAllowingStateLoss(childFragmentManager, BLOCK_ALERT_TAG)
}
