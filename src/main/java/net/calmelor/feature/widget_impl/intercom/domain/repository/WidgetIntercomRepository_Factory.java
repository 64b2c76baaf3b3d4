/*
 * Constructs WidgetIntercomRepository from five dependencies: WidgetApiService,
 * ResourceProvider.Extension, DomofonWidgetDataManager, UserSessionFeatureApi and ResultMapper.
 * create() captures one provider per dependency. Each get() resolves all five, passes them
 * positionally to the repository constructor and returns a new repository. newInstance() takes
 * objects the caller has already resolved, for use outside the provider graph.
 */
package net.calmelor.feature.widget_impl.intercom.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.widget_impl.intercom.data.cloud.WidgetApiService;
import net.calmelor.library.core_common.intercom.DomofonWidgetDataManager;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class WidgetIntercomRepository_Factory implements Factory<WidgetIntercomRepository> {
  private final Provider<WidgetApiService> apiServiceProvider;

  /**
   * Supplies the nested type ResourceProvider.Extension, not ResourceProvider itself, even though
   * the field name leaves out the Extension part.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<DomofonWidgetDataManager> domofonWidgetDataManagerProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private WidgetIntercomRepository_Factory(
      Provider<WidgetApiService> apiServiceProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<DomofonWidgetDataManager> domofonWidgetDataManagerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourceProvider = resourceProvider;
    this.domofonWidgetDataManagerProvider = domofonWidgetDataManagerProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public WidgetIntercomRepository get() {
    // Providers are resolved left to right in constructor-argument order. That order must match
    // the repository constructor's parameter order, so adding or reordering a dependency means
    // changing the fields, create(), get() and newInstance() together.
    return new WidgetIntercomRepository(
        apiServiceProvider.get(),
        resourceProvider.get(),
        domofonWidgetDataManagerProvider.get(),
        userSessionFeatureApiProvider.get(),
        resultMapperProvider.get());
  }

  public static WidgetIntercomRepository_Factory create(
      Provider<WidgetApiService> apiServiceProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<DomofonWidgetDataManager> domofonWidgetDataManagerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new WidgetIntercomRepository_Factory(
        apiServiceProvider,
        resourceProvider,
        domofonWidgetDataManagerProvider,
        userSessionFeatureApiProvider,
        resultMapperProvider);
  }

  /** Proxies {@link WidgetIntercomRepository#WidgetIntercomRepository} */
  public static WidgetIntercomRepository newInstance(
      WidgetApiService apiService,
      ResourceProvider.Extension resourceProvider,
      DomofonWidgetDataManager domofonWidgetDataManager,
      UserSessionFeatureApi userSessionFeatureApi,
      ResultMapper resultMapper) {
    // Does the same construction as get() but with the caller's objects, so each call still yields
    // a distinct repository.
    return new WidgetIntercomRepository(
        apiService, resourceProvider, domofonWidgetDataManager, userSessionFeatureApi, resultMapper);
  }
}
