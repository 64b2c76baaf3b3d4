/*
 * Supplies GetAppealUseCaseImpl objects to dependency injection from three stored providers: the
 * appeal repository, the user session feature API and the mapper from appeal info to details. Each
 * get call resolves all three in that order and builds a new use case; create wraps the providers,
 * and newInstance builds directly from values that are already resolved.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal.AppealInfoToDetailsMapper;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetAppealUseCaseImpl_Factory implements Factory<GetAppealUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AppealInfoToDetailsMapper> appealInfoToDetailsMapperProvider;

  /**
   * Private, so the factory is only built through create, which forwards the three providers in
   * this same order.
   */
  private GetAppealUseCaseImpl_Factory(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppealInfoToDetailsMapper> appealInfoToDetailsMapperProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.appealInfoToDetailsMapperProvider = appealInfoToDetailsMapperProvider;
  }

  @Override
  public GetAppealUseCaseImpl get() {
    // Resolves the providers in declaration order on each call; the same constructor call appears
    // in newInstance, so a signature change needs both updated along with the fields and create.
    return new GetAppealUseCaseImpl(
        appealsRepositoryProvider.get(),
        userSessionFeatureApiProvider.get(),
        appealInfoToDetailsMapperProvider.get());
  }

  public static GetAppealUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppealInfoToDetailsMapper> appealInfoToDetailsMapperProvider) {
    return new GetAppealUseCaseImpl_Factory(appealsRepositoryProvider, userSessionFeatureApiProvider, appealInfoToDetailsMapperProvider);
  }

  public static GetAppealUseCaseImpl newInstance(
      AppealRepository appealsRepository,
      UserSessionFeatureApi userSessionFeatureApi,
      AppealInfoToDetailsMapper appealInfoToDetailsMapper) {
    return new GetAppealUseCaseImpl(
        appealsRepository,
        userSessionFeatureApi,
        appealInfoToDetailsMapper);
  }
}
