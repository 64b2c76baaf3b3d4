/*
 * Creates AppealReopenViewModel for Dagger from a reopen scenario, an attachment loader and
 * analytics access. get() resolves the scenario and the loader right away but hands over the
 * analytics provider unresolved, so the view model receives a way to fetch AnalyticsApi rather
 * than an instance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ReopenAppealScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AppealReopenViewModel_Factory implements Factory<AppealReopenViewModel> {
  private final Provider<ReopenAppealScenario> reopenAppealScenarioProvider;

  private final Provider<AttachmentLoader> attachmentLoaderProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private AppealReopenViewModel_Factory(
      Provider<ReopenAppealScenario> reopenAppealScenarioProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.reopenAppealScenarioProvider = reopenAppealScenarioProvider;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppealReopenViewModel get() {
    // analyticsProvider is passed without get(): it has to be accepted where newInstance expects a
    // javax.inject.Provider, and no AnalyticsApi is requested while the view model is built.
    return newInstance(reopenAppealScenarioProvider.get(), attachmentLoaderProvider.get(), analyticsProvider);
  }

  public static AppealReopenViewModel_Factory create(
      Provider<ReopenAppealScenario> reopenAppealScenarioProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new AppealReopenViewModel_Factory(reopenAppealScenarioProvider, attachmentLoaderProvider, analyticsProvider);
  }

  /**
   * Public entry for building the view model outside a provider chain; callers supply the
   * analytics provider themselves.
   */
  public static AppealReopenViewModel newInstance(
      ReopenAppealScenario reopenAppealScenario, AttachmentLoader attachmentLoader,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new AppealReopenViewModel(reopenAppealScenario, attachmentLoader, analytics);
  }
}
