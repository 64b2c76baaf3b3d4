/*
 * Creates ChangeAppealScenarioImpl from three use-case providers and an analytics provider. get
 * resolves the three use cases at once but forwards the analytics provider itself, so the scenario
 * receives a handle and not an AnalyticsApi instance. When that handle is read, and how often, is
 * up to the scenario.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.SendAppealCommentUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ChangeAppealScenarioImpl_Factory implements Factory<ChangeAppealScenarioImpl> {
  private final Provider<SendAppealCommentUseCase> sendAppealCommentUseCaseProvider;

  private final Provider<ChangeAppealTypeUseCase> closeAppealUseCaseProvider;

  private final Provider<SetAppealRatingUseCase> setAppealRatingUseCaseProvider;

  /**
   * Unlike the other three fields, this provider is passed on by get without being read.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private ChangeAppealScenarioImpl_Factory(
      Provider<SendAppealCommentUseCase> sendAppealCommentUseCaseProvider,
      Provider<ChangeAppealTypeUseCase> closeAppealUseCaseProvider,
      Provider<SetAppealRatingUseCase> setAppealRatingUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.sendAppealCommentUseCaseProvider = sendAppealCommentUseCaseProvider;
    this.closeAppealUseCaseProvider = closeAppealUseCaseProvider;
    this.setAppealRatingUseCaseProvider = setAppealRatingUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChangeAppealScenarioImpl get() {
    // Arguments are evaluated left to right, so the comment, type and rating use cases are
    // resolved in that order; the analytics entry is not resolved here at all.
    return newInstance(
        sendAppealCommentUseCaseProvider.get(),
        closeAppealUseCaseProvider.get(),
        setAppealRatingUseCaseProvider.get(),
        analyticsProvider);
  }

  public static ChangeAppealScenarioImpl_Factory create(
      Provider<SendAppealCommentUseCase> sendAppealCommentUseCaseProvider,
      Provider<ChangeAppealTypeUseCase> closeAppealUseCaseProvider,
      Provider<SetAppealRatingUseCase> setAppealRatingUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new ChangeAppealScenarioImpl_Factory(
        sendAppealCommentUseCaseProvider,
        closeAppealUseCaseProvider,
        setAppealRatingUseCaseProvider,
        analyticsProvider);
  }

  /**
   * The analytics parameter is a javax.inject.Provider, and get passes the factory's
   * dagger.internal.Provider straight into it. Every parameter has its own type, so swapping two
   * arguments fails to compile.
   */
  public static ChangeAppealScenarioImpl newInstance(
      SendAppealCommentUseCase sendAppealCommentUseCase,
      ChangeAppealTypeUseCase closeAppealUseCase,
      SetAppealRatingUseCase setAppealRatingUseCase,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new ChangeAppealScenarioImpl(
        sendAppealCommentUseCase, closeAppealUseCase, setAppealRatingUseCase, analytics);
  }
}
