/*
 * Makes GenerateQrCodeUseCaseImpl objects from a YardDataFeatureApi supplied through a provider.
 * create stores the provider, and get resolves it and calls newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.generateqrcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GenerateQrCodeUseCaseImpl_Factory implements Factory<GenerateQrCodeUseCaseImpl> {
  /**
   * The only field, read once per get call.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GenerateQrCodeUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GenerateQrCodeUseCaseImpl get() {
    // Every call yields a distinct instance, because newInstance always uses new.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GenerateQrCodeUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GenerateQrCodeUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GenerateQrCodeUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GenerateQrCodeUseCaseImpl(yardDataFeatureApi);
  }
}
