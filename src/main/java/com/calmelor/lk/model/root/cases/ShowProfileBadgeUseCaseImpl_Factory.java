/*
 * Supplies ShowProfileBadgeUseCaseImpl objects to Dagger, wiring in one
 * GetNotificationsFeatureApiUseCase that the stored provider returns at get time.
 */
package com.calmelor.lk.model.root.cases;

import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowProfileBadgeUseCaseImpl_Factory implements Factory<ShowProfileBadgeUseCaseImpl> {
  private final Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider;

  private ShowProfileBadgeUseCaseImpl_Factory(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider) {
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
  }

  @Override
  public ShowProfileBadgeUseCaseImpl get() {
    // The provider is asked again on every call, so repeated gets share a use case only if that
    // provider hands back the same one.
    return newInstance(notificationsFeatureApiProvider.get());
  }

  public static ShowProfileBadgeUseCaseImpl_Factory create(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider) {
    return new ShowProfileBadgeUseCaseImpl_Factory(notificationsFeatureApiProvider);
  }

  /**
   * Builds directly from a resolved use case, bypassing the provider.
   */
  public static ShowProfileBadgeUseCaseImpl newInstance(
      GetNotificationsFeatureApiUseCase notificationsFeatureApi) {
    return new ShowProfileBadgeUseCaseImpl(notificationsFeatureApi);
  }
}
