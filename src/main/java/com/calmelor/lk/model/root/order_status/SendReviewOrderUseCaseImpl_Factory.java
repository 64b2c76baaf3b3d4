/*
 * Builds SendReviewOrderUseCaseImpl objects from a provider of PublicApiService. create wraps the
 * provider, and get forwards its value to newInstance, which calls the constructor.
 */
package com.calmelor.lk.model.root.order_status;

import com.calmelor.lk.api.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendReviewOrderUseCaseImpl_Factory implements Factory<SendReviewOrderUseCaseImpl> {
  private final Provider<PublicApiService> publicApiServiceProvider;

  private SendReviewOrderUseCaseImpl_Factory(
      Provider<PublicApiService> publicApiServiceProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
  }

  @Override
  public SendReviewOrderUseCaseImpl get() {
    // The provider is read on every call, and newInstance uses new, so each get returns a distinct
    // use case.
    return newInstance(publicApiServiceProvider.get());
  }

  public static SendReviewOrderUseCaseImpl_Factory create(
      Provider<PublicApiService> publicApiServiceProvider) {
    return new SendReviewOrderUseCaseImpl_Factory(publicApiServiceProvider);
  }

  public static SendReviewOrderUseCaseImpl newInstance(PublicApiService publicApiService) {
    return new SendReviewOrderUseCaseImpl(publicApiService);
  }
}
