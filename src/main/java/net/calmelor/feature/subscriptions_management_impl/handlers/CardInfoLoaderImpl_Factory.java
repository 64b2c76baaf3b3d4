/*
 * Builds CardInfoLoaderImpl objects for Dagger from two providers, one for the payment client and
 * one for the card info UI handler. The create method stores both providers once. Each later get
 * call asks both providers for a value and hands them to newInstance, which calls the constructor,
 * so every get yields a new loader.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers;

import com.calmelor.payments.PaymentClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.CardInfoUIHandler;

public final class CardInfoLoaderImpl_Factory implements Factory<CardInfoLoaderImpl> {
  private final Provider<PaymentClient> paymentClientProvider;

  private final Provider<CardInfoUIHandler> cardInfoHandlerProvider;

  private CardInfoLoaderImpl_Factory(Provider<PaymentClient> paymentClientProvider,
      Provider<CardInfoUIHandler> cardInfoHandlerProvider) {
    this.paymentClientProvider = paymentClientProvider;
    this.cardInfoHandlerProvider = cardInfoHandlerProvider;
  }

  @Override
  public CardInfoLoaderImpl get() {
    // Both providers are read on every call, payment client first, matching the constructor's
    // parameter order; whether those values are shared depends on how each provider is bound.
    return newInstance(paymentClientProvider.get(), cardInfoHandlerProvider.get());
  }

  public static CardInfoLoaderImpl_Factory create(Provider<PaymentClient> paymentClientProvider,
      Provider<CardInfoUIHandler> cardInfoHandlerProvider) {
    return new CardInfoLoaderImpl_Factory(paymentClientProvider, cardInfoHandlerProvider);
  }

  public static CardInfoLoaderImpl newInstance(PaymentClient paymentClient,
      CardInfoUIHandler cardInfoHandler) {
    return new CardInfoLoaderImpl(paymentClient, cardInfoHandler);
  }
}
