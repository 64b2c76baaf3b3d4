/*
 * Supplies TvRepository objects built from a TvStorage, a TvApi and a ResultMapper. create() keeps
 * a provider for each, and every get() reads all three in that order and passes them to
 * newInstance(), which calls the constructor.
 */
package net.calmelor.feature.tv_impl.database.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.api.TvApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class TvRepository_Factory implements Factory<TvRepository> {
  private final Provider<TvStorage> storageProvider;

  private final Provider<TvApi> apiProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private TvRepository_Factory(Provider<TvStorage> storageProvider, Provider<TvApi> apiProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public TvRepository get() {
    // Each call produces a separate repository; repositories share a storage, API or mapper only
    // if the matching provider hands out the same instance.
    return newInstance(storageProvider.get(), apiProvider.get(), resultMapperProvider.get());
  }

  public static TvRepository_Factory create(Provider<TvStorage> storageProvider,
      Provider<TvApi> apiProvider, Provider<ResultMapper> resultMapperProvider) {
    return new TvRepository_Factory(storageProvider, apiProvider, resultMapperProvider);
  }

  public static TvRepository newInstance(TvStorage storage, TvApi api, ResultMapper resultMapper) {
    return new TvRepository(storage, api, resultMapper);
  }
}
