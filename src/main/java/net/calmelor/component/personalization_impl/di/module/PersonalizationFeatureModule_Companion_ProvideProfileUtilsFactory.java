/*
 * Builds ProfileUtils from a UserSessionFeatureApi and a ResourceProvider.Extension: get pulls
 * both from their providers and passes them to the companion module's provideProfileUtils.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PersonalizationFeatureModule_Companion_ProvideProfileUtilsFactory implements Factory<ProfileUtils> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Second input, passed to the module method after the user session API.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private PersonalizationFeatureModule_Companion_ProvideProfileUtilsFactory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProfileUtils get() {
    // Arguments are evaluated left to right, so the user session provider is queried before the
    // resource provider; each call repeats both lookups.
    return provideProfileUtils(userSessionFeatureApiProvider.get(), resourceProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvideProfileUtilsFactory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new PersonalizationFeatureModule_Companion_ProvideProfileUtilsFactory(userSessionFeatureApiProvider, resourceProvider);
  }

  public static ProfileUtils provideProfileUtils(UserSessionFeatureApi userSessionFeatureApi,
      ResourceProvider.Extension resourceProvider) {
    // Static entry point that calls the module method directly; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.provideProfileUtils(userSessionFeatureApi, resourceProvider));
  }
}
