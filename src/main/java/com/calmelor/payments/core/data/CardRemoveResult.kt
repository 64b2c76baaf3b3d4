/*
 * Response of card removal, holding a single boolean result.
 */
package com.calmelor.payments.core.data

data class CardRemoveResult(
	val result: Boolean
)
