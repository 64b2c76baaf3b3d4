/*
 * Provides GetHomeCameraBannerUseCaseImpl to Dagger. Unlike the factories next to it, its single
 * dependency is UiComponentsFeatureApi, held as a Provider by create and resolved in each get
 * before newInstance constructs the use case.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.banner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;

public final class GetHomeCameraBannerUseCaseImpl_Factory implements Factory<GetHomeCameraBannerUseCaseImpl> {
  private final Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider;

  private GetHomeCameraBannerUseCaseImpl_Factory(
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider) {
    this.uiComponentsFeatureApiProvider = uiComponentsFeatureApiProvider;
  }

  @Override
  public GetHomeCameraBannerUseCaseImpl get() {
    // The provider is resolved per call, and each call returns a new
    // GetHomeCameraBannerUseCaseImpl built from that value.
    return newInstance(uiComponentsFeatureApiProvider.get());
  }

  public static GetHomeCameraBannerUseCaseImpl_Factory create(
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider) {
    return new GetHomeCameraBannerUseCaseImpl_Factory(uiComponentsFeatureApiProvider);
  }

  public static GetHomeCameraBannerUseCaseImpl newInstance(
      UiComponentsFeatureApi uiComponentsFeatureApi) {
    return new GetHomeCameraBannerUseCaseImpl(uiComponentsFeatureApi);
  }
}
