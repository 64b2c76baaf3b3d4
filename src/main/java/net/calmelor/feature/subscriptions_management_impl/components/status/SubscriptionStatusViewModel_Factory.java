/*
 * Creates SubscriptionStatusViewModel instances for Dagger from four dependencies: a subscriptions
 * client, a data parser, a status getter and a status UI handler. It pulls one value from each
 * provider and passes them in that order to the view model's constructor. create wraps the
 * providers once, and each get call asks every provider again, so whether instances are shared
 * depends on how each provider is scoped. newInstance builds the view model from ready values
 * without any providers.
 */
package net.calmelor.feature.subscriptions_management_impl.components.status;

import com.calmelor.subscriptions.SubscriptionsClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser;
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionStatusGetter;
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionStatusUIHandler;

public final class SubscriptionStatusViewModel_Factory implements Factory<SubscriptionStatusViewModel> {
  private final Provider<SubscriptionsClient> subscriptionsClientProvider;

  private final Provider<SubscriptionDataParser> subscriptionDataParserProvider;

  private final Provider<SubscriptionStatusGetter> statusGetterProvider;

  private final Provider<SubscriptionStatusUIHandler> statusHandlerProvider;

  /**
   * Private so that instances come only through create.
   */
  private SubscriptionStatusViewModel_Factory(
      Provider<SubscriptionsClient> subscriptionsClientProvider,
      Provider<SubscriptionDataParser> subscriptionDataParserProvider,
      Provider<SubscriptionStatusGetter> statusGetterProvider,
      Provider<SubscriptionStatusUIHandler> statusHandlerProvider) {
    this.subscriptionsClientProvider = subscriptionsClientProvider;
    this.subscriptionDataParserProvider = subscriptionDataParserProvider;
    this.statusGetterProvider = statusGetterProvider;
    this.statusHandlerProvider = statusHandlerProvider;
  }

  @Override
  public SubscriptionStatusViewModel get() {
    // The argument order must match newInstance's parameter order. Java evaluates the provider
    // calls left to right, so client, parser, getter and handler are requested in that sequence on
    // every call.
    return newInstance(subscriptionsClientProvider.get(), subscriptionDataParserProvider.get(), statusGetterProvider.get(), statusHandlerProvider.get());
  }

  public static SubscriptionStatusViewModel_Factory create(
      Provider<SubscriptionsClient> subscriptionsClientProvider,
      Provider<SubscriptionDataParser> subscriptionDataParserProvider,
      Provider<SubscriptionStatusGetter> statusGetterProvider,
      Provider<SubscriptionStatusUIHandler> statusHandlerProvider) {
    return new SubscriptionStatusViewModel_Factory(subscriptionsClientProvider, subscriptionDataParserProvider, statusGetterProvider, statusHandlerProvider);
  }

  public static SubscriptionStatusViewModel newInstance(
      SubscriptionsClient subscriptionsClient, SubscriptionDataParser subscriptionDataParser,
      SubscriptionStatusGetter statusGetter, SubscriptionStatusUIHandler statusHandler) {
    return new SubscriptionStatusViewModel(subscriptionsClient, subscriptionDataParser, statusGetter, statusHandler);
  }
}
