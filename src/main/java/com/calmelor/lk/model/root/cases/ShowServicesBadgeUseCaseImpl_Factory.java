/*
 * Supplies ShowServicesBadgeUseCaseImpl objects to Dagger from a notifications use case and a
 * services library API. Unlike the other dependency, the services API is not resolved here: its
 * provider itself is passed to the constructor.
 */
package com.calmelor.lk.model.root.cases;

import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_api.ServicesLibraryApi;

public final class ShowServicesBadgeUseCaseImpl_Factory implements Factory<ShowServicesBadgeUseCaseImpl> {
  private final Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider;

  private final Provider<ServicesLibraryApi> servicesFeatureApiProvider;

  private ShowServicesBadgeUseCaseImpl_Factory(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider) {
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
  }

  @Override
  public ShowServicesBadgeUseCaseImpl get() {
    // Only the notifications use case is fetched now; the services provider goes through
    // unresolved, so the badge use case decides when, or whether, to obtain a ServicesLibraryApi.
    return newInstance(notificationsFeatureApiProvider.get(), servicesFeatureApiProvider);
  }

  public static ShowServicesBadgeUseCaseImpl_Factory create(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider) {
    return new ShowServicesBadgeUseCaseImpl_Factory(notificationsFeatureApiProvider, servicesFeatureApiProvider);
  }

  /**
   * The second parameter is a javax.inject.Provider, so direct callers must supply a provider
   * rather than a ServicesLibraryApi.
   */
  public static ShowServicesBadgeUseCaseImpl newInstance(
      GetNotificationsFeatureApiUseCase notificationsFeatureApi,
      javax.inject.Provider<ServicesLibraryApi> servicesFeatureApi) {
    return new ShowServicesBadgeUseCaseImpl(notificationsFeatureApi, servicesFeatureApi);
  }
}
