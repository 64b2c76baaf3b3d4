/*
 * Builds ProfileUtils objects from a user-session API and a resource extension. create stores one
 * provider for each, and every get call asks both providers for a value and hands them to
 * newInstance, which alone calls the ProfileUtils constructor.
 */
package net.calmelor.component.personalization_api.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ProfileUtils_Factory implements Factory<ProfileUtils> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ProfileUtils_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProfileUtils get() {
    // Providers are asked in constructor-argument order, session API first, then the resource
    // extension; whether each call gets a new or shared object depends on how those providers are
    // scoped.
    return newInstance(userSessionFeatureApiProvider.get(), resourceProvider.get());
  }

  public static ProfileUtils_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ProfileUtils_Factory(userSessionFeatureApiProvider, resourceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no provider in between.
   */
  public static ProfileUtils newInstance(UserSessionFeatureApi userSessionFeatureApi,
      ResourceProvider.Extension resourceProvider) {
    return new ProfileUtils(userSessionFeatureApi, resourceProvider);
  }
}
