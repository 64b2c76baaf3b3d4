/*
 * Builds CardManager from the payment API client and an MpiPageViewer over SubscriptionData.
 * create stores one provider for each, and get resolves both on every call. newInstance then hands
 * them to the constructor with the client first and the viewer second.
 */
package com.calmelor.payments.core.managers.card;

import com.calmelor.payments.core.api.PaymentApiClient;
import com.calmelor.payments.core.data.SubscriptionData;
import com.calmelor.payments.core.mpi.MpiPageViewer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardManager_Factory implements Factory<CardManager> {
  private final Provider<PaymentApiClient> apiClientProvider;

  /**
   * The type parameter must be SubscriptionData, because a viewer over any other data type would
   * not match this provider or the CardManager constructor.
   */
  private final Provider<MpiPageViewer<SubscriptionData>> cardAddMpiPageViewerProvider;

  private CardManager_Factory(Provider<PaymentApiClient> apiClientProvider,
      Provider<MpiPageViewer<SubscriptionData>> cardAddMpiPageViewerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.cardAddMpiPageViewerProvider = cardAddMpiPageViewerProvider;
  }

  @Override
  public CardManager get() {
    return newInstance(apiClientProvider.get(), cardAddMpiPageViewerProvider.get());
  }

  public static CardManager_Factory create(Provider<PaymentApiClient> apiClientProvider,
      Provider<MpiPageViewer<SubscriptionData>> cardAddMpiPageViewerProvider) {
    return new CardManager_Factory(apiClientProvider, cardAddMpiPageViewerProvider);
  }

  public static CardManager newInstance(PaymentApiClient apiClient,
      MpiPageViewer<SubscriptionData> cardAddMpiPageViewer) {
    return new CardManager(apiClient, cardAddMpiPageViewer);
  }
}
