/*
 * Supplies ProfileUtils built from a UserSessionFeatureApi and a ResourceProvider.Extension by
 * calling NotificationsFeatureModule.Companion.provideProfileUtils. create captures the two
 * providers. get resolves both on every call and passes them through the static
 * provideProfileUtils, which throws if the module returns null.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class NotificationsFeatureModule_Companion_ProvideProfileUtilsFactory implements Factory<ProfileUtils> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Although named resourceProvider, this is a Provider of ResourceProvider.Extension, so calling
   * get() on it yields the extension object itself.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private NotificationsFeatureModule_Companion_ProvideProfileUtilsFactory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProfileUtils get() {
    // The user session API is resolved before the resource extension, and no result is cached
    // between calls.
    return provideProfileUtils(userSessionFeatureApiProvider.get(), resourceProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideProfileUtilsFactory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new NotificationsFeatureModule_Companion_ProvideProfileUtilsFactory(userSessionFeatureApiProvider, resourceProvider);
  }

  public static ProfileUtils provideProfileUtils(UserSessionFeatureApi userSessionFeatureApi,
      ResourceProvider.Extension resourceProvider) {
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideProfileUtils(userSessionFeatureApi, resourceProvider));
  }
}
