/*
 * Order id and MPI URL returned by payment, hold and card addition.
 */
package com.calmelor.payments.core.data

import java.io.Serializable

data class MpiData(
	val orderId: String,
	val mpiUrl: String
) : Serializable
