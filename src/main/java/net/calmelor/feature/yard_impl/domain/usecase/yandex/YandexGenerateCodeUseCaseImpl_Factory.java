/*
 * Supplies YandexGenerateCodeUseCaseImpl instances to Dagger. Each get() reads one
 * YardDataFeatureApi from the held provider and passes it to the constructor through newInstance.
 * Nothing is cached here, so every get() builds a new use case.
 */
package net.calmelor.feature.yard_impl.domain.usecase.yandex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class YandexGenerateCodeUseCaseImpl_Factory implements Factory<YandexGenerateCodeUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private YandexGenerateCodeUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public YandexGenerateCodeUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static YandexGenerateCodeUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new YandexGenerateCodeUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Static, so a caller that already holds a YardDataFeatureApi can build the use case without a
   * provider. get() also builds through this method.
   */
  public static YandexGenerateCodeUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new YandexGenerateCodeUseCaseImpl(yardDataFeatureApi);
  }
}
