/*
 * Builds GetSupportAppealContentUseCaseImpl for Dagger from a provider of UiComponentsFeatureApi.
 * get() resolves that API and passes it to newInstance, which constructs the use case. Holding the
 * provider means the API object is obtained only on demand, at each get() call, not when the
 * factory is created.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.content;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSupportAppealContentUseCaseImpl_Factory implements Factory<GetSupportAppealContentUseCaseImpl> {
  private final Provider<UiComponentsFeatureApi> componentsFeatureApiProvider;

  private GetSupportAppealContentUseCaseImpl_Factory(
      Provider<UiComponentsFeatureApi> componentsFeatureApiProvider) {
    this.componentsFeatureApiProvider = componentsFeatureApiProvider;
  }

  @Override
  public GetSupportAppealContentUseCaseImpl get() {
    // Each call returns a new use case; the UiComponentsFeatureApi it receives is whatever the
    // provider yields at that moment, shared or fresh according to its scope.
    return newInstance(componentsFeatureApiProvider.get());
  }

  public static GetSupportAppealContentUseCaseImpl_Factory create(
      Provider<UiComponentsFeatureApi> componentsFeatureApiProvider) {
    return new GetSupportAppealContentUseCaseImpl_Factory(componentsFeatureApiProvider);
  }

  public static GetSupportAppealContentUseCaseImpl newInstance(
      UiComponentsFeatureApi componentsFeatureApi) {
    return new GetSupportAppealContentUseCaseImpl(componentsFeatureApi);
  }
}
