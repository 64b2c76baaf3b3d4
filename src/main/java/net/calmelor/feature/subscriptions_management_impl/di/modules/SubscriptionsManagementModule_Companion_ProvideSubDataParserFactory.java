/*
 * Supplies a SubscriptionDataParser that needs no inputs, so create() returns one shared factory
 * object instead of building a new one each time.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser;

public final class SubscriptionsManagementModule_Companion_ProvideSubDataParserFactory implements Factory<SubscriptionDataParser> {
  @Override
  public SubscriptionDataParser get() {
    // Calls the module on every invocation. Only the factory is shared, not necessarily the
    // parser.
    return provideSubDataParser();
  }

  public static SubscriptionsManagementModule_Companion_ProvideSubDataParserFactory create() {
    // Hands back the holder's instance, which the JVM creates once and thread-safely when
    // InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionDataParser provideSubDataParser() {
    // Throws NullPointerException if the module returns a null parser.
    return Preconditions.checkNotNullFromProvides(SubscriptionsManagementModule.Companion.provideSubDataParser());
  }

  private static final class InstanceHolder {
    static final SubscriptionsManagementModule_Companion_ProvideSubDataParserFactory INSTANCE = new SubscriptionsManagementModule_Companion_ProvideSubDataParserFactory();
  }
}
