/*
 * Lets Dagger build GetAccessInfoUseCaseImpl from a YardDataFeatureApi. create wraps the provider,
 * and each get() resolves the API and hands it to newInstance, which constructs a fresh use case.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetAccessInfoUseCaseImpl_Factory implements Factory<GetAccessInfoUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetAccessInfoUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetAccessInfoUseCaseImpl get() {
    // Resolving inside get() rather than in the constructor delays any request for the API until a
    // use case is actually asked for.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetAccessInfoUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetAccessInfoUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetAccessInfoUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetAccessInfoUseCaseImpl(yardDataFeatureApi);
  }
}
