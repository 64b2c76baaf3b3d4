package net.calmelor.component.address_impl.ui.page.list

import android.content.Context
import androidx.fragment.app.Fragment
import com.calmelor.extensions.empty
import net.calmelor.android.component.address_impl.R
import net.calmelor.android.library.core_common_ui.R as ui_R
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionWithCheckIcon
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.library.core_common.account.callback.SelectAccount
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

/**
 * Shows a warning dialog when there are no accounts. Otherwise it opens the account picker sheet,
 * unless a bottom sheet is already visible.
 */
fun Fragment.inflateAccountList(
    accounts: List<Account>,
    selectAccount: SelectAccount,
    currentAccount: String,
) {
    requireContext().run {
        if (accounts.isEmpty()) {
            // Inside run, `this` is the Context, so the dialog tag below is the context's class
            // name.
            val warning = creteDialogEmptyList(this)
            StateDialogFragment.instance(warning).showAllowingStateLoss(
                childFragmentManager, this.javaClass.simpleName
            )
        } else if (BottomSheet.isVisible()) {
            // A visible sheet is left as it is, so a repeated call does not open a second one.
            return
        } else {
            BottomSheet.showBottomSheet(
                this,
                getString(R.string.change_account_bottom_sheet_title),
                actions = mapToBottomSheetAction(
                    accounts,
                    this,
                    currentAccount,
                    selectAccount
                )
            )
        }
    }
}

private fun mapToBottomSheetAction(
    accounts: List<Account>,
    context: Context,
    selectedAccount: String,
    selectAccount: SelectAccount
) = accounts.map {
    BottomSheetActionWithCheckIcon(
        text = context.getString(
            R.string.change_account_personal_account_text,
            it.accountNum,
            it.fio
        ),
        isSelected = (selectedAccount.ifEmpty { String.empty() }) == it.accountNum,
        action = {
            selectAccount.onSelect(it.accountNum, it.needPay)
        }
    )
}

private fun creteDialogEmptyList(context: Context): DialogState.Warning {
    return DialogState.Warning(
        title = context.getString(ui_R.string.alert),
        message = context.getString(R.string.acc_num_not_founded),
        ok = DialogStateButton(
            context.getString(R.string.acc_num_not_founded_button),
            true,
        ) {}
    )
}
