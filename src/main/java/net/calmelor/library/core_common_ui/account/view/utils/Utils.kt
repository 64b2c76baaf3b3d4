/*
 * Switches an EditText between a normal look and an error look by swapping its background drawable
 * and text color, and pairs each account state with the string resource used as its error message.
 */
package net.calmelor.library.core_common_ui.account.view.utils

import android.widget.EditText
import androidx.core.content.ContextCompat
import net.calmelor.android.library.core_common_ui.R

object Utils {
    fun setCorrectState(editText: EditText) = with(editText) {
        background = ContextCompat.getDrawable(context, R.drawable.edt_bkg_selector)
        setTextColor(ContextCompat.getColor(context, R.color.colorDarkPrimary))
    }

    fun setErrorState(editText: EditText) = with(editText) {
        background = ContextCompat.getDrawable(context, R.drawable.edt_bkg_selector_error)
        setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

    enum class AccountState(val errorMessageId: Int) {
        INCORRECT(R.string.account_num_incorrect_text),
        /**
         * 0 means no error text, since 0 is never a valid resource ID.
         */
        CORRECT(0)
    }
}
