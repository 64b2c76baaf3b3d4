/*
 * Builds PaymentMpiPageViewersBuilder from an Android Context, the payment API client and an MPI
 * result receiver. create keeps a provider for each of the three, and get pulls them in that order
 * to construct a new builder on every call.
 */
package com.calmelor.payments.core.managers.pay;

import android.content.Context;

import com.calmelor.payments.core.api.PaymentApiClient;
import com.calmelor.payments.core.mpi.result.MpiResultReceiver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMpiPageViewersBuilder_Factory implements Factory<PaymentMpiPageViewersBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentApiClient> apiClientProvider;

  /**
   * The receiver is resolved again on each get, so two builders share one receiver only if its
   * provider returns the same instance.
   */
  private final Provider<MpiResultReceiver> mpiResultReceiverProvider;

  private PaymentMpiPageViewersBuilder_Factory(Provider<Context> contextProvider,
      Provider<PaymentApiClient> apiClientProvider,
      Provider<MpiResultReceiver> mpiResultReceiverProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.mpiResultReceiverProvider = mpiResultReceiverProvider;
  }

  @Override
  public PaymentMpiPageViewersBuilder get() {
    return newInstance(contextProvider.get(), apiClientProvider.get(), mpiResultReceiverProvider.get());
  }

  public static PaymentMpiPageViewersBuilder_Factory create(Provider<Context> contextProvider,
      Provider<PaymentApiClient> apiClientProvider,
      Provider<MpiResultReceiver> mpiResultReceiverProvider) {
    return new PaymentMpiPageViewersBuilder_Factory(contextProvider, apiClientProvider, mpiResultReceiverProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static PaymentMpiPageViewersBuilder newInstance(Context context, PaymentApiClient apiClient,
      MpiResultReceiver mpiResultReceiver) {
    return new PaymentMpiPageViewersBuilder(context, apiClient, mpiResultReceiver);
  }
}
