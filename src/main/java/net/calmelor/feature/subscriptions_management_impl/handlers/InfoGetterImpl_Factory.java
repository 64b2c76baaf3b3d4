/*
 * Supplies InfoGetterImpl objects to Dagger, each built around a SubscriptionDataParser taken from
 * a stored provider. The create method wraps the provider, and get reads it once per call and
 * forwards the parser to newInstance, which constructs a new getter.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser;

public final class InfoGetterImpl_Factory implements Factory<InfoGetterImpl> {
  private final Provider<SubscriptionDataParser> dateParserProvider;

  private InfoGetterImpl_Factory(Provider<SubscriptionDataParser> dateParserProvider) {
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public InfoGetterImpl get() {
    // Each call requests a parser anew, so sharing depends on the provider's binding.
    return newInstance(dateParserProvider.get());
  }

  public static InfoGetterImpl_Factory create(Provider<SubscriptionDataParser> dateParserProvider) {
    return new InfoGetterImpl_Factory(dateParserProvider);
  }

  public static InfoGetterImpl newInstance(SubscriptionDataParser dateParser) {
    return new InfoGetterImpl(dateParser);
  }
}
