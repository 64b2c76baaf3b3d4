/*
 * Produces ProfileUtils from a UserSessionFeatureApi and a ResourceProvider.Extension, the type
 * the ResourceProvider factory supplies. The get method resolves both providers and passes them,
 * in that order, to the companion provideProfileUtils, then returns its non-null result.
 */
package net.calmelor.feature.profile_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ProfileFeatureModule_Companion_ProvideProfileUtilsFactory implements Factory<ProfileUtils> {
  /**
   * The class holds providers rather than instances, so each get uses whatever the providers
   * return at that moment.
   */
  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ProfileFeatureModule_Companion_ProvideProfileUtilsFactory(
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProfileUtils get() {
    // Java evaluates arguments left to right, so the user session is obtained before the
    // resources; this order matters only if a provider has side effects.
    return provideProfileUtils(userSessionProvider.get(), resourceProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideProfileUtilsFactory create(
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ProfileFeatureModule_Companion_ProvideProfileUtilsFactory(userSessionProvider, resourceProvider);
  }

  public static ProfileUtils provideProfileUtils(UserSessionFeatureApi userSession,
      ResourceProvider.Extension resourceProvider) {
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideProfileUtils(userSession, resourceProvider));
  }
}
