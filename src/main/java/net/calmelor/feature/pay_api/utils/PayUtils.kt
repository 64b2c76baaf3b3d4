/*
 * Validates payment form input and normalises phone numbers and sums. Each validator maps a string
 * to a state enum, and that enum's errorMessageId feeds the UI message. validateInputInfo chains
 * the account, amount and email checks and reports only the first failure. The EditText extensions
 * switch the background and text colour between the error and correct InputStyle resources.
 */
package net.calmelor.feature.pay_api.utils

import android.widget.EditText
import androidx.core.content.ContextCompat
import kotlin.math.ceil
import net.calmelor.feature.pay_api.utils.states.AddressState
import net.calmelor.feature.pay_api.utils.states.PhoneState
import net.calmelor.library.core_common.utils.isCorrectEmail
import net.calmelor.library.core_common.utils.isCorrectPhoneAltNumber
import net.calmelor.library.core_common_ui.account.view.utils.Utils

private const val ACCOUNT_LENGTH_CORRECT = 7
private const val LARGE_SUM = 10000

fun toNormalPhone(phone: String?): String? {
    phone ?: return null
    return when (validatePhone(phone)) {
        PhoneState.EMPTY -> null
        // A valid number has +, brackets, spaces and dashes stripped, then its first remaining
        // character dropped; if accepted, "+7 (912) 345-67-89" becomes "9123456789". Empty and
        // invalid numbers both return null.
        PhoneState.VALID -> phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")
                .drop(1)
        PhoneState.INVALID -> null
    }
}

/**
 * Checks stop at the first failure, so onFail receives a single message id, and onSuccess runs
 * only when account, amount and email all pass.
 */
fun validateInputInfo(accountNum: String, paySum: String, email: String, onSuccess: () -> Unit, onFail: (errorCode: Int) -> Unit) {
    when (val accountState = validateAccNum(accountNum)) {
        Utils.AccountState.INCORRECT -> onFail.invoke(accountState.errorMessageId)
        Utils.AccountState.CORRECT -> {
            when (val amountState = validateAmount(paySum)) {
                AmountState.INCORRECT,
                AmountState.NOT_INTEGER,
                AmountState.SMALL,
                AmountState.LARGE -> onFail.invoke(amountState.errorMessageId)
                AmountState.CORRECT -> {
                    val emailState = validateEmail(email)
                    if (emailState == EmailState.CORRECT) {
                        onSuccess.invoke()
                    } else {
                        onFail.invoke(emailState.errorMessageId)
                    }
                }
            }
        }
    }
}

fun validateAmount(sum: String?): AmountState {
    val double = sum?.replace(',', '.')?.toDoubleOrNull()
    val integer = double?.toInt() ?: 0
    return when {
        double == null || double <= 0.0 -> AmountState.INCORRECT
        // A positive value with a separator, such as "12,5", parses as 12.5 but fails the
        // digit-only check and becomes NOT_INTEGER. A null, unparsable or non-positive sum was
        // already INCORRECT.
        !isNumeric(sum) -> AmountState.NOT_INTEGER
        integer > LARGE_SUM -> AmountState.LARGE
        // Together with the LARGE check this accepts whole sums from 5 to 10000 inclusive. Huge
        // digit strings saturate toInt at Int.MAX_VALUE and land in LARGE.
        integer in 1..4 -> AmountState.SMALL
        else -> AmountState.CORRECT
    }
}

/**
 * An empty string would pass, since all is true over no characters, but validateAmount rejects an
 * empty sum earlier because it fails to parse.
 */
private fun isNumeric(s: String?): Boolean {
    return s?.all { char -> char.isDigit() } ?: false
}

fun validateEmail(email: String): EmailState {
    return when {
        email.isEmpty() -> EmailState.EMPTY
        !email.isCorrectEmail() -> EmailState.INCORRECT
        else -> EmailState.CORRECT
    }
}

fun validatePhone(phone: String): PhoneState {
    return when {
        phone.isEmpty() -> PhoneState.EMPTY
        isCorrectPhoneAltNumber(phone) -> PhoneState.VALID
        else -> PhoneState.INVALID
    }
}

fun validateAddress(address: String): AddressState {
    return when {
        address.isEmpty() -> AddressState.EMPTY
        else -> AddressState.ENTERED
    }
}

fun validateAccNum(accNum: String): Utils.AccountState {
    val integer = accNum.toIntOrNull()
    return when {
        // Accepts only strings that parse as a positive Int and have at least 7 characters.
        // "0001234" passes with value 1234, and digit strings beyond the Int range parse to null
        // and fail.
        integer == null || integer <= 0 || accNum.length < ACCOUNT_LENGTH_CORRECT -> Utils.AccountState.INCORRECT
        else -> Utils.AccountState.CORRECT
    }
}

fun EditText.setCorrectState() {
    this.background = ContextCompat.getDrawable(this.context, InputStyle.CORRECT_UNDERSCORE.value)
    this.setTextColor(ContextCompat.getColor(this.context, InputStyle.CORRECT_TEXT.value))
}

fun EditText.setErrorState() {
    this.background = ContextCompat.getDrawable(this.context, InputStyle.ERROR_UNDERSCORE.value)
    this.setTextColor(ContextCompat.getColor(this.context, InputStyle.ERROR_TEXT.value))
}

fun roundPaySum(sum: String?): String? {
    // Accepts a comma or point and rounds up, so "12,3" gives "13". Only a null sum returns null;
    // text that is not a number makes toFloat throw.
    return sum?.replace(',', '.')?.toFloat()?.let { ceil(it).toInt() }?.toString()
}
