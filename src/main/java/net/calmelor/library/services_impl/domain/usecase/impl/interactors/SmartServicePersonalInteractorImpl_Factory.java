/*
 * Constructs SmartServicePersonalInteractorImpl from a PersonalServicesConstructor, the
 * notifications feature API and a ServicesWithNotificationsMapper. The three providers are
 * captured in create() and left untouched until get(). get() resolves them in declaration order
 * and forwards the results to newInstance. Only the first dependency differs from the city
 * interactor's factory.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.services_api.ServicesWithNotificationsMapper;
import net.calmelor.library.services_impl.domain.usecase.impl.PersonalServicesConstructor;

public final class SmartServicePersonalInteractorImpl_Factory implements Factory<SmartServicePersonalInteractorImpl> {
  /**
   * This provider supplies the first constructor argument and is resolved before the notification
   * API and the mapper.
   */
  private final Provider<PersonalServicesConstructor> personalServicesConstructorProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  /**
   * This mapper provider has the same type as the one the city interactor's factory uses.
   */
  private final Provider<ServicesWithNotificationsMapper> mapperProvider;

  /**
   * The constructor is private, so only create() builds the factory. All fields are final, so the
   * provider set cannot change after construction.
   */
  private SmartServicePersonalInteractorImpl_Factory(
      Provider<PersonalServicesConstructor> personalServicesConstructorProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<ServicesWithNotificationsMapper> mapperProvider) {
    this.personalServicesConstructorProvider = personalServicesConstructorProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SmartServicePersonalInteractorImpl get() {
    // A fresh interactor is created on every call. Providers are asked left to right, so one that
    // throws prevents the later ones from being called.
    return newInstance(
        personalServicesConstructorProvider.get(),
        notificationsFeatureApiProvider.get(),
        mapperProvider.get());
  }

  public static SmartServicePersonalInteractorImpl_Factory create(
      Provider<PersonalServicesConstructor> personalServicesConstructorProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<ServicesWithNotificationsMapper> mapperProvider) {
    return new SmartServicePersonalInteractorImpl_Factory(
        personalServicesConstructorProvider, notificationsFeatureApiProvider, mapperProvider);
  }

  /**
   * Builds the interactor directly from resolved dependencies. This is the same path get() uses
   * after resolving its providers.
   */
  public static SmartServicePersonalInteractorImpl newInstance(
      PersonalServicesConstructor personalServicesConstructor,
      NotificationsFeatureApi notificationsFeatureApi,
      ServicesWithNotificationsMapper mapper) {
    return new SmartServicePersonalInteractorImpl(
        personalServicesConstructor, notificationsFeatureApi, mapper);
  }
}
