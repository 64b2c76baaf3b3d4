/*
 * Builds ChangePushStatusUseCaseImpl for Dagger by storing a Provider of YardDataFeatureApi and,
 * on each get, resolving the API and constructing the use case through newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_push_status;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class ChangePushStatusUseCaseImpl_Factory implements Factory<ChangePushStatusUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private ChangePushStatusUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public ChangePushStatusUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static ChangePushStatusUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new ChangePushStatusUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Static, so the use case can be built from a ready API object without any provider. get ends up
   * calling this same method.
   */
  public static ChangePushStatusUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new ChangePushStatusUseCaseImpl(yardDataFeatureApi);
  }
}
