/*
 * Produces KeyDetailsViewModel instances for Dagger from six providers. They cover renaming a key,
 * switching its notifications, string resources, pay key state building, the recommended
 * subscription payment and analytics. get resolves five of them on every call and forwards the
 * analytics provider unresolved, leaving the view model to fetch AnalyticsApi lazily. create only
 * captures providers, and newInstance is the single place the constructor is called, so both paths
 * stay tied to the constructor's parameter list.
 */
package net.calmelor.feature.keys_selling_impl.presenter.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilder;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getSubsRecommendedPay.GetSubsRecommendedPayUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.renameKey.RenameKeyUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.switchNotifications.SwitchKeyNotificationsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class KeyDetailsViewModel_Factory implements Factory<KeyDetailsViewModel> {
  private final Provider<RenameKeyUseCase> renameKeyUseCaseProvider;

  private final Provider<SwitchKeyNotificationsUseCase> switchKeyNotificationsUseCaseProvider;

  /**
   * Supplies the Extension nested type of ResourceProvider, not ResourceProvider itself.
   * newInstance's third parameter has that same type.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Named keyStateBuilderProvider here but fills the payKeyStateBuilder parameter. Position, not
   * name, decides which argument it becomes.
   */
  private final Provider<PayKeyStateBuilder> keyStateBuilderProvider;

  private final Provider<GetSubsRecommendedPayUseCase> getSubsRecommendedPayUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private KeyDetailsViewModel_Factory(
      Provider<RenameKeyUseCase> renameKeyUseCaseProvider,
      Provider<SwitchKeyNotificationsUseCase> switchKeyNotificationsUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PayKeyStateBuilder> keyStateBuilderProvider,
      Provider<GetSubsRecommendedPayUseCase> getSubsRecommendedPayUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.renameKeyUseCaseProvider = renameKeyUseCaseProvider;
    this.switchKeyNotificationsUseCaseProvider = switchKeyNotificationsUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.keyStateBuilderProvider = keyStateBuilderProvider;
    this.getSubsRecommendedPayUseCaseProvider = getSubsRecommendedPayUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves the five providers afresh and builds a new view model. Arguments follow
   * newInstance's order, and every parameter has a distinct type, so a misordering fails to
   * compile.
   */
  @Override
  public KeyDetailsViewModel get() {
    return newInstance(renameKeyUseCaseProvider.get(), switchKeyNotificationsUseCaseProvider.get(), resourceProvider.get(), keyStateBuilderProvider.get(), getSubsRecommendedPayUseCaseProvider.get(), analyticsProvider);
  }

  public static KeyDetailsViewModel_Factory create(
      Provider<RenameKeyUseCase> renameKeyUseCaseProvider,
      Provider<SwitchKeyNotificationsUseCase> switchKeyNotificationsUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PayKeyStateBuilder> keyStateBuilderProvider,
      Provider<GetSubsRecommendedPayUseCase> getSubsRecommendedPayUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new KeyDetailsViewModel_Factory(renameKeyUseCaseProvider, switchKeyNotificationsUseCaseProvider, resourceProvider, keyStateBuilderProvider, getSubsRecommendedPayUseCaseProvider, analyticsProvider);
  }

  public static KeyDetailsViewModel newInstance(RenameKeyUseCase renameKeyUseCase,
      SwitchKeyNotificationsUseCase switchKeyNotificationsUseCase,
      ResourceProvider.Extension resourceProvider, PayKeyStateBuilder payKeyStateBuilder,
      GetSubsRecommendedPayUseCase getSubsRecommendedPayUseCase,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new KeyDetailsViewModel(renameKeyUseCase, switchKeyNotificationsUseCase, resourceProvider, payKeyStateBuilder, getSubsRecommendedPayUseCase, analytics);
  }
}
