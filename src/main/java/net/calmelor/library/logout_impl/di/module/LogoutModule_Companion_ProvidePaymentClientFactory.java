/*
 * Provides a PaymentClient derived from a PayFeatureApi: get() resolves the PayFeatureApi from its
 * provider and passes it to the module Companion's providePaymentClient, returning the client only
 * when non-null.
 */
package net.calmelor.library.logout_impl.di.module;

import com.calmelor.payments.PaymentClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_api.PayFeatureApi;

public final class LogoutModule_Companion_ProvidePaymentClientFactory implements Factory<PaymentClient> {
    private final Provider<PayFeatureApi> payFeatureApiProvider;

    private LogoutModule_Companion_ProvidePaymentClientFactory(Provider<PayFeatureApi> payFeatureApiProvider) {
        this.payFeatureApiProvider = payFeatureApiProvider;
    }

    @Override
    public PaymentClient get() {
        // The PayFeatureApi is requested per call, so each get() reaches the module method again.
        return providePaymentClient(payFeatureApiProvider.get());
    }

    public static LogoutModule_Companion_ProvidePaymentClientFactory create(
            Provider<PayFeatureApi> payFeatureApiProvider) {
        return new LogoutModule_Companion_ProvidePaymentClientFactory(payFeatureApiProvider);
    }

    public static PaymentClient providePaymentClient(PayFeatureApi payFeatureApi) {
        // Throws NullPointerException when the module yields null.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.providePaymentClient(payFeatureApi));
    }
}
