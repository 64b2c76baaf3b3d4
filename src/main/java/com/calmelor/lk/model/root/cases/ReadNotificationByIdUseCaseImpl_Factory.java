/*
 * Supplies ReadNotificationByIdUseCaseImpl objects to Dagger; the only dependency is a
 * GetNotificationsFeatureApiUseCase, taken from the stored provider each time get runs.
 */
package com.calmelor.lk.model.root.cases;

import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadNotificationByIdUseCaseImpl_Factory implements Factory<ReadNotificationByIdUseCaseImpl> {
  private final Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider;

  /**
   * Kept private so instances come only from create, which just wraps the provider without
   * resolving it.
   */
  private ReadNotificationByIdUseCaseImpl_Factory(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider) {
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
  }

  @Override
  public ReadNotificationByIdUseCaseImpl get() {
    return newInstance(notificationsFeatureApiProvider.get());
  }

  public static ReadNotificationByIdUseCaseImpl_Factory create(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider) {
    return new ReadNotificationByIdUseCaseImpl_Factory(notificationsFeatureApiProvider);
  }

  /**
   * Receives the notifications use case already resolved, for building without a provider.
   */
  public static ReadNotificationByIdUseCaseImpl newInstance(
      GetNotificationsFeatureApiUseCase notificationsFeatureApi) {
    return new ReadNotificationByIdUseCaseImpl(notificationsFeatureApi);
  }
}
