/*
 * Carries an auto-pay status: an error flag plus optional error details.
 */
package net.calmelor.feature.auto_pay_api.data.model

data class AutoPayStatusModel(
	val hasError: Boolean,
	val errorCode: String?,
	val message: String?,
	val possibleSolutions: String?
)
