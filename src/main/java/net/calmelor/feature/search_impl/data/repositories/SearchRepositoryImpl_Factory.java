/*
 * Builds SearchRepositoryImpl objects for Dagger from providers of a ResultMapper and a
 * SearchApiService. create() keeps the two providers. Each get() resolves both at call time and
 * passes them, mapper first, to newInstance(), which constructs a new repository on every call.
 */
package net.calmelor.feature.search_impl.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.search_impl.api.SearchApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<SearchApiService> serviceProvider;

  private SearchRepositoryImpl_Factory(Provider<ResultMapper> resultMapperProvider,
      Provider<SearchApiService> serviceProvider) {
    this.resultMapperProvider = resultMapperProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    return newInstance(resultMapperProvider.get(), serviceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<ResultMapper> resultMapperProvider,
      Provider<SearchApiService> serviceProvider) {
    return new SearchRepositoryImpl_Factory(resultMapperProvider, serviceProvider);
  }

  /**
   * Argument order follows the repository constructor: the mapper, then the API service.
   */
  public static SearchRepositoryImpl newInstance(ResultMapper resultMapper,
      SearchApiService service) {
    return new SearchRepositoryImpl(resultMapper, service);
  }
}
