/*
 * Builds FilesLoaderImpl objects from a TechSupportApiService and a ResultMapper. Both arrive
 * through Dagger providers stored by create(); get() reads them and forwards them to
 * newInstance().
 */
package net.calmelor.feature.tech_support_impl.domain.worker.loader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.data.api.TechSupportApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class FilesLoaderImpl_Factory implements Factory<FilesLoaderImpl> {
  private final Provider<TechSupportApiService> apiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private FilesLoaderImpl_Factory(Provider<TechSupportApiService> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public FilesLoaderImpl get() {
    // Argument order matters: the API service comes before the mapper, matching the
    // FilesLoaderImpl constructor. Both providers are read again on each call.
    return newInstance(apiServiceProvider.get(), resultMapperProvider.get());
  }

  public static FilesLoaderImpl_Factory create(Provider<TechSupportApiService> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new FilesLoaderImpl_Factory(apiServiceProvider, resultMapperProvider);
  }

  /**
   * newInstance() bypasses the providers, so callers can pass a service and a mapper directly.
   */
  public static FilesLoaderImpl newInstance(TechSupportApiService apiService,
      ResultMapper resultMapper) {
    return new FilesLoaderImpl(apiService, resultMapper);
  }
}
