/*
 * Supplies RootAddressSubtitleCreatorImpl to Dagger from two providers, one for a
 * ResourceProvider.Extension and one for a UserSessionFeatureApi. create() stores both unresolved,
 * get() resolves both on each request, and newInstance() passes the two values straight to the
 * constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.title;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class RootAddressSubtitleCreatorImpl_Factory implements Factory<RootAddressSubtitleCreatorImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Resolved to a UserSessionFeatureApi value on each get(), and newInstance() receives that value
   * under the same parameter name.
   */
  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private RootAddressSubtitleCreatorImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    this.resourceProvider = resourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RootAddressSubtitleCreatorImpl get() {
    // The resource extension is resolved before the session API, matching the constructor's
    // parameter order, and each call yields a new creator.
    return newInstance(resourceProvider.get(), userSessionProvider.get());
  }

  public static RootAddressSubtitleCreatorImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    return new RootAddressSubtitleCreatorImpl_Factory(resourceProvider, userSessionProvider);
  }

  public static RootAddressSubtitleCreatorImpl newInstance(
      ResourceProvider.Extension resourceProvider, UserSessionFeatureApi userSessionProvider) {
    return new RootAddressSubtitleCreatorImpl(resourceProvider, userSessionProvider);
  }
}
