/*
 * Supplies ShowYardBadgeUseCaseImpl objects to Dagger; its single
 * GetNotificationsFeatureApiUseCase dependency comes from the provider that create stores.
 */
package com.calmelor.lk.model.root.cases;

import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowYardBadgeUseCaseImpl_Factory implements Factory<ShowYardBadgeUseCaseImpl> {
  private final Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider;

  private ShowYardBadgeUseCaseImpl_Factory(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider) {
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
  }

  @Override
  public ShowYardBadgeUseCaseImpl get() {
    // Resolves the notifications use case at call time and constructs a new badge use case around
    // it, so each get returns a distinct object.
    return newInstance(notificationsFeatureApiProvider.get());
  }

  public static ShowYardBadgeUseCaseImpl_Factory create(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider) {
    return new ShowYardBadgeUseCaseImpl_Factory(notificationsFeatureApiProvider);
  }

  /**
   * Direct construction path for an already-resolved use case.
   */
  public static ShowYardBadgeUseCaseImpl newInstance(
      GetNotificationsFeatureApiUseCase notificationsFeatureApi) {
    return new ShowYardBadgeUseCaseImpl(notificationsFeatureApi);
  }
}
