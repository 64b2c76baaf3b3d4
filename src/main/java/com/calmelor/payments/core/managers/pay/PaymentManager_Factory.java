/*
 * Builds PaymentManager from a PayConfigurator and two MpiPageViewer instances over PaymentData,
 * held in fields named for card and hold. create records the three providers. get resolves them in
 * declaration order and passes them through newInstance to the constructor.
 */
package com.calmelor.payments.core.managers.pay;

import com.calmelor.payments.core.data.PaymentData;
import com.calmelor.payments.core.mpi.MpiPageViewer;
import com.calmelor.payments.core.payconfigurator.PayConfigurator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentManager_Factory implements Factory<PaymentManager> {
  private final Provider<PayConfigurator> payConfiguratorProvider;

  /**
   * Both viewer providers have the same type, Provider<MpiPageViewer<PaymentData>>, so the
   * compiler cannot catch them being swapped. Only argument position tells the card viewer from
   * the hold viewer.
   */
  private final Provider<MpiPageViewer<PaymentData>> paymentCardMpiPageViewerProvider;

  private final Provider<MpiPageViewer<PaymentData>> paymentHoldMpiPageViewerProvider;

  private PaymentManager_Factory(Provider<PayConfigurator> payConfiguratorProvider,
      Provider<MpiPageViewer<PaymentData>> paymentCardMpiPageViewerProvider,
      Provider<MpiPageViewer<PaymentData>> paymentHoldMpiPageViewerProvider) {
    this.payConfiguratorProvider = payConfiguratorProvider;
    this.paymentCardMpiPageViewerProvider = paymentCardMpiPageViewerProvider;
    this.paymentHoldMpiPageViewerProvider = paymentHoldMpiPageViewerProvider;
  }

  @Override
  public PaymentManager get() {
    // The argument order here must match the constructor: configurator, then card viewer, then
    // hold viewer.
    return newInstance(payConfiguratorProvider.get(), paymentCardMpiPageViewerProvider.get(), paymentHoldMpiPageViewerProvider.get());
  }

  public static PaymentManager_Factory create(Provider<PayConfigurator> payConfiguratorProvider,
      Provider<MpiPageViewer<PaymentData>> paymentCardMpiPageViewerProvider,
      Provider<MpiPageViewer<PaymentData>> paymentHoldMpiPageViewerProvider) {
    return new PaymentManager_Factory(payConfiguratorProvider, paymentCardMpiPageViewerProvider, paymentHoldMpiPageViewerProvider);
  }

  public static PaymentManager newInstance(PayConfigurator payConfigurator,
      MpiPageViewer<PaymentData> paymentCardMpiPageViewer,
      MpiPageViewer<PaymentData> paymentHoldMpiPageViewer) {
    return new PaymentManager(payConfigurator, paymentCardMpiPageViewer, paymentHoldMpiPageViewer);
  }
}
