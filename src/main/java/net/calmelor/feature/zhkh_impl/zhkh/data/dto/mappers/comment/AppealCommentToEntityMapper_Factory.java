/*
 * Supplies AppealCommentToEntityMapper objects to Dagger from two providers, one for
 * UserSessionFeatureApi and one for ResourceProvider.Extension. create wraps the providers once.
 * Every get() asks both providers for a value and hands them to newInstance, which builds a new
 * mapper, so the factory keeps no mapper between calls.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AppealCommentToEntityMapper_Factory implements Factory<AppealCommentToEntityMapper> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private AppealCommentToEntityMapper_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppealCommentToEntityMapper get() {
    // The user-session value is fetched before the resource value, matching the order of the
    // mapper constructor's parameters, which newInstance passes through unchanged.
    return newInstance(userSessionFeatureApiProvider.get(), resourceProvider.get());
  }

  public static AppealCommentToEntityMapper_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new AppealCommentToEntityMapper_Factory(userSessionFeatureApiProvider, resourceProvider);
  }

  public static AppealCommentToEntityMapper newInstance(UserSessionFeatureApi userSessionFeatureApi,
      ResourceProvider.Extension resourceProvider) {
    return new AppealCommentToEntityMapper(userSessionFeatureApi, resourceProvider);
  }
}
