package com.calmelor.payments.core.payconfigurator

import android.app.Activity
import org.json.JSONException

/**
 * Checks whether payment is available and sends a payment request; both calls may throw
 * JSONException.
 */
interface PayConfigurator {

	/**
	 * Настройка параметров для приема платежей.
	 *
	 * @param action Событие на доступность оплаты
	 */
	@Throws(JSONException::class)
	fun configurePay(action: OnPayAvailableChecked? = null)

	/**
	 * Запрос на оплату.
	 * @param activity Activity
	 * @param price Сумма платежа.
	 * @param gateway Гейтвей (например sberbank).
	 */
	@Throws(JSONException::class)
	fun requestPayPayment(
		activity: Activity,
		price: Int,
		gateway: String,
		merchantId: String,
		cardNetworks: Array<String>
	)
}
