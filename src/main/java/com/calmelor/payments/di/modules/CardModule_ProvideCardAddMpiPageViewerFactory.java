/*
 * Produces a SubscriptionData-typed MpiPageViewer from CardModule's provideCardAddMpiPageViewer,
 * combining a Context, a PaymentApiClient and an MpiResultReceiver. The three providers are stored
 * unresolved by create(). Each of them is queried on every get(), in the order context, API
 * client, receiver, before the module is called.
 */
package com.calmelor.payments.di.modules;

import android.content.Context;

import com.calmelor.payments.core.api.PaymentApiClient;
import com.calmelor.payments.core.data.SubscriptionData;
import com.calmelor.payments.core.mpi.MpiPageViewer;
import com.calmelor.payments.core.mpi.result.MpiResultReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CardModule_ProvideCardAddMpiPageViewerFactory
    implements Factory<MpiPageViewer<SubscriptionData>> {
  private final CardModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PaymentApiClient> apiClientProvider;
  private final Provider<MpiResultReceiver> mpiResultReceiverProvider;

  /**
   * Private, so instances are made only through create(), which keeps construction in one place.
   */
  private CardModule_ProvideCardAddMpiPageViewerFactory(
      CardModule module,
      Provider<Context> contextProvider,
      Provider<PaymentApiClient> apiClientProvider,
      Provider<MpiResultReceiver> mpiResultReceiverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.mpiResultReceiverProvider = mpiResultReceiverProvider;
  }

  @Override
  public MpiPageViewer<SubscriptionData> get() {
    return provideCardAddMpiPageViewer(
        module, contextProvider.get(), apiClientProvider.get(), mpiResultReceiverProvider.get());
  }

  public static CardModule_ProvideCardAddMpiPageViewerFactory create(
      CardModule module,
      Provider<Context> contextProvider,
      Provider<PaymentApiClient> apiClientProvider,
      Provider<MpiResultReceiver> mpiResultReceiverProvider) {
    return new CardModule_ProvideCardAddMpiPageViewerFactory(
        module, contextProvider, apiClientProvider, mpiResultReceiverProvider);
  }

  /**
   * Static entry point for callers that already hold resolved arguments; it passes them to the
   * module unchanged and throws NullPointerException if the module yields no viewer.
   */
  public static MpiPageViewer<SubscriptionData> provideCardAddMpiPageViewer(
      CardModule instance,
      Context context,
      PaymentApiClient apiClient,
      MpiResultReceiver resultReceiver) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCardAddMpiPageViewer(context, apiClient, resultReceiver));
  }
}
