/*
 * Builds YardServicesAccessScenarioImpl objects from six injected dependencies: a blocking yard
 * loader, four auth use cases covering access info and the lookup and loading of per-service and
 * all-services access, and the user-session feature API. create records one provider per
 * dependency. get resolves all six in declaration order and passes them to newInstance, which
 * calls the scenario constructor with them unchanged. Every get call therefore yields a new
 * scenario, while any sharing of dependencies between scenarios is decided by the supplied
 * providers.
 */
package net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess.GetServiceAccessUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadservicesaccess.LoadServicesAccessUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoader;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardServicesAccessScenarioImpl_Factory implements Factory<YardServicesAccessScenarioImpl> {
  /**
   * Source of the YardBlockingLoader; like the others, it is resolved on each get and not cached
   * in this factory.
   */
  private final Provider<YardBlockingLoader> yardBlockingLoaderProvider;

  private final Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider;

  private final Provider<GetServiceAccessUseCase> getServiceAccessUseCaseProvider;

  private final Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider;

  private final Provider<LoadServicesAccessUseCase> loadServicesAccessUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, leaving create as the only entry point; the six providers are fixed here and never
   * replaced.
   */
  private YardServicesAccessScenarioImpl_Factory(
      Provider<YardBlockingLoader> yardBlockingLoaderProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<GetServiceAccessUseCase> getServiceAccessUseCaseProvider,
      Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider,
      Provider<LoadServicesAccessUseCase> loadServicesAccessUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.yardBlockingLoaderProvider = yardBlockingLoaderProvider;
    this.accessInfoUseCaseProvider = accessInfoUseCaseProvider;
    this.getServiceAccessUseCaseProvider = getServiceAccessUseCaseProvider;
    this.getAllServicesAccessUseCaseProvider = getAllServicesAccessUseCaseProvider;
    this.loadServicesAccessUseCaseProvider = loadServicesAccessUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public YardServicesAccessScenarioImpl get() {
    // Calls get once per provider, evaluated left to right. If any provider throws, the later ones
    // are not queried and no scenario is built.
    return newInstance(yardBlockingLoaderProvider.get(), accessInfoUseCaseProvider.get(), getServiceAccessUseCaseProvider.get(), getAllServicesAccessUseCaseProvider.get(), loadServicesAccessUseCaseProvider.get(), userSessionFeatureApiProvider.get());
  }

  /**
   * Accepts providers rather than instances, so nothing is resolved until get runs; a null
   * provider would surface only then, as a failure inside get.
   */
  public static YardServicesAccessScenarioImpl_Factory create(
      Provider<YardBlockingLoader> yardBlockingLoaderProvider, 
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider, 
      Provider<GetServiceAccessUseCase> getServiceAccessUseCaseProvider, 
      Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider, 
      Provider<LoadServicesAccessUseCase> loadServicesAccessUseCaseProvider, 
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new YardServicesAccessScenarioImpl_Factory(yardBlockingLoaderProvider, accessInfoUseCaseProvider, getServiceAccessUseCaseProvider, getAllServicesAccessUseCaseProvider, loadServicesAccessUseCaseProvider, userSessionFeatureApiProvider);
  }

  /**
   * Builds a scenario straight from already resolved dependencies, bypassing the providers
   * entirely.
   */
  public static YardServicesAccessScenarioImpl newInstance(YardBlockingLoader yardBlockingLoader, GetAccessInfoUseCase accessInfoUseCase, GetServiceAccessUseCase getServiceAccessUseCase, GetAllServicesAccessUseCase getAllServicesAccessUseCase, LoadServicesAccessUseCase loadServicesAccessUseCase, UserSessionFeatureApi userSessionFeatureApi) {
    return new YardServicesAccessScenarioImpl(yardBlockingLoader, accessInfoUseCase, getServiceAccessUseCase, getAllServicesAccessUseCase, loadServicesAccessUseCase, userSessionFeatureApi);
  }
}
