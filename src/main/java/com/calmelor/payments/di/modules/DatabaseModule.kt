/*
 * Provides the payment database from its getDatabase factory and the DAO read from it, each once
 * per PaymentScope.
 */
package com.calmelor.payments.di.modules

import android.content.Context
import com.calmelor.payments.core.db.CurrentPayVariantDao
import com.calmelor.payments.core.db.PaymentDatabase
import com.calmelor.payments.di.component.PaymentScope
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

	@PaymentScope
	@Provides
	fun provideDatabase(context: Context): PaymentDatabase {
		return PaymentDatabase.getDatabase(context)
	}

	/**
	 * This depends on the database binding above, so the DAO comes from that one scoped database.
	 */
	@PaymentScope
	@Provides
	fun providePayVariantDao(paymentDatabase: PaymentDatabase): CurrentPayVariantDao {
		return paymentDatabase.payVariantDao()
	}
}
