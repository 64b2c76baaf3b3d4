/*
 * Supplies GetBadgeVisibilityUseCaseImpl objects from two providers, one for GetCountByKeyUseCase
 * and one for BadgeCountHandler. The constructor is private, so create is the only way to obtain a
 * factory. get resolves both providers and passes the results to newInstance, which calls the
 * constructor directly.
 */
package net.calmelor.feature.notifications_impl.domain.usecase.badge;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.domain.BadgeCountHandler;
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountByKeyUseCase;

public final class GetBadgeVisibilityUseCaseImpl_Factory implements Factory<GetBadgeVisibilityUseCaseImpl> {
  private final Provider<GetCountByKeyUseCase> getCountByKeyUseCaseProvider;

  private final Provider<BadgeCountHandler> badgeHandlerProvider;

  private GetBadgeVisibilityUseCaseImpl_Factory(
      Provider<GetCountByKeyUseCase> getCountByKeyUseCaseProvider,
      Provider<BadgeCountHandler> badgeHandlerProvider) {
    this.getCountByKeyUseCaseProvider = getCountByKeyUseCaseProvider;
    this.badgeHandlerProvider = badgeHandlerProvider;
  }

  @Override
  public GetBadgeVisibilityUseCaseImpl get() {
    // Java evaluates arguments left to right, so the count use case is resolved before the badge
    // handler, and each call yields a new use case object.
    return newInstance(getCountByKeyUseCaseProvider.get(), badgeHandlerProvider.get());
  }

  public static GetBadgeVisibilityUseCaseImpl_Factory create(
      Provider<GetCountByKeyUseCase> getCountByKeyUseCaseProvider,
      Provider<BadgeCountHandler> badgeHandlerProvider) {
    return new GetBadgeVisibilityUseCaseImpl_Factory(
        getCountByKeyUseCaseProvider, badgeHandlerProvider);
  }

  /**
   * Needs no providers: callers that already hold both dependencies can build the use case
   * directly.
   */
  public static GetBadgeVisibilityUseCaseImpl newInstance(
      GetCountByKeyUseCase getCountByKeyUseCase, BadgeCountHandler badgeHandler) {
    return new GetBadgeVisibilityUseCaseImpl(getCountByKeyUseCase, badgeHandler);
  }
}
