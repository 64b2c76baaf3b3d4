/*
 * Builds NotificationChannelSettingsOpener objects for Dagger from one
 * NotificationChannelInitializer provider held by the factory that create() returns. get() fetches
 * an initializer and passes it to newInstance(), which constructs a new opener.
 */
package net.calmelor.library.core_common.notifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationChannelSettingsOpener_Factory implements Factory<NotificationChannelSettingsOpener> {
  private final Provider<NotificationChannelInitializer> channelInitializerProvider;

  private NotificationChannelSettingsOpener_Factory(
      Provider<NotificationChannelInitializer> channelInitializerProvider) {
    this.channelInitializerProvider = channelInitializerProvider;
  }

  @Override
  public NotificationChannelSettingsOpener get() {
    // The provider is asked again on every call, so whether successive openers share one
    // initializer depends on how that provider is scoped, not on this factory.
    return newInstance(channelInitializerProvider.get());
  }

  public static NotificationChannelSettingsOpener_Factory create(
      Provider<NotificationChannelInitializer> channelInitializerProvider) {
    return new NotificationChannelSettingsOpener_Factory(channelInitializerProvider);
  }

  public static NotificationChannelSettingsOpener newInstance(
      NotificationChannelInitializer channelInitializer) {
    return new NotificationChannelSettingsOpener(channelInitializer);
  }
}
