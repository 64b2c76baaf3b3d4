/*
 * Supplies AppActivationViewModel instances for Dagger, combining the add-key use case, the NFC
 * add-key state builder and analytics. get resolves the use case and the state builder on each
 * call but passes the analytics provider unresolved. The view model therefore obtains AnalyticsApi
 * only when it calls that provider. Each get builds a new view model.
 */
package net.calmelor.feature.keys_activation_impl.presenter.app;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilder;
import net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc.AddKeyUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AppActivationViewModel_Factory implements Factory<AppActivationViewModel> {
  private final Provider<AddKeyUseCase> addKeyUseCaseProvider;

  private final Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Private, so the factory is only built through create, which stores the three providers without
   * resolving them.
   */
  private AppActivationViewModel_Factory(Provider<AddKeyUseCase> addKeyUseCaseProvider,
      Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.addKeyUseCaseProvider = addKeyUseCaseProvider;
    this.addKeyNfcStateBuilderProvider = addKeyNfcStateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppActivationViewModel get() {
    // The use case is resolved before the state builder. analyticsProvider is passed as a
    // provider, since a dagger.internal.Provider is accepted as a javax.inject.Provider.
    return newInstance(addKeyUseCaseProvider.get(), addKeyNfcStateBuilderProvider.get(), analyticsProvider);
  }

  public static AppActivationViewModel_Factory create(Provider<AddKeyUseCase> addKeyUseCaseProvider,
      Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new AppActivationViewModel_Factory(addKeyUseCaseProvider, addKeyNfcStateBuilderProvider, analyticsProvider);
  }

  /**
   * Direct callers must supply analytics as a javax.inject.Provider, while the use case and state
   * builder are passed as ready instances.
   */
  public static AppActivationViewModel newInstance(AddKeyUseCase addKeyUseCase,
      AddKeyNfcStateBuilder addKeyNfcStateBuilder, javax.inject.Provider<AnalyticsApi> analytics) {
    return new AppActivationViewModel(addKeyUseCase, addKeyNfcStateBuilder, analytics);
  }
}
