/*
 * Gives Dagger AnalyticsSynchronizerImpl objects, each built around the Analytics value that its
 * provider returns at the moment get is called.
 */
package net.calmelor.library.core_analytics.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.Analytics;

public final class AnalyticsSynchronizerImpl_Factory implements Factory<AnalyticsSynchronizerImpl> {
  private final Provider<Analytics> analyticsProvider;

  private AnalyticsSynchronizerImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsSynchronizerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Only wraps the provider; no Analytics is requested until get runs.
   */
  public static AnalyticsSynchronizerImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new AnalyticsSynchronizerImpl_Factory(analyticsProvider);
  }

  /**
   * Bypasses the provider for direct construction.
   */
  public static AnalyticsSynchronizerImpl newInstance(Analytics analytics) {
    return new AnalyticsSynchronizerImpl(analytics);
  }
}
