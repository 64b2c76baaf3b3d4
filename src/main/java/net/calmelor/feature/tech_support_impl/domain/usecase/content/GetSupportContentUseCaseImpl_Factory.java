/*
 * Builds GetSupportContentUseCaseImpl for Dagger from a provider of UiComponentsFeatureApi.
 * create() wraps the provider in a new factory; get() resolves the API and hands it to
 * newInstance, which constructs the use case. The API is not resolved when the factory is built,
 * only when an instance is requested.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.content;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSupportContentUseCaseImpl_Factory implements Factory<GetSupportContentUseCaseImpl> {
  private final Provider<UiComponentsFeatureApi> componentsFeatureApiProvider;

  private GetSupportContentUseCaseImpl_Factory(
      Provider<UiComponentsFeatureApi> componentsFeatureApiProvider) {
    this.componentsFeatureApiProvider = componentsFeatureApiProvider;
  }

  @Override
  public GetSupportContentUseCaseImpl get() {
    // A fresh use case is constructed per call, while reuse of the API object depends on how its
    // provider is scoped.
    return newInstance(componentsFeatureApiProvider.get());
  }

  public static GetSupportContentUseCaseImpl_Factory create(
      Provider<UiComponentsFeatureApi> componentsFeatureApiProvider) {
    return new GetSupportContentUseCaseImpl_Factory(componentsFeatureApiProvider);
  }

  public static GetSupportContentUseCaseImpl newInstance(
      UiComponentsFeatureApi componentsFeatureApi) {
    return new GetSupportContentUseCaseImpl(componentsFeatureApi);
  }
}
