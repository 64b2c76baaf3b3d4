/*
 * Builds UserSessionSynchronizerImpl instances for Dagger from five providers: a network data
 * source, the user-session feature API, a remote viewer, the analytics API and the Application.
 * get() pulls one value from each provider and hands the five values to newInstance, which calls
 * the constructor directly. The constructor is private, so create() is the only way to obtain a
 * factory. Callers that already hold the five values can call newInstance and skip the providers.
 */
package net.calmelor.library.user_session_network_impl;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionNetworkDataSource;
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionRemoteViewer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionSynchronizerImpl_Factory implements Factory<UserSessionSynchronizerImpl> {
  // Each field holds one provider, and nothing is resolved until get() runs, so building the
  // factory creates none of the dependencies.
  private final Provider<UserSessionNetworkDataSource> networkDataSourceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<UserSessionRemoteViewer> userSessionRemoteViewerProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<Application> applicationProvider;

  private UserSessionSynchronizerImpl_Factory(
      Provider<UserSessionNetworkDataSource> networkDataSourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<UserSessionRemoteViewer> userSessionRemoteViewerProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<Application> applicationProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.userSessionRemoteViewerProvider = userSessionRemoteViewerProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionSynchronizerImpl get() {
    // Every call queries all five providers again. Whether the values are shared or fresh
    // therefore depends on how those providers are scoped; this factory adds no caching of its
    // own.
    return newInstance(networkDataSourceProvider.get(), userSessionFeatureApiProvider.get(), userSessionRemoteViewerProvider.get(), analyticsApiProvider.get(), applicationProvider.get());
  }

  public static UserSessionSynchronizerImpl_Factory create(
      Provider<UserSessionNetworkDataSource> networkDataSourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<UserSessionRemoteViewer> userSessionRemoteViewerProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<Application> applicationProvider) {
    return new UserSessionSynchronizerImpl_Factory(networkDataSourceProvider, userSessionFeatureApiProvider, userSessionRemoteViewerProvider, analyticsApiProvider, applicationProvider);
  }

  public static UserSessionSynchronizerImpl newInstance(
      UserSessionNetworkDataSource networkDataSource, UserSessionFeatureApi userSessionFeatureApi,
      UserSessionRemoteViewer userSessionRemoteViewer, AnalyticsApi analyticsApi,
      Application application) {
    // Arguments are passed by position and must match the constructor's order: data source,
    // feature API, viewer, analytics, Application.
    return new UserSessionSynchronizerImpl(networkDataSource, userSessionFeatureApi, userSessionRemoteViewer, analyticsApi, application);
  }
}
