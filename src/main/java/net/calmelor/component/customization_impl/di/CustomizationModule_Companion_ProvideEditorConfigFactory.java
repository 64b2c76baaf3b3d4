/*
 * Supplies EditorConfig from three inputs: a resource extension, the services library API and the
 * user session API. get() resolves all three providers in that order on every call and hands them
 * to CustomizationModule.Companion.provideEditorConfig. A new config is therefore requested per
 * call, unless the module itself returns a shared object.
 */
package net.calmelor.component.customization_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.customization_api.data.EditorConfig;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomizationModule_Companion_ProvideEditorConfigFactory implements Factory<EditorConfig> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ServicesLibraryApi> servicesFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private CustomizationModule_Companion_ProvideEditorConfigFactory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.resourceProvider = resourceProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public EditorConfig get() {
    // The argument order must follow provideEditorConfig's parameters: resource extension, then
    // services API, then user session API. The field named servicesFeatureApiProvider holds a
    // ServicesLibraryApi provider.
    return provideEditorConfig(resourceProvider.get(), servicesFeatureApiProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static CustomizationModule_Companion_ProvideEditorConfigFactory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new CustomizationModule_Companion_ProvideEditorConfigFactory(resourceProvider, servicesFeatureApiProvider, userSessionFeatureApiProvider);
  }

  // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
  // DaggerCustomizationComponent calls this method directly, passing its cached resource
  // extension.
  public static EditorConfig provideEditorConfig(ResourceProvider.Extension resourceProvider,
      ServicesLibraryApi servicesFeatureApi, UserSessionFeatureApi userSessionFeatureApi) {
    return Preconditions.checkNotNullFromProvides(CustomizationModule.Companion.provideEditorConfig(resourceProvider, servicesFeatureApi, userSessionFeatureApi));
  }
}
