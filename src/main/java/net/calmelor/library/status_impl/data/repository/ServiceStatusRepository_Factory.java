/*
 * Builds ServiceStatusRepository instances from five providers. create stores the providers, and
 * each get call reads one value from every provider, in the constructor's parameter order, and
 * passes them to newInstance. newInstance can also be called directly with ready values, skipping
 * the providers. If the repository constructor changes, the fields, create, get and newInstance
 * must all change to match it.
 */
package net.calmelor.library.status_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.status_impl.data.cloud.StatusService;
import net.calmelor.library.status_impl.domain.manager.ServiceStatusResourceManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceStatusRepository_Factory implements Factory<ServiceStatusRepository> {
  // The factory holds one provider per constructor argument and caches nothing itself. Whether
  // repeated get calls share a dependency depends only on the providers passed to create.
  private final Provider<StatusService> apiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ServiceStatusResourceManager> statusResourceManagerProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ServiceStatusRepository_Factory(Provider<StatusService> apiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ServiceStatusResourceManager> statusResourceManagerProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.apiProvider = apiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.statusResourceManagerProvider = statusResourceManagerProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ServiceStatusRepository get() {
    // Every call builds a new repository and asks each provider again, so five provider lookups
    // happen per repository.
    return newInstance(apiProvider.get(), userSessionFeatureApiProvider.get(), statusResourceManagerProvider.get(), resultMapperProvider.get(), resourceProvider.get());
  }

  // The constructor is private, so this is the only way to obtain the factory. No dependency is
  // resolved until get is called.
  public static ServiceStatusRepository_Factory create(Provider<StatusService> apiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ServiceStatusResourceManager> statusResourceManagerProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ServiceStatusRepository_Factory(apiProvider, userSessionFeatureApiProvider, statusResourceManagerProvider, resultMapperProvider, resourceProvider);
  }

  // Takes already resolved values and calls the repository constructor with them in the same
  // order.
  public static ServiceStatusRepository newInstance(StatusService api,
      UserSessionFeatureApi userSessionFeatureApi, ServiceStatusResourceManager statusResourceManager,
      ResultMapper resultMapper, ResourceProvider.Extension resourceProvider) {
    return new ServiceStatusRepository(api, userSessionFeatureApi, statusResourceManager, resultMapper, resourceProvider);
  }
}
