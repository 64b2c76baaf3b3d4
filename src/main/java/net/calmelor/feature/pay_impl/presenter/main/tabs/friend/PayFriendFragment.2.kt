package net.calmelor.feature.pay_impl.presenter.main.tabs.friend

import android.content.Context
import androidx.fragment.app.Fragment
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionWithCheckIcon
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.library.core_common.account.callback.SelectAccount
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

/**
 * Shows the account picker as a bottom sheet, or a warning dialog instead when the list is empty.
 */
internal fun Fragment.inflateAccountList(
    accounts: List<Account>,
    selectAccount: SelectAccount,
    currentAccount: String
) {
    val context = requireContext()
    // With no accounts only the warning is shown, and the function returns before the bottom sheet
    // visibility check.
    if (accounts.isEmpty()) {
        val warning = creteDialogEmptyList(context)
        // The dialog goes on the child fragment manager, tagged with the host context's class
        // name.
        StateDialogFragment.instance(
            state = warning
        ).showAllowingStateLoss(
            fragmentManager = childFragmentManager,
            tag = context.javaClass.simpleName
        ); return
    }

    // Only one sheet at a time: a call while a sheet is already visible does nothing.
    val isVisible = BottomSheet.isVisible()
    if (isVisible) return

    val title = context.getString(R.string.change_account_bottom_sheet_title)
    val items = accounts.mapToBottomSheetAction(context, currentAccount, selectAccount)
    BottomSheet.showBottomSheet(
        context = context,
        title = title,
        actions = items
    )
}

// UTILS

private fun List<Account>.mapToBottomSheetAction(
    context: Context,
    selectedAccount: String,
    selectAccount: SelectAccount
): List<BottomSheetActionWithCheckIcon> {
    val selected = selectedAccount.ifEmpty { null } ?: String.empty()
    return this.map { account ->
        val title = R.string.change_account_personal_account_text.let { id ->
            context.getString(id, account.accountNum, account.fio)
        }
        // An item is marked selected only when its account number equals the current one. A click
        // passes that number and needPay to the callback.
        BottomSheetActionWithCheckIcon(
            text = title,
            isSelected = selected == account.accountNum,
            onClick = { selectAccount.onSelect(account.accountNum, account.needPay) }
        )
    }
}

//DIALOGS

private fun creteDialogEmptyList(context: Context): DialogState.Warning {
    val title = context.getString(R.string.alert)
    val message = context.getString(R.string.acc_num_not_founded)
    val buttonText = context.getString(R.string.acc_num_not_founded_button)

    val button = DialogStateButton(
        text = buttonText,
        isPrimary = true,
        onClick = {  }
    )

    return DialogState.Warning(
        title = title,
        message = message,
        okButtonInfo = button,
    )
}
