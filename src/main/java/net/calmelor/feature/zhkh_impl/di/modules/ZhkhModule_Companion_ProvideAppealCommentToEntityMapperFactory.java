/*
 * Builds AppealCommentToEntityMapper for Dagger from two dependencies: the user session API and a
 * ResourceProvider.Extension. get() resolves both providers and passes them in that order to the
 * static provide method, which delegates to ZhkhModule.Companion and rejects a null result. No
 * state is kept between calls beyond the two providers.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentToEntityMapper;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ZhkhModule_Companion_ProvideAppealCommentToEntityMapperFactory implements Factory<AppealCommentToEntityMapper> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Second argument of the module method. Its order must stay in step with the parameters of
   * provideAppealCommentToEntityMapper.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ZhkhModule_Companion_ProvideAppealCommentToEntityMapperFactory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppealCommentToEntityMapper get() {
    // Both providers are queried on every call, user session first, before the module method runs.
    return provideAppealCommentToEntityMapper(userSessionFeatureApiProvider.get(), resourceProvider.get());
  }

  public static ZhkhModule_Companion_ProvideAppealCommentToEntityMapperFactory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ZhkhModule_Companion_ProvideAppealCommentToEntityMapperFactory(userSessionFeatureApiProvider, resourceProvider);
  }

  /**
   * Usable without a factory instance. It checks the module's result for null and throws if it is.
   */
  public static AppealCommentToEntityMapper provideAppealCommentToEntityMapper(
      UserSessionFeatureApi userSessionFeatureApi, ResourceProvider.Extension resourceProvider) {
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideAppealCommentToEntityMapper(userSessionFeatureApi, resourceProvider));
  }
}
