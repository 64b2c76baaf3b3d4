/*
 * Supplies SendAppealCommentUseCaseImpl objects to dependency injection from four stored
 * providers: the appeal repository, the user session feature API, a ResourceProvider.Extension and
 * the builder of appeal comment requests. Every get call resolves all four and builds a new use
 * case from them. The static create wraps the providers in a factory, and newInstance skips the
 * providers entirely and builds the use case from values that are already resolved.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentRequestBuilder;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SendAppealCommentUseCaseImpl_Factory implements Factory<SendAppealCommentUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AppealCommentRequestBuilder> appealCommentRequestBuilderProvider;

  /**
   * Private; create is the only entry point and passes the four providers in this order.
   */
  private SendAppealCommentUseCaseImpl_Factory(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AppealCommentRequestBuilder> appealCommentRequestBuilderProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.resourceProvider = resourceProvider;
    this.appealCommentRequestBuilderProvider = appealCommentRequestBuilderProvider;
  }

  @Override
  public SendAppealCommentUseCaseImpl get() {
    // All four providers are resolved on each call in the order the constructor expects; the same
    // constructor call is repeated in newInstance, so adding or reordering a dependency means
    // editing both as well as the fields and create.
    return new SendAppealCommentUseCaseImpl(
        appealsRepositoryProvider.get(),
        userSessionFeatureApiProvider.get(),
        resourceProvider.get(),
        appealCommentRequestBuilderProvider.get());
  }

  public static SendAppealCommentUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AppealCommentRequestBuilder> appealCommentRequestBuilderProvider) {
    return new SendAppealCommentUseCaseImpl_Factory(appealsRepositoryProvider, userSessionFeatureApiProvider, resourceProvider, appealCommentRequestBuilderProvider);
  }

  public static SendAppealCommentUseCaseImpl newInstance(
      AppealRepository appealsRepository,
      UserSessionFeatureApi userSessionFeatureApi,
      ResourceProvider.Extension resourceProvider,
      AppealCommentRequestBuilder appealCommentRequestBuilder) {
    return new SendAppealCommentUseCaseImpl(
        appealsRepository,
        userSessionFeatureApi,
        resourceProvider,
        appealCommentRequestBuilder);
  }
}
