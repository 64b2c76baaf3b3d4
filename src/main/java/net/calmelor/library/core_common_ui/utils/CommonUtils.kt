/*
 * Shared UI helpers: showing an alert dialog from any caller, a one-shot vibration, formatting a
 * balance string, choosing the balance card type and choosing a text color by the balance's sign.
 * The alert is built and shown in a coroutine on the main dispatcher. isNegativeBalance and
 * indicator work together, and both go by the string's leading minus sign rather than by a parsed
 * number.
 */
package net.calmelor.library.core_common_ui.utils

import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewData
import net.calmelor.library.core_common_ui.balance_card.type.BalanceType
import net.calmelor.library.core_common_ui.balance_card.type.BalanceType.BlockedBalance
import net.calmelor.library.core_common_ui.balance_card.type.BalanceType.DebtBalance
import net.calmelor.library.core_common_ui.balance_card.type.BalanceType.NextPaymentBalance
import net.calmelor.library.core_common_ui.balance_card.type.BalanceType.SimpleBalance

import timber.log.Timber

/**
 * Формат вывода баланса
 */
private const val BALANCE_FORMAT = "%.2f"
private const val DEFAULT_VIBRATION_SHORT: Long = 200
private const val MINUS = "-"

fun showAlert(
    title: String? = null,
    message: String? = null,
    currentActivity: Activity,
    positiveAction: Pair<String, () -> Unit> =
        ResourceProvider.Extension(currentActivity.application.applicationContext)
            .string(R.string.button_ok)
            to { },
    negativeAction: Pair<String, () -> Unit>? = null,
    neutralAction: Pair<String, () -> Unit>? = null,
    cancelable: Boolean? = true
) {
    // The new scope is not tied to the activity's lifecycle, so the destroyed check below is what
    // stops a dialog on a dead activity. Any exception is logged by the handler instead of
    // propagating.
    CoroutineScope(
        Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Timber.w(
                exception,
                "Error on show alert"
            )
        }
    ).launch {
        if (currentActivity.isDestroyed) {
            return@launch
        }
        // A null or empty message falls back to the default_error_unknown text.
        val messageWithFallback: String = if (message.isNullOrEmpty()) {
            ResourceProvider.Extension(currentActivity.application.applicationContext)
                .string(R.string.default_error_unknown)
        } else {
            message
        }
        // A null cancelable is treated as true.
        val isCancelable: Boolean = cancelable ?: true
        val alertDialogBuilder = AlertDialog.Builder(currentActivity).apply {
            // A positive button is always added. By default it is labelled with button_ok and its
            // action does nothing.
            setPositiveButton(positiveAction.first) { _, _ ->
                positiveAction.second()
            }
            if (negativeAction != null) {
                setNegativeButton(negativeAction.first) { _, _ ->
                    negativeAction.second()
                }
            }
            if (neutralAction != null) {
                setNeutralButton(neutralAction.first) { _, _ ->
                    neutralAction.second()
                }
            }
            setTitle(title)
            setMessage(messageWithFallback)
            this.setCancelable(isCancelable)
        }
        alertDialogBuilder.show()
    }
}

/**
 * Отправить сигнал вибромоторчику
 *
 * @param context - контекст
 * @param milliseconds - продолжительность в миллисекундах
 */
fun vibrate(context: Context, milliseconds: Long = DEFAULT_VIBRATION_SHORT) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // createOneShot throws IllegalArgumentException when milliseconds is zero or negative.
    vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
}

/**
 * Вывод значения баланса номера в зависимости от его формы
 *
 * @param balance - значение баланса
 * @return строка
 */
fun formatBalance(balance: String?): String? {
    if (balance != null) {
        // toFloat throws NumberFormatException on non-numeric input. format uses the default
        // locale, so "12.5" becomes "12.50" or "12,50" depending on it.
        return BALANCE_FORMAT.format(balance.toFloat())
    }

    return null
}

/**
 * Определение типа балансной плашки
 *
 * @param balanceViewData - данные номера
 * @return балансная плашка
 */
fun BalanceViewData.balanceType(): BalanceType =
    when {
        // The order sets priority. When debt and blocked are both set, the result is DebtBalance,
        // and blocked wins over nextPayment.
        debt != null -> DebtBalance
        blocked != null -> BlockedBalance
        nextPayment != null -> NextPaymentBalance
        else -> SimpleBalance
    }

private fun isNegativeBalance(balance: String?): Boolean {
    // Only a leading "-" counts, so null and " -5" give false, while "-0.00" gives true.
    return balance?.startsWith(MINUS) == true
}

@ColorInt
fun indicator(
    balance: String?,
    context: Context
): Int =
    if (isNegativeBalance(balance)) {
        ContextCompat.getColor(context, R.color.colorTextNegative)
    } else {
        ContextCompat.getColor(context, R.color.colorBackgroundInverted)
    }
