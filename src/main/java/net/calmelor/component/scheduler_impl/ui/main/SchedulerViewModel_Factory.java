/*
 * Builds a SchedulerViewModel from six dependencies held as providers. get() resolves five of them
 * to values at call time but passes the scheduler config provider itself, so the view model can
 * read the config later, or more than once, instead of receiving one fixed value. create() stores
 * the providers without resolving any of them, and newInstance lets callers pass ready values
 * directly. Each get() makes a new view model.
 */
package net.calmelor.component.scheduler_impl.ui.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalytics;
import net.calmelor.component.scheduler_impl.data.config.SchedulerConfig;
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.ShowAlertWhenEmptySchedulerScenario;
import net.calmelor.component.scheduler_impl.domain.scenario.onboarding.OnboardingScenario;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchedulerViewModel_Factory implements Factory<SchedulerViewModel> {
  // Unlike the other five providers, this one is never resolved here; get() hands the provider
  // object on unchanged.
  private final Provider<SchedulerConfig> schedulerConfigProvider;

  private final Provider<ShowAlertWhenEmptySchedulerScenario> showAlertWhenEmptySchedulerScenarioProvider;

  private final Provider<SchedulerAnalytics> analyticsProvider;

  private final Provider<OnboardingScenario> onboardingScenarioProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private SchedulerViewModel_Factory(Provider<SchedulerConfig> schedulerConfigProvider,
      Provider<ShowAlertWhenEmptySchedulerScenario> showAlertWhenEmptySchedulerScenarioProvider,
      Provider<SchedulerAnalytics> analyticsProvider,
      Provider<OnboardingScenario> onboardingScenarioProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.showAlertWhenEmptySchedulerScenarioProvider = showAlertWhenEmptySchedulerScenarioProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingScenarioProvider = onboardingScenarioProvider;
    this.resourceProvider = resourceProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public SchedulerViewModel get() {
    // The first argument is the field itself, with no .get(), while the other five are resolved in
    // the order newInstance declares them.
    return newInstance(schedulerConfigProvider, showAlertWhenEmptySchedulerScenarioProvider.get(), analyticsProvider.get(), onboardingScenarioProvider.get(), resourceProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  // Nothing is resolved at creation time, so any provider that fails or returns null only shows up
  // later, when get() is called.
  public static SchedulerViewModel_Factory create(
      Provider<SchedulerConfig> schedulerConfigProvider,
      Provider<ShowAlertWhenEmptySchedulerScenario> showAlertWhenEmptySchedulerScenarioProvider,
      Provider<SchedulerAnalytics> analyticsProvider,
      Provider<OnboardingScenario> onboardingScenarioProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new SchedulerViewModel_Factory(schedulerConfigProvider, showAlertWhenEmptySchedulerScenarioProvider, analyticsProvider, onboardingScenarioProvider, resourceProvider, remoteSettingsConfigManagerProvider);
  }

  // The first parameter is typed as javax.inject.Provider, and get() passes its
  // dagger.internal.Provider field in that slot, so the view model sees only the standard provider
  // interface.
  public static SchedulerViewModel newInstance(
      javax.inject.Provider<SchedulerConfig> schedulerConfigProvider,
      ShowAlertWhenEmptySchedulerScenario showAlertWhenEmptySchedulerScenario,
      SchedulerAnalytics analytics, OnboardingScenario onboardingScenario,
      ResourceProvider.Extension resourceProvider,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new SchedulerViewModel(schedulerConfigProvider, showAlertWhenEmptySchedulerScenario, analytics, onboardingScenario, resourceProvider, remoteSettingsConfigManager);
  }
}
