/*
 * Supplies SearchIntercomsUseCaseImpl objects from a YardDataFeatureApi provider. get resolves the
 * provider and passes the result to newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class SearchIntercomsUseCaseImpl_Factory implements Factory<SearchIntercomsUseCaseImpl> {
  /**
   * This is the only dependency. It is kept as a provider rather than a resolved value, so each
   * lookup is deferred until get runs.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private SearchIntercomsUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public SearchIntercomsUseCaseImpl get() {
    // Every call returns a distinct use case object, because nothing is stored between calls.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static SearchIntercomsUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new SearchIntercomsUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static SearchIntercomsUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new SearchIntercomsUseCaseImpl(yardDataFeatureApi);
  }
}
