/*
 * Builds IntercomActivationViewModel instances from seven providers held since create. Five
 * dependencies are resolved through get for each new view model, while the KeysSellingFeatureApi
 * and AnalyticsApi providers are handed over unresolved, so the view model decides when, or
 * whether, to fetch them. newInstance is the one place the constructor is called, and get routes
 * through it, so a change to the constructor's parameters must be mirrored in both newInstance and
 * get.
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilder;
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.intercomActivation.IntercomActivationStateBuilder;
import net.calmelor.feature.keys_activation_impl.domain.usecase.getActivationHash.GetActivationHashUseCase;
import net.calmelor.feature.keys_activation_impl.domain.usecase.revokeActivationHash.RevokeActivationHashUseCase;
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class IntercomActivationViewModel_Factory implements Factory<IntercomActivationViewModel> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<IntercomActivationStateBuilder> intercomActivationStateBuilderProvider;

  private final Provider<GetActivationHashUseCase> getActivationHashUseCaseProvider;

  private final Provider<RevokeActivationHashUseCase> revokeActivationHashUseCaseProvider;

  private final Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider;

  private final Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Private so that create is the only way to build the factory; it only stores the providers and
   * fetches nothing, so no dependency is built until get runs.
   */
  private IntercomActivationViewModel_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<IntercomActivationStateBuilder> intercomActivationStateBuilderProvider,
      Provider<GetActivationHashUseCase> getActivationHashUseCaseProvider,
      Provider<RevokeActivationHashUseCase> revokeActivationHashUseCaseProvider,
      Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider,
      Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.intercomActivationStateBuilderProvider = intercomActivationStateBuilderProvider;
    this.getActivationHashUseCaseProvider = getActivationHashUseCaseProvider;
    this.revokeActivationHashUseCaseProvider = revokeActivationHashUseCaseProvider;
    this.addKeyNfcStateBuilderProvider = addKeyNfcStateBuilderProvider;
    this.keysSellingFeatureApiProvider = keysSellingFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call produces a new view model and calls get on the first five providers again, in
   * constructor order; whether those return shared or fresh objects is up to the providers. The
   * last two are passed as provider objects, which compiles because newInstance takes
   * javax.inject.Provider and these fields are accepted there as that type.
   */
  @Override
  public IntercomActivationViewModel get() {
    return newInstance(userSessionFeatureApiProvider.get(), intercomActivationStateBuilderProvider.get(), getActivationHashUseCaseProvider.get(), revokeActivationHashUseCaseProvider.get(), addKeyNfcStateBuilderProvider.get(), keysSellingFeatureApiProvider, analyticsProvider);
  }

  public static IntercomActivationViewModel_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<IntercomActivationStateBuilder> intercomActivationStateBuilderProvider,
      Provider<GetActivationHashUseCase> getActivationHashUseCaseProvider,
      Provider<RevokeActivationHashUseCase> revokeActivationHashUseCaseProvider,
      Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider,
      Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new IntercomActivationViewModel_Factory(userSessionFeatureApiProvider, intercomActivationStateBuilderProvider, getActivationHashUseCaseProvider, revokeActivationHashUseCaseProvider, addKeyNfcStateBuilderProvider, keysSellingFeatureApiProvider, analyticsProvider);
  }

  /**
   * Takes already resolved values for the first five parameters and providers for the last two, so
   * a caller can build the view model from its own objects without a factory; the argument order
   * matches the constructor one to one.
   */
  public static IntercomActivationViewModel newInstance(
      UserSessionFeatureApi userSessionFeatureApi,
      IntercomActivationStateBuilder intercomActivationStateBuilder,
      GetActivationHashUseCase getActivationHashUseCase,
      RevokeActivationHashUseCase revokeActivationHashUseCase,
      AddKeyNfcStateBuilder addKeyNfcStateBuilder,
      javax.inject.Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new IntercomActivationViewModel(userSessionFeatureApi, intercomActivationStateBuilder, getActivationHashUseCase, revokeActivationHashUseCase, addKeyNfcStateBuilder, keysSellingFeatureApiProvider, analyticsProvider);
  }
}
