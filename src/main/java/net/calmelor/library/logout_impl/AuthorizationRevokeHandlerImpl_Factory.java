/*
 * Assembles AuthorizationRevokeHandlerImpl for Dagger from five providers, which create stores
 * unchanged. When get runs, four of them are resolved right away into a Context, SectionNavigator,
 * UserSessionFeatureApi and LogoutManager, while the analytics provider is passed through as it
 * is. newInstance then calls the handler's constructor with these arguments in that same order.
 */
package net.calmelor.library.logout_impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.logout_impl.manager.LogoutManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AuthorizationRevokeHandlerImpl_Factory implements Factory<AuthorizationRevokeHandlerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Stored as a provider and never resolved in this factory; the handler receives it whole and
   * chooses when to obtain AnalyticsApi.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private AuthorizationRevokeHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<LogoutManager> logoutManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.logoutManagerProvider = logoutManagerProvider;
  }

  @Override
  public AuthorizationRevokeHandlerImpl get() {
    // analyticsProvider has no get() call because newInstance expects a javax.inject.Provider in
    // that slot, and the held dagger.internal.Provider is accepted there. Each call builds a new
    // handler and caches nothing.
    return newInstance(contextProvider.get(), analyticsProvider, sectionNavigatorProvider.get(), userSessionFeatureApiProvider.get(), logoutManagerProvider.get());
  }

  public static AuthorizationRevokeHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<LogoutManager> logoutManagerProvider) {
    return new AuthorizationRevokeHandlerImpl_Factory(contextProvider, analyticsProvider, sectionNavigatorProvider, userSessionFeatureApiProvider, logoutManagerProvider);
  }

  /**
   * Typing the analytics parameter as javax.inject.Provider lets callers that don't use this
   * factory supply any standard provider.
   */
  public static AuthorizationRevokeHandlerImpl newInstance(Context context,
      javax.inject.Provider<AnalyticsApi> analytics, SectionNavigator sectionNavigator,
      UserSessionFeatureApi userSessionFeatureApi, LogoutManager logoutManager) {
    return new AuthorizationRevokeHandlerImpl(context, analytics, sectionNavigator, userSessionFeatureApi, logoutManager);
  }
}
