/*
 * Supplies SendChangingAppealAnalyticsUseCaseImpl objects for dependency injection, giving each
 * one an AnalyticsApi provider rather than a resolved AnalyticsApi.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class SendChangingAppealAnalyticsUseCaseImpl_Factory implements Factory<SendChangingAppealAnalyticsUseCaseImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private SendChangingAppealAnalyticsUseCaseImpl_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendChangingAppealAnalyticsUseCaseImpl get() {
    // Hands over the provider itself, not the result of its get, so this factory never resolves an
    // AnalyticsApi; resolution is left to whatever holds the provider.
    return newInstance(analyticsProvider);
  }

  public static SendChangingAppealAnalyticsUseCaseImpl_Factory create(Provider<AnalyticsApi> analyticsProvider) {
    return new SendChangingAppealAnalyticsUseCaseImpl_Factory(analyticsProvider);
  }

  /**
   * Declared with the javax.inject.Provider type, which the dagger.internal.Provider held by this
   * factory is passed as.
   */
  public static SendChangingAppealAnalyticsUseCaseImpl newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new SendChangingAppealAnalyticsUseCaseImpl(analyticsProvider);
  }
}
