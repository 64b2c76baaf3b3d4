/*
 * Supplies StatusGetterImpl objects to Dagger, each built around a SubscriptionDataParser taken
 * from a stored provider. The create method wraps the provider, and get reads it once per call and
 * forwards the parser to newInstance, which constructs a new getter.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser;

public final class StatusGetterImpl_Factory implements Factory<StatusGetterImpl> {
  private final Provider<SubscriptionDataParser> dataParserProvider;

  private StatusGetterImpl_Factory(Provider<SubscriptionDataParser> dataParserProvider) {
    this.dataParserProvider = dataParserProvider;
  }

  @Override
  public StatusGetterImpl get() {
    // Each call requests a parser anew, so sharing depends on the provider's binding.
    return newInstance(dataParserProvider.get());
  }

  public static StatusGetterImpl_Factory create(Provider<SubscriptionDataParser> dataParserProvider) {
    return new StatusGetterImpl_Factory(dataParserProvider);
  }

  public static StatusGetterImpl newInstance(SubscriptionDataParser dataParser) {
    return new StatusGetterImpl(dataParser);
  }
}
