/*
 * Builds DefaultFavoritesServicesConstructor from two sources: the home screen services list use
 * case and the total app services scenario. create() wraps both providers without resolving them.
 * get() resolves them in declaration order and passes the results to newInstance, which calls the
 * constructor. Each call produces a separate constructor object.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.domain.usecase.GetHomeScreenServicesListUseCase;
import net.calmelor.library.services_impl.domain.usecase.GetTotalAppServicesScenario;

public final class DefaultFavoritesServicesConstructor_Factory implements Factory<DefaultFavoritesServicesConstructor> {
  /**
   * Both fields are typed to interfaces, so the concrete list and scenario implementations come
   * from whatever feeds these providers.
   */
  private final Provider<GetHomeScreenServicesListUseCase> getHomeScreenServicesListUseCaseProvider;

  private final Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider;

  private DefaultFavoritesServicesConstructor_Factory(
      Provider<GetHomeScreenServicesListUseCase> getHomeScreenServicesListUseCaseProvider,
      Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider) {
    this.getHomeScreenServicesListUseCaseProvider = getHomeScreenServicesListUseCaseProvider;
    this.getTotalAppServicesScenarioProvider = getTotalAppServicesScenarioProvider;
  }

  @Override
  public DefaultFavoritesServicesConstructor get() {
    // The home screen use case is resolved first and the total scenario second, matching the
    // constructor's parameter order. An exception from the first provider stops the second from
    // being asked.
    return newInstance(
        getHomeScreenServicesListUseCaseProvider.get(), getTotalAppServicesScenarioProvider.get());
  }

  public static DefaultFavoritesServicesConstructor_Factory create(
      Provider<GetHomeScreenServicesListUseCase> getHomeScreenServicesListUseCaseProvider,
      Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider) {
    return new DefaultFavoritesServicesConstructor_Factory(
        getHomeScreenServicesListUseCaseProvider, getTotalAppServicesScenarioProvider);
  }

  /**
   * This is the direct construction path, shared by get() and by callers that already hold both
   * dependencies.
   */
  public static DefaultFavoritesServicesConstructor newInstance(
      GetHomeScreenServicesListUseCase getHomeScreenServicesListUseCase,
      GetTotalAppServicesScenario getTotalAppServicesScenario) {
    return new DefaultFavoritesServicesConstructor(
        getHomeScreenServicesListUseCase, getTotalAppServicesScenario);
  }
}
