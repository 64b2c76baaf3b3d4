/*
 * Binds PayConfigurator to a PayConfiguratorImpl built with the Context.
 */
package com.calmelor.payments.di.modules

import android.content.Context
import com.calmelor.payments.PayConfiguratorImpl
import com.calmelor.payments.core.payconfigurator.PayConfigurator
import dagger.Module
import dagger.Provides

@Module
class ConfiguratorModule {

	/**
	 * This binding is unscoped, so each injection gets a new instance.
	 */
	@Provides
	fun providePayConfigurator(context: Context): PayConfigurator {
		return PayConfiguratorImpl(context)
	}
}
