/*
 * Lets Dagger build YardLoadAccessInfoUseCaseImpl around a YardDataFeatureApi. create only stores
 * the provider. get() resolves it and calls newInstance, which invokes the constructor, so a new
 * use case comes back each time.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.loadaccessinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class YardLoadAccessInfoUseCaseImpl_Factory implements Factory<YardLoadAccessInfoUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Private constructor, so create is the only entry point; neither checks the provider passed in.
   */
  private YardLoadAccessInfoUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public YardLoadAccessInfoUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static YardLoadAccessInfoUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new YardLoadAccessInfoUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static YardLoadAccessInfoUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new YardLoadAccessInfoUseCaseImpl(yardDataFeatureApi);
  }
}
