/*
 * Supplies HomeTitleCreatorImpl objects to Dagger from four providers: a resource extension, the
 * user session API, profile utilities and the personalization API. create only stores the
 * providers, and nothing is resolved until get runs. Each get call then asks all four providers
 * for a value and passes them to newInstance, which calls the constructor in that same positional
 * order.
 */
package com.calmelor.lk.model.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class HomeTitleCreatorImpl_Factory implements Factory<HomeTitleCreatorImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Named profileProvider but supplies ProfileUtils, which newInstance receives as profileUtils.
   */
  private final Provider<ProfileUtils> profileProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private HomeTitleCreatorImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ProfileUtils> profileProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.resourceProvider = resourceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.profileProvider = profileProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  @Override
  public HomeTitleCreatorImpl get() {
    // Arguments are resolved left to right in constructor order; a provider that throws stops
    // construction before later providers are queried.
    return newInstance(
        resourceProvider.get(),
        userSessionFeatureApiProvider.get(),
        profileProvider.get(),
        personalizationFeatureApiProvider.get());
  }

  public static HomeTitleCreatorImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ProfileUtils> profileProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new HomeTitleCreatorImpl_Factory(resourceProvider, userSessionFeatureApiProvider, profileProvider, personalizationFeatureApiProvider);
  }

  /**
   * Lets callers build the creator from already-resolved values, skipping the providers entirely.
   */
  public static HomeTitleCreatorImpl newInstance(
      ResourceProvider.Extension resourceProvider,
      UserSessionFeatureApi userSessionFeatureApi,
      ProfileUtils profileUtils,
      PersonalizationFeatureApi personalizationFeatureApi) {
    return new HomeTitleCreatorImpl(resourceProvider, userSessionFeatureApi, profileUtils, personalizationFeatureApi);
  }
}
