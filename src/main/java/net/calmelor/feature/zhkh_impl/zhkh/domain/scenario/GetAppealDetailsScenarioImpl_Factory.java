/*
 * Assembles GetAppealDetailsScenarioImpl from four use cases for the appeal, its comments, its
 * rating and its type. The factory keeps one provider per use case. get turns them into instances
 * in that order, and newInstance forwards them unchanged to the scenario constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealCommentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealTypeUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.GetAppealRatingUseCase;

public final class GetAppealDetailsScenarioImpl_Factory
    implements Factory<GetAppealDetailsScenarioImpl> {
  private final Provider<GetAppealUseCase> getAppealUseCaseProvider;

  /**
   * Supplies GetAppealCommentsUseCase, which goes into the scenario's second constructor
   * parameter.
   */
  private final Provider<GetAppealCommentsUseCase> getCommentsUseCaseProvider;

  private final Provider<GetAppealRatingUseCase> getAppealRatingUseCaseProvider;

  private final Provider<GetAppealTypeUseCase> getAppealTypeUseCaseProvider;

  private GetAppealDetailsScenarioImpl_Factory(
      Provider<GetAppealUseCase> getAppealUseCaseProvider,
      Provider<GetAppealCommentsUseCase> getCommentsUseCaseProvider,
      Provider<GetAppealRatingUseCase> getAppealRatingUseCaseProvider,
      Provider<GetAppealTypeUseCase> getAppealTypeUseCaseProvider) {
    this.getAppealUseCaseProvider = getAppealUseCaseProvider;
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    this.getAppealRatingUseCaseProvider = getAppealRatingUseCaseProvider;
    this.getAppealTypeUseCaseProvider = getAppealTypeUseCaseProvider;
  }

  @Override
  public GetAppealDetailsScenarioImpl get() {
    // Resolves the providers on every call, so two get calls yield two scenarios, each built from
    // whatever the providers return at that moment.
    return newInstance(
        getAppealUseCaseProvider.get(),
        getCommentsUseCaseProvider.get(),
        getAppealRatingUseCaseProvider.get(),
        getAppealTypeUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get is called.
   */
  public static GetAppealDetailsScenarioImpl_Factory create(
      Provider<GetAppealUseCase> getAppealUseCaseProvider,
      Provider<GetAppealCommentsUseCase> getCommentsUseCaseProvider,
      Provider<GetAppealRatingUseCase> getAppealRatingUseCaseProvider,
      Provider<GetAppealTypeUseCase> getAppealTypeUseCaseProvider) {
    return new GetAppealDetailsScenarioImpl_Factory(
        getAppealUseCaseProvider,
        getCommentsUseCaseProvider,
        getAppealRatingUseCaseProvider,
        getAppealTypeUseCaseProvider);
  }

  /**
   * All four parameters have distinct types, so a reordering is caught at compile time; the
   * scenario receives them in exactly this order.
   */
  public static GetAppealDetailsScenarioImpl newInstance(
      GetAppealUseCase getAppealUseCase,
      GetAppealCommentsUseCase getCommentsUseCase,
      GetAppealRatingUseCase getAppealRatingUseCase,
      GetAppealTypeUseCase getAppealTypeUseCase) {
    return new GetAppealDetailsScenarioImpl(getAppealUseCase, getCommentsUseCase, getAppealRatingUseCase, getAppealTypeUseCase);
  }
}
