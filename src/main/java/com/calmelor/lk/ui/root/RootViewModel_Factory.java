/*
 * Creates RootViewModel objects for Dagger from six providers: analytics, the profile, services
 * and yard badge use cases, the chat badge scenario and the use case that reads a notification by
 * id. create stores the providers, and get draws one value from each in declaration order and
 * forwards them to newInstance. newInstance then calls the RootViewModel constructor. The stored
 * providers are the only state kept between calls.
 */
package com.calmelor.lk.ui.root;

import com.calmelor.lk.model.root.cases.ShowProfileBadgeUseCase;
import com.calmelor.lk.model.root.cases.ShowServicesBadgeUseCase;
import com.calmelor.lk.model.root.cases.ShowYardBadgeUseCase;
import com.calmelor.lk.model.root.cases.chatbadge.ShowChatBadgeScenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class RootViewModel_Factory implements Factory<RootViewModel> {
  /**
   * Read only inside get; a null provider here surfaces as a NullPointerException on the first get
   * call, not at construction.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ShowProfileBadgeUseCase> showProfileBadgeUseCaseProvider;

  private final Provider<ShowServicesBadgeUseCase> showServicesBadgeUseCaseProvider;

  private final Provider<ShowYardBadgeUseCase> showYardBadgeUseCaseProvider;

  private final Provider<ShowChatBadgeScenario> showChatBadgeScenarioProvider;

  private final Provider<ReadNotificationByIdUseCase> readNotificationByIdUseCaseProvider;

  /**
   * Private, so create is the only way to obtain this factory; the constructor only copies the six
   * providers into fields.
   */
  private RootViewModel_Factory(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ShowProfileBadgeUseCase> showProfileBadgeUseCaseProvider,
      Provider<ShowServicesBadgeUseCase> showServicesBadgeUseCaseProvider,
      Provider<ShowYardBadgeUseCase> showYardBadgeUseCaseProvider,
      Provider<ShowChatBadgeScenario> showChatBadgeScenarioProvider,
      Provider<ReadNotificationByIdUseCase> readNotificationByIdUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.showProfileBadgeUseCaseProvider = showProfileBadgeUseCaseProvider;
    this.showServicesBadgeUseCaseProvider = showServicesBadgeUseCaseProvider;
    this.showYardBadgeUseCaseProvider = showYardBadgeUseCaseProvider;
    this.showChatBadgeScenarioProvider = showChatBadgeScenarioProvider;
    this.readNotificationByIdUseCaseProvider = readNotificationByIdUseCaseProvider;
  }

  @Override
  public RootViewModel get() {
    // Builds a new RootViewModel on every call. This factory keeps no instance, so whoever calls
    // get decides whether one view model is reused.
    return newInstance(
        analyticsProvider.get(),
        showProfileBadgeUseCaseProvider.get(),
        showServicesBadgeUseCaseProvider.get(),
        showYardBadgeUseCaseProvider.get(),
        showChatBadgeScenarioProvider.get(),
        readNotificationByIdUseCaseProvider.get());
  }

  public static RootViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ShowProfileBadgeUseCase> showProfileBadgeUseCaseProvider,
      Provider<ShowServicesBadgeUseCase> showServicesBadgeUseCaseProvider,
      Provider<ShowYardBadgeUseCase> showYardBadgeUseCaseProvider,
      Provider<ShowChatBadgeScenario> showChatBadgeScenarioProvider,
      Provider<ReadNotificationByIdUseCase> readNotificationByIdUseCaseProvider) {
    return new RootViewModel_Factory(
        analyticsProvider,
        showProfileBadgeUseCaseProvider,
        showServicesBadgeUseCaseProvider,
        showYardBadgeUseCaseProvider,
        showChatBadgeScenarioProvider,
        readNotificationByIdUseCaseProvider);
  }

  /**
   * Static path for building a RootViewModel from ready values without providers; it performs no
   * checks on the arguments.
   */
  public static RootViewModel newInstance(
      AnalyticsApi analytics,
      ShowProfileBadgeUseCase showProfileBadgeUseCase,
      ShowServicesBadgeUseCase showServicesBadgeUseCase,
      ShowYardBadgeUseCase showYardBadgeUseCase,
      ShowChatBadgeScenario showChatBadgeScenario,
      ReadNotificationByIdUseCase readNotificationByIdUseCase) {
    // Arguments pass through in the same order as the parameters, and that order must match the
    // RootViewModel constructor.
    return new RootViewModel(
        analytics,
        showProfileBadgeUseCase,
        showServicesBadgeUseCase,
        showYardBadgeUseCase,
        showChatBadgeScenario,
        readNotificationByIdUseCase);
  }
}
