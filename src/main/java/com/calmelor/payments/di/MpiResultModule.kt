/*
 * Supplies the MPI result broadcaster and receiver to the payment graph, each cached once per
 * PaymentScope component.
 */
package com.calmelor.payments.di

import android.content.Context
import com.calmelor.payments.core.mpi.result.MpiResultBroadcaster
import com.calmelor.payments.core.mpi.result.MpiResultReceiver
import com.calmelor.payments.di.component.PaymentScope
import dagger.Module
import dagger.Provides

@Module
class MpiResultModule {

    @PaymentScope
    @Provides
    fun provideResultBroadcaster(context: Context): MpiResultBroadcaster {
        // Built from the injected Context through the class's getInstance factory, not a
        // constructor.
        return MpiResultBroadcaster.getInstance(context)
    }

    @PaymentScope
    @Provides
    fun provideResultReceiver(): MpiResultReceiver {
        return MpiResultReceiver.getInstance()
    }
}
