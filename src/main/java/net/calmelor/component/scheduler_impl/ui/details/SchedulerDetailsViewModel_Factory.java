/*
 * Supplies SchedulerDetailsViewModel to Dagger from a scheduler config, a day selector and
 * scheduler analytics. create stores a provider for each. get() resolves the day selector and
 * analytics immediately. The config is handled differently: its provider object itself goes to
 * newInstance, leaving the view model to obtain the config when it needs it.
 */
package net.calmelor.component.scheduler_impl.ui.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalytics;
import net.calmelor.component.scheduler_impl.data.config.SchedulerConfig;
import net.calmelor.component.scheduler_impl.ui.utils.DaySelector;

public final class SchedulerDetailsViewModel_Factory implements Factory<SchedulerDetailsViewModel> {
  private final Provider<SchedulerConfig> schedulerConfigProvider;

  private final Provider<DaySelector> daysSelectorProvider;

  private final Provider<SchedulerAnalytics> analyticsProvider;

  private SchedulerDetailsViewModel_Factory(Provider<SchedulerConfig> schedulerConfigProvider,
      Provider<DaySelector> daysSelectorProvider,
      Provider<SchedulerAnalytics> analyticsProvider) {
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.daysSelectorProvider = daysSelectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SchedulerDetailsViewModel get() {
    // schedulerConfigProvider is passed without calling get(), unlike the other two. No config is
    // resolved while the view model is being constructed. This compiles because
    // dagger.internal.Provider is accepted where newInstance expects a javax.inject.Provider.
    return newInstance(schedulerConfigProvider, daysSelectorProvider.get(), analyticsProvider.get());
  }

  public static SchedulerDetailsViewModel_Factory create(
      Provider<SchedulerConfig> schedulerConfigProvider,
      Provider<DaySelector> daysSelectorProvider,
      Provider<SchedulerAnalytics> analyticsProvider) {
    return new SchedulerDetailsViewModel_Factory(schedulerConfigProvider, daysSelectorProvider, analyticsProvider);
  }

  /**
   * Parameter types mirror the view model constructor: a javax.inject.Provider for the config,
   * plus already resolved DaySelector and SchedulerAnalytics values.
   */
  public static SchedulerDetailsViewModel newInstance(
      javax.inject.Provider<SchedulerConfig> schedulerConfigProvider, DaySelector daysSelector,
      SchedulerAnalytics analytics) {
    return new SchedulerDetailsViewModel(schedulerConfigProvider, daysSelector, analytics);
  }
}
