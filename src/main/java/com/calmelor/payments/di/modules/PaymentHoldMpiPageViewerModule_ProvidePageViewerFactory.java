/*
 * Turns a PaymentMpiPageViewersBuilder into a PaymentData-typed MpiPageViewer through
 * PaymentHoldMpiPageViewerModule. It fetches the builder on every get() call and passes it to the
 * module's providePageViewer.
 */
package com.calmelor.payments.di.modules;

import com.calmelor.payments.core.data.PaymentData;
import com.calmelor.payments.core.managers.pay.PaymentMpiPageViewersBuilder;
import com.calmelor.payments.core.mpi.MpiPageViewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentHoldMpiPageViewerModule_ProvidePageViewerFactory
    implements Factory<MpiPageViewer<PaymentData>> {
  /**
   * This module is the sole difference from
   * PaymentCardMpiPageViewerModule_ProvidePageViewerFactory, which consumes the same builder type,
   * so both factories can be given one builder provider.
   */
  private final PaymentHoldMpiPageViewerModule module;
  private final Provider<PaymentMpiPageViewersBuilder> builderProvider;

  private PaymentHoldMpiPageViewerModule_ProvidePageViewerFactory(
      PaymentHoldMpiPageViewerModule module,
      Provider<PaymentMpiPageViewersBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public MpiPageViewer<PaymentData> get() {
    return providePageViewer(module, builderProvider.get());
  }

  public static PaymentHoldMpiPageViewerModule_ProvidePageViewerFactory create(
      PaymentHoldMpiPageViewerModule module,
      Provider<PaymentMpiPageViewersBuilder> builderProvider) {
    return new PaymentHoldMpiPageViewerModule_ProvidePageViewerFactory(module, builderProvider);
  }

  /**
   * The builder is passed unchanged; a null viewer from the module becomes a NullPointerException.
   */
  public static MpiPageViewer<PaymentData> providePageViewer(
      PaymentHoldMpiPageViewerModule instance, PaymentMpiPageViewersBuilder builder) {
    return Preconditions.checkNotNullFromProvides(instance.providePageViewer(builder));
  }
}
