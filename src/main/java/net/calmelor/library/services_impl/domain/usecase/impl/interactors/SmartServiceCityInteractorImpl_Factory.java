/*
 * Builds SmartServiceCityInteractorImpl from three parts: a CityServicesConstructor, the
 * notifications feature API and a ServicesWithNotificationsMapper. create() keeps the three
 * providers. get() resolves them left to right and hands them to newInstance, which passes them to
 * the interactor's constructor in that same order.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.services_api.ServicesWithNotificationsMapper;
import net.calmelor.library.services_impl.domain.usecase.impl.CityServicesConstructor;

public final class SmartServiceCityInteractorImpl_Factory implements Factory<SmartServiceCityInteractorImpl> {
  /**
   * This provider supplies the first constructor argument and is resolved before the other two.
   */
  private final Provider<CityServicesConstructor> cityServicesConstructorProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  /**
   * The mapper type comes from the services API package and is resolved last.
   */
  private final Provider<ServicesWithNotificationsMapper> mapperProvider;

  /**
   * The constructor is private, so only create() builds the factory. All fields are final, so the
   * provider set stays fixed for the factory's lifetime.
   */
  private SmartServiceCityInteractorImpl_Factory(
      Provider<CityServicesConstructor> cityServicesConstructorProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<ServicesWithNotificationsMapper> mapperProvider) {
    this.cityServicesConstructorProvider = cityServicesConstructorProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SmartServiceCityInteractorImpl get() {
    // A new interactor is built on each call. If any provider throws, no interactor results and
    // the providers after it are not asked.
    return newInstance(
        cityServicesConstructorProvider.get(),
        notificationsFeatureApiProvider.get(),
        mapperProvider.get());
  }

  public static SmartServiceCityInteractorImpl_Factory create(
      Provider<CityServicesConstructor> cityServicesConstructorProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<ServicesWithNotificationsMapper> mapperProvider) {
    return new SmartServiceCityInteractorImpl_Factory(
        cityServicesConstructorProvider, notificationsFeatureApiProvider, mapperProvider);
  }

  /**
   * This is the direct path for callers that already hold resolved dependencies. The argument
   * order must match the interactor's constructor.
   */
  public static SmartServiceCityInteractorImpl newInstance(
      CityServicesConstructor cityServicesConstructor,
      NotificationsFeatureApi notificationsFeatureApi,
      ServicesWithNotificationsMapper mapper) {
    return new SmartServiceCityInteractorImpl(
        cityServicesConstructor, notificationsFeatureApi, mapper);
  }
}
