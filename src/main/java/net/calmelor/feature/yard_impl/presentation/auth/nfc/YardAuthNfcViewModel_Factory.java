/*
 * Builds YardAuthNfcViewModel instances from a YardAuthStateBuilder, a SendNfcUidUseCase and
 * analytics. get() resolves the state builder and use case on every call and builds a new view
 * model. Analytics stays behind its provider, so the view model fetches AnalyticsApi itself when
 * needed.
 */
package net.calmelor.feature.yard_impl.presentation.auth.nfc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.auth.sendnfcuid.SendNfcUidUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardAuthNfcViewModel_Factory implements Factory<YardAuthNfcViewModel> {
  private final Provider<YardAuthStateBuilder> authStateBuilderProvider;

  private final Provider<SendNfcUidUseCase> sendNfcUidUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private YardAuthNfcViewModel_Factory(
      Provider<YardAuthStateBuilder> authStateBuilderProvider,
      Provider<SendNfcUidUseCase> sendNfcUidUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.authStateBuilderProvider = authStateBuilderProvider;
    this.sendNfcUidUseCaseProvider = sendNfcUidUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public YardAuthNfcViewModel get() {
    // Passing analyticsProvider unresolved works because the dagger Provider type fits the
    // javax.inject.Provider parameter of newInstance.
    return newInstance(authStateBuilderProvider.get(), sendNfcUidUseCaseProvider.get(), analyticsProvider);
  }

  public static YardAuthNfcViewModel_Factory create(
      Provider<YardAuthStateBuilder> authStateBuilderProvider,
      Provider<SendNfcUidUseCase> sendNfcUidUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new YardAuthNfcViewModel_Factory(authStateBuilderProvider, sendNfcUidUseCaseProvider, analyticsProvider);
  }

  /**
   * Static, so a view model can be built from ready values; the arguments go to the constructor in
   * the same order.
   */
  public static YardAuthNfcViewModel newInstance(YardAuthStateBuilder authStateBuilder,
      SendNfcUidUseCase sendNfcUidUseCase, javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new YardAuthNfcViewModel(authStateBuilder, sendNfcUidUseCase, analyticsProvider);
  }
}
