/*
 * Validates a smart-key payment sum against a limit from remote settings, and opens an external
 * banking app by deep link, falling back to a store page. The Bundle overload of validatePaySum
 * reads the sum and card id, then passes them to the Float overload. That overload asks the API
 * service on the IO dispatcher whether the card already has operations. It then reads the limit
 * and message from remote settings and shows an alert on the main dispatcher when the check fails.
 */
package net.calmelor.feature.transport_card_impl.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.calmelor.extensions.empty
import com.calmelor.extensions.handleInvocationError
import com.calmelor.extensions.invokeSafe

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.transport_card_api.KeysPaymentUtils
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import timber.log.Timber

class KeysPaymentUtilsImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val smartKeysApiService: SmartKeysApiService
) : KeysPaymentUtils {

    companion object {
        private const val TAG = "KeysPaymentUtilsImpl"

        private const val SBOL_MARKET_LINK = "https://play.google.com/store/apps/details?id=ru.sberbankmobile&hl=ru"
        private const val ARGS_KEY_SUM = "paySum"
        private const val ARGS_KEY_CARD_NUMBER = "cardNumber"
        private const val ARGS_KEY_ACCOUNT = "ACCOUNT"

        internal fun toSbolWithDeepLink(context: Context, deepLink: String) {
            // FLAG_ACTIVITY_NEW_TASK is added because the context passed in may not be an
            // Activity.
            val sbolIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A missing target app and a handled error both send the user to the store page
            // instead.
            invokeSafe(
                intent = sbolIntent, context = context,
                onSuccess = {
                    context.startActivity(it)
                }, onAppNotFound = {
                    toSbolWithMarketLink(context)
                }, onHandledError = {
                    toSbolWithMarketLink(context)
                })
        }

        /**
         * Переходим в магазин приложений, где есть сбербанк онлайн
         */
        private fun toSbolWithMarketLink(context: Context) {
            val sbolMarketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(SBOL_MARKET_LINK))
            invokeSafe(sbolMarketIntent, context,
                onSuccess = {
                    context.startActivity(it)
                },
                onHandledError = {
                    handleInvocationError(it, context)
                    Timber.tag(TAG).w("Couldn't open sbol link")
                })
        }
    }

    /**
     * Валидируем счет для оплаты. Если счет больше чем [RemoteSettingsConfigManager.getSmartKeysPayLimitSum], то
     * показываем alert с ошибкой
     * @return - true - он валидный, false - если не прошла валидация
     * @see [RemoteSettingsConfigManager.getSmartKeysPayLimitSum]
     */
    override suspend fun validatePaySum(activity: Activity, bundle: Bundle?): Boolean {
        // A null bundle skips validation entirely and counts as valid.
        bundle ?: return true

        // A missing or unparsable sum becomes 0f, for example "abc" gives 0f, which passes any
        // non-negative limit.
        val paySum = bundle.getString(ARGS_KEY_SUM)?.toFloatOrNull() ?: 0f
        // The card number is preferred, then the account, then an empty string.
        val cardNumber = bundle.getString(ARGS_KEY_CARD_NUMBER) ?: bundle.getString(ARGS_KEY_ACCOUNT) ?: String.empty()

        return validatePaySum(activity, paySum, cardNumber)
    }

    override suspend fun validatePaySum(activity: Activity, sum: Float, uid: String): Boolean {
        val isSmartKeyHasOperations = withContext(Dispatchers.IO) {
            // If the lookup throws, the card is treated as having operations, so the limit is not
            // applied.
            try {
                smartKeysApiService.hasCardOperations(uid)
            } catch (ignored: Exception) {
                true
            }
        }
        // An unparsable limit becomes 0f, so any positive sum fails unless the card has
        // operations.
        val limitSum = remoteConfigManager.getSmartKeysPayLimitSum().toFloatOrNull() ?: 0f
        val limitMessage = remoteConfigManager.getSmartKeysPayLimitMessage()

        // Cards with operations always pass. For example, with a limit of "500" and no operations,
        // a sum of 500 passes because the bound is inclusive, while 600 fails.
        val isValid = isSmartKeyHasOperations || sum <= limitSum

        // показываем alert ошибки
        if (!isValid) {
            // The dialog is built on the main dispatcher because the suspend function may be
            // called from a background context.
            withContext(Dispatchers.Main) {
                showValidationErrorAlert(activity, limitMessage)
            }
        }
        return isValid
    }

    /**
     * Показываем диалог с ошибкой
     */
    private fun showValidationErrorAlert(activity: Activity, message: String) {
        // The OK button has no action of its own and only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
            }.show()
    }
}
