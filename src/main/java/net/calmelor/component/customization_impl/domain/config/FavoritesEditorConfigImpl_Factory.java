/*
 * Assembles FavoritesEditorConfigImpl from three dependencies, a ResourceProvider.Extension, a
 * ServicesLibraryApi and a UserSessionFeatureApi, each behind its own Provider. create stores the
 * three providers; get reads each one in turn and passes the results to newInstance, which
 * forwards them to the constructor in the same order.
 */
package net.calmelor.component.customization_impl.domain.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class FavoritesEditorConfigImpl_Factory implements Factory<FavoritesEditorConfigImpl> {
  /**
   * Despite its name, this field holds a Provider of the extension, not the extension itself; get
   * unwraps it.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ServicesLibraryApi> servicesFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private FavoritesEditorConfigImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.resourceProvider = resourceProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public FavoritesEditorConfigImpl get() {
    // Each get call asks all three providers anew, so a provider that returns fresh objects yields
    // a config with fresh dependencies every time.
    return newInstance(resourceProvider.get(),
        servicesFeatureApiProvider.get(),
        userSessionFeatureApiProvider.get());
  }

  public static FavoritesEditorConfigImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new FavoritesEditorConfigImpl_Factory(resourceProvider, servicesFeatureApiProvider, userSessionFeatureApiProvider);
  }

  public static FavoritesEditorConfigImpl newInstance(ResourceProvider.Extension resourceProvider,
      ServicesLibraryApi servicesFeatureApi, UserSessionFeatureApi userSessionFeatureApi) {
    return new FavoritesEditorConfigImpl(resourceProvider, servicesFeatureApi, userSessionFeatureApi);
  }
}
