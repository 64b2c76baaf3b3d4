/*
 * Builds YardAuthCallViewModel from four inputs: an auth state builder, the use case that orders a
 * call to the handset, analytics and the user-session API. get() resolves three providers
 * immediately but passes the analytics provider as is, so AnalyticsApi is fetched only when the
 * view model asks for it. create() stores the providers, and newInstance is the shared
 * construction path. Every get() returns a new view model.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.auth.ordercall.OrderCallToHandsetUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardAuthCallViewModel_Factory implements Factory<YardAuthCallViewModel> {
  private final Provider<YardAuthStateBuilder> authStateBuilderProvider;

  private final Provider<OrderCallToHandsetUseCase> orderCallUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private YardAuthCallViewModel_Factory(Provider<YardAuthStateBuilder> authStateBuilderProvider,
      Provider<OrderCallToHandsetUseCase> orderCallUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    this.authStateBuilderProvider = authStateBuilderProvider;
    this.orderCallUseCaseProvider = orderCallUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public YardAuthCallViewModel get() {
    // The three get() calls run on every call, left to right, so any failure in resolving them
    // surfaces here, before the view model exists. analyticsProvider is left unresolved.
    return newInstance(authStateBuilderProvider.get(), orderCallUseCaseProvider.get(), analyticsProvider, userSessionProvider.get());
  }

  public static YardAuthCallViewModel_Factory create(
      Provider<YardAuthStateBuilder> authStateBuilderProvider,
      Provider<OrderCallToHandsetUseCase> orderCallUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    return new YardAuthCallViewModel_Factory(authStateBuilderProvider, orderCallUseCaseProvider, analyticsProvider, userSessionProvider);
  }

  /**
   * The parameter is named userSessionApi while the factory field is userSessionProvider. Both
   * carry the same UserSessionFeatureApi.
   */
  public static YardAuthCallViewModel newInstance(YardAuthStateBuilder authStateBuilder,
      OrderCallToHandsetUseCase orderCallUseCase, javax.inject.Provider<AnalyticsApi> analytics,
      UserSessionFeatureApi userSessionApi) {
    return new YardAuthCallViewModel(authStateBuilder, orderCallUseCase, analytics, userSessionApi);
  }
}
