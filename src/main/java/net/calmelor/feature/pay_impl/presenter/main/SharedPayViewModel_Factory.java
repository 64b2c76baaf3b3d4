/*
 * Builds SharedPayViewModel instances from fourteen held providers. create stores the providers,
 * and each get() call resolves thirteen of them and constructs a new view model through
 * newInstance. The analytics provider itself is passed on unresolved, so the view model fetches
 * AnalyticsApi only when it needs it. newInstance takes already-resolved dependencies, so it can
 * also build the view model outside any provider graph. The constructor, create, get() and
 * newInstance all use the same argument sequence, which matches the SharedPayViewModel
 * constructor.
 */
package net.calmelor.feature.pay_impl.presenter.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder;
import net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder.PayLinkStateBuilder;
import net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder.SberPayStateBuilder;
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;
import net.calmelor.feature.pay_impl.domain.cancelAutoPay.CancelAutoPayUseCase;
import net.calmelor.feature.pay_impl.domain.checkSberPayResult.CheckSberPayStateResultUseCase;
import net.calmelor.feature.pay_impl.domain.connectAutoPay.ConnectAutoPayUseCase;
import net.calmelor.feature.pay_impl.domain.getCardPayLink.GetCardPayLinkUseCase;
import net.calmelor.feature.pay_impl.domain.getPayState.GetPayStateUseCase;
import net.calmelor.feature.pay_impl.domain.refreshPaymentMethod.RefreshAutoPayDataUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SharedPayViewModel_Factory implements Factory<SharedPayViewModel> {
  /**
   * Kept as a provider because get() hands this provider, not a resolved AnalyticsApi, to the view
   * model.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<GetPayStateUseCase> getPayStateUseCaseProvider;

  private final Provider<CancelAutoPayUseCase> cancelAutoPayUseCaseProvider;

  private final Provider<PaymentMethodBuilder> paymentMethodBuilderProvider;

  private final Provider<RefreshAutoPayDataUseCase> refreshAutoPayDataUseCaseProvider;

  private final Provider<PayLinkStateBuilder> payLinkStateBuilderProvider;

  private final Provider<SberPayStateBuilder> sberPayStateBuilderProvider;

  private final Provider<GetCardPayLinkUseCase> getCardPayLinkUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<CheckSberPayStateResultUseCase> checkSberPayStateResultUseCaseProvider;

  private final Provider<ConnectAutoPayUseCase> connectAutoPayUseCaseProvider;

  /**
   * Typed to the nested ResourceProvider.Extension, and get() resolves that type and passes it as
   * the thirteenth constructor argument.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  /**
   * Private, so instances come only through create; it only stores the providers and resolves none
   * of them, so a broken binding shows up at get() time, not here.
   */
  private SharedPayViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<GetPayStateUseCase> getPayStateUseCaseProvider,
      Provider<CancelAutoPayUseCase> cancelAutoPayUseCaseProvider,
      Provider<PaymentMethodBuilder> paymentMethodBuilderProvider,
      Provider<RefreshAutoPayDataUseCase> refreshAutoPayDataUseCaseProvider,
      Provider<PayLinkStateBuilder> payLinkStateBuilderProvider,
      Provider<SberPayStateBuilder> sberPayStateBuilderProvider,
      Provider<GetCardPayLinkUseCase> getCardPayLinkUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<CheckSberPayStateResultUseCase> checkSberPayStateResultUseCaseProvider,
      Provider<ConnectAutoPayUseCase> connectAutoPayUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.getPayStateUseCaseProvider = getPayStateUseCaseProvider;
    this.cancelAutoPayUseCaseProvider = cancelAutoPayUseCaseProvider;
    this.paymentMethodBuilderProvider = paymentMethodBuilderProvider;
    this.refreshAutoPayDataUseCaseProvider = refreshAutoPayDataUseCaseProvider;
    this.payLinkStateBuilderProvider = payLinkStateBuilderProvider;
    this.sberPayStateBuilderProvider = sberPayStateBuilderProvider;
    this.getCardPayLinkUseCaseProvider = getCardPayLinkUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.checkSberPayStateResultUseCaseProvider = checkSberPayStateResultUseCaseProvider;
    this.connectAutoPayUseCaseProvider = connectAutoPayUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public SharedPayViewModel get() {
    // Creates a new SharedPayViewModel on every call, and nothing is cached here. The get() calls
    // run left to right, from the user session API through the repository, so a provider that
    // throws stops construction before the later ones run. For example, if the
    // RemoteSettingsConfigManager provider fails, the four providers after it are never called.
    return newInstance(analyticsProvider, userSessionFeatureApiProvider.get(), getPayStateUseCaseProvider.get(), cancelAutoPayUseCaseProvider.get(), paymentMethodBuilderProvider.get(), refreshAutoPayDataUseCaseProvider.get(), payLinkStateBuilderProvider.get(), sberPayStateBuilderProvider.get(), getCardPayLinkUseCaseProvider.get(), remoteConfigManagerProvider.get(), checkSberPayStateResultUseCaseProvider.get(), connectAutoPayUseCaseProvider.get(), resourceProvider.get(), payRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call and leaves any sharing or scoping of the result to the
   * caller.
   */
  public static SharedPayViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<GetPayStateUseCase> getPayStateUseCaseProvider,
      Provider<CancelAutoPayUseCase> cancelAutoPayUseCaseProvider,
      Provider<PaymentMethodBuilder> paymentMethodBuilderProvider,
      Provider<RefreshAutoPayDataUseCase> refreshAutoPayDataUseCaseProvider,
      Provider<PayLinkStateBuilder> payLinkStateBuilderProvider,
      Provider<SberPayStateBuilder> sberPayStateBuilderProvider,
      Provider<GetCardPayLinkUseCase> getCardPayLinkUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<CheckSberPayStateResultUseCase> checkSberPayStateResultUseCaseProvider,
      Provider<ConnectAutoPayUseCase> connectAutoPayUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new SharedPayViewModel_Factory(analyticsProvider, userSessionFeatureApiProvider, getPayStateUseCaseProvider, cancelAutoPayUseCaseProvider, paymentMethodBuilderProvider, refreshAutoPayDataUseCaseProvider, payLinkStateBuilderProvider, sberPayStateBuilderProvider, getCardPayLinkUseCaseProvider, remoteConfigManagerProvider, checkSberPayStateResultUseCaseProvider, connectAutoPayUseCaseProvider, resourceProvider, payRepositoryProvider);
  }

  /**
   * Takes AnalyticsApi as a javax.inject.Provider. get() passes its dagger.internal.Provider field
   * here, which compiles only because that type is a subtype of javax.inject.Provider. Every other
   * parameter is a plain resolved object.
   */
  public static SharedPayViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider,
      UserSessionFeatureApi userSessionFeatureApi, GetPayStateUseCase getPayStateUseCase,
      CancelAutoPayUseCase cancelAutoPayUseCase, PaymentMethodBuilder paymentMethodBuilder,
      RefreshAutoPayDataUseCase refreshAutoPayDataUseCase, PayLinkStateBuilder payLinkStateBuilder,
      SberPayStateBuilder sberPayStateBuilder, GetCardPayLinkUseCase getCardPayLinkUseCase,
      RemoteSettingsConfigManager remoteConfigManager,
      CheckSberPayStateResultUseCase checkSberPayStateResultUseCase,
      ConnectAutoPayUseCase connectAutoPayUseCase, ResourceProvider.Extension resourceProvider,
      PayRepository payRepository) {
    // Forwards the arguments unchanged and in the same order to the SharedPayViewModel
    // constructor, so adding or reordering a constructor parameter needs the same change in every
    // method of this class.
    return new SharedPayViewModel(analyticsProvider, userSessionFeatureApi, getPayStateUseCase, cancelAutoPayUseCase, paymentMethodBuilder, refreshAutoPayDataUseCase, payLinkStateBuilder, sberPayStateBuilder, getCardPayLinkUseCase, remoteConfigManager, checkSberPayStateResultUseCase, connectAutoPayUseCase, resourceProvider, payRepository);
  }
}
