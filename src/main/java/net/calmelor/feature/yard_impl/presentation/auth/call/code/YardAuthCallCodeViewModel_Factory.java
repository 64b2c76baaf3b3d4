/*
 * Creates YardAuthCallCodeViewModel from three inputs: the auth state builder, the use case that
 * sends the call code, and analytics. get() resolves the first two providers at once and passes
 * analyticsProvider through unresolved, so AnalyticsApi is looked up only when the view model
 * requests it. create() holds the three providers. newInstance is the static route for both get()
 * and direct construction, and no instance is cached.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call.code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.auth.sendcallcode.SendCallCodeUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardAuthCallCodeViewModel_Factory implements Factory<YardAuthCallCodeViewModel> {
  private final Provider<YardAuthStateBuilder> authStateBuilderProvider;

  private final Provider<SendCallCodeUseCase> sendCallCodeProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private YardAuthCallCodeViewModel_Factory(
      Provider<YardAuthStateBuilder> authStateBuilderProvider,
      Provider<SendCallCodeUseCase> sendCallCodeProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.authStateBuilderProvider = authStateBuilderProvider;
    this.sendCallCodeProvider = sendCallCodeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public YardAuthCallCodeViewModel get() {
    // Only two provider lookups happen here. If either throws, no view model is built.
    return newInstance(authStateBuilderProvider.get(), sendCallCodeProvider.get(), analyticsProvider);
  }

  public static YardAuthCallCodeViewModel_Factory create(
      Provider<YardAuthStateBuilder> authStateBuilderProvider,
      Provider<SendCallCodeUseCase> sendCallCodeProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new YardAuthCallCodeViewModel_Factory(authStateBuilderProvider, sendCallCodeProvider, analyticsProvider);
  }

  /**
   * analytics is typed javax.inject.Provider, so it accepts the dagger.internal provider from this
   * factory or any other javax.inject.Provider.
   */
  public static YardAuthCallCodeViewModel newInstance(YardAuthStateBuilder authStateBuilder,
      SendCallCodeUseCase sendCallCodeUseCase, javax.inject.Provider<AnalyticsApi> analytics) {
    return new YardAuthCallCodeViewModel(authStateBuilder, sendCallCodeUseCase, analytics);
  }
}
