/*
 * Creates SendNfcUidUseCaseImpl for Dagger: create stores a Provider of YardDataFeatureApi, and
 * get resolves it and hands the result to newInstance for construction.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.sendnfcuid;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class SendNfcUidUseCaseImpl_Factory implements Factory<SendNfcUidUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private SendNfcUidUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public SendNfcUidUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static SendNfcUidUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new SendNfcUidUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Takes an already resolved API object, so the use case can be built without a provider. get
   * reaches the constructor only through this method.
   */
  public static SendNfcUidUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new SendNfcUidUseCaseImpl(yardDataFeatureApi);
  }
}
