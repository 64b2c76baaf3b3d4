/*
 * Builds AssessmentOfIsNetworkConnectionOpenerImpl from an Android Context and an AnalyticsApi.
 * Dagger gets the factory through create, and each get call resolves both providers and passes the
 * values to newInstance, which calls the constructor directly.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssessmentOfIsNetworkConnectionOpenerImpl_Factory implements Factory<AssessmentOfIsNetworkConnectionOpenerImpl> {
  // Resolved on each get call, so the Context used is whatever the provider returns at that
  // moment.
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private AssessmentOfIsNetworkConnectionOpenerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.contextProvider = contextProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public AssessmentOfIsNetworkConnectionOpenerImpl get() {
    // The Context is fetched first and the AnalyticsApi second, which matches the constructor's
    // parameter order. Each call builds a new opener and caches nothing.
    return newInstance(contextProvider.get(), analyticsApiProvider.get());
  }

  public static AssessmentOfIsNetworkConnectionOpenerImpl_Factory create(
      Provider<Context> contextProvider, Provider<AnalyticsApi> analyticsApiProvider) {
    return new AssessmentOfIsNetworkConnectionOpenerImpl_Factory(contextProvider, analyticsApiProvider);
  }

  // This path skips the providers and lets a caller build the opener from values it already holds.
  public static AssessmentOfIsNetworkConnectionOpenerImpl newInstance(Context context,
      AnalyticsApi analyticsApi) {
    return new AssessmentOfIsNetworkConnectionOpenerImpl(context, analyticsApi);
  }
}
