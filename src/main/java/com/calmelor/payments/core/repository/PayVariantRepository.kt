/*
 * Wraps the current-pay-variant DAO. It exposes the stored variant as observable LiveData or as a
 * one-shot suspend read, and it saves a new variant.
 */
package com.calmelor.payments.core.repository

import androidx.lifecycle.LiveData
import com.calmelor.payments.core.db.CurrentPayVariant
import com.calmelor.payments.core.db.CurrentPayVariantDao
import com.calmelor.payments.payselector.data.PayVariant
import javax.inject.Inject

class PayVariantRepository @Inject constructor(private val payVariantDao: CurrentPayVariantDao) {

	/**
	 * Taken from the DAO once, when the repository is constructed.
	 */
	val currentPayVariant: LiveData<PayVariant?> = payVariantDao.getCurrentPayVariant()

	suspend fun getSyncCurrentPayVariant(): PayVariant? {
		return payVariantDao.getSyncCurrentPayVariant()
	}

	suspend fun update(payVariant: PayVariant) {
		// The variant is wrapped in a CurrentPayVariant row before it is inserted.
		val currentPayVariant = CurrentPayVariant(variant = payVariant)
		payVariantDao.insert(currentPayVariant)
	}
}
