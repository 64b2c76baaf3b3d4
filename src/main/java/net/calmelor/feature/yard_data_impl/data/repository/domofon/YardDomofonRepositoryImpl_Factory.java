/*
 * Builds YardDomofonRepositoryImpl objects from an API service and a result mapper, each held
 * behind a provider. create wraps the two providers, and get resolves them and passes the values
 * to newInstance, which calls the constructor. The providers are read only when get runs, not when
 * the factory is made.
 */
package net.calmelor.feature.yard_data_impl.data.repository.domofon;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class YardDomofonRepositoryImpl_Factory implements Factory<YardDomofonRepositoryImpl> {
  private final Provider<YardApiService> apiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private YardDomofonRepositoryImpl_Factory(Provider<YardApiService> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  /**
   * Each call resolves both providers again and returns a new repository, because newInstance
   * calls new every time.
   */
  @Override
  public YardDomofonRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), resultMapperProvider.get());
  }

  public static YardDomofonRepositoryImpl_Factory create(
      Provider<YardApiService> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new YardDomofonRepositoryImpl_Factory(apiServiceProvider, resultMapperProvider);
  }

  public static YardDomofonRepositoryImpl newInstance(YardApiService apiService,
      ResultMapper resultMapper) {
    return new YardDomofonRepositoryImpl(apiService, resultMapper);
  }
}
