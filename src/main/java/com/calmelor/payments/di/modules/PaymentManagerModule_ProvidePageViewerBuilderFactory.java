/*
 * Creates a PaymentMpiPageViewersBuilder, the input type both PaymentData viewer factories take,
 * from a Context, a PaymentApiClient and an MpiResultReceiver given to PaymentManagerModule's
 * providePageViewerBuilder. Each get() resolves all three providers in that order and calls the
 * module again. It takes the same three input types that CardModule uses for its SubscriptionData
 * viewer.
 */
package com.calmelor.payments.di.modules;

import android.content.Context;

import com.calmelor.payments.core.api.PaymentApiClient;
import com.calmelor.payments.core.managers.pay.PaymentMpiPageViewersBuilder;
import com.calmelor.payments.core.mpi.result.MpiResultReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentManagerModule_ProvidePageViewerBuilderFactory
    implements Factory<PaymentMpiPageViewersBuilder> {
  private final PaymentManagerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PaymentApiClient> apiClientProvider;
  /**
   * Resolved lazily like the other providers, so a receiver binding that fails only surfaces when
   * the builder is first requested.
   */
  private final Provider<MpiResultReceiver> mpiResultReceiverProvider;

  private PaymentManagerModule_ProvidePageViewerBuilderFactory(
      PaymentManagerModule module,
      Provider<Context> contextProvider,
      Provider<PaymentApiClient> apiClientProvider,
      Provider<MpiResultReceiver> mpiResultReceiverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.mpiResultReceiverProvider = mpiResultReceiverProvider;
  }

  @Override
  public PaymentMpiPageViewersBuilder get() {
    return providePageViewerBuilder(
        module, contextProvider.get(), apiClientProvider.get(), mpiResultReceiverProvider.get());
  }

  public static PaymentManagerModule_ProvidePageViewerBuilderFactory create(
      PaymentManagerModule module,
      Provider<Context> contextProvider,
      Provider<PaymentApiClient> apiClientProvider,
      Provider<MpiResultReceiver> mpiResultReceiverProvider) {
    return new PaymentManagerModule_ProvidePageViewerBuilderFactory(
        module, contextProvider, apiClientProvider, mpiResultReceiverProvider);
  }

  /**
   * Static path that bypasses the providers; it forwards the three arguments unchanged and throws
   * NullPointerException if the module returns no builder.
   */
  public static PaymentMpiPageViewersBuilder providePageViewerBuilder(
      PaymentManagerModule instance,
      Context context,
      PaymentApiClient apiClient,
      MpiResultReceiver resultReceiver) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePageViewerBuilder(context, apiClient, resultReceiver));
  }
}
