/*
 * Callbacks for payment results: three get a nullable Intent, and onEnableButtons gets nothing.
 */
package com.calmelor.payments.core.payconfigurator

import android.content.Intent

interface PayResponseListener {
	fun onSuccess(data: Intent?)
	fun onCanceled(data: Intent?)
	fun onError(data: Intent?)
	fun onEnableButtons()
}
