/*
 * Builds LocalNotificationSender objects for Dagger from providers of a NotificationIntentBuilder
 * and a NotificationChannelInitializer. create() keeps both providers in a new factory, and get()
 * asks each for a value and hands them to newInstance(), so each call constructs a new sender with
 * whatever instances the providers return at that moment.
 */
package net.calmelor.library.core_common.notifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalNotificationSender_Factory implements Factory<LocalNotificationSender> {
  private final Provider<NotificationIntentBuilder> notificationIntentBuilderProvider;

  private final Provider<NotificationChannelInitializer> channelInitializerProvider;

  private LocalNotificationSender_Factory(
      Provider<NotificationIntentBuilder> notificationIntentBuilderProvider,
      Provider<NotificationChannelInitializer> channelInitializerProvider) {
    this.notificationIntentBuilderProvider = notificationIntentBuilderProvider;
    this.channelInitializerProvider = channelInitializerProvider;
  }

  @Override
  public LocalNotificationSender get() {
    return newInstance(notificationIntentBuilderProvider.get(), channelInitializerProvider.get());
  }

  public static LocalNotificationSender_Factory create(
      Provider<NotificationIntentBuilder> notificationIntentBuilderProvider,
      Provider<NotificationChannelInitializer> channelInitializerProvider) {
    return new LocalNotificationSender_Factory(notificationIntentBuilderProvider, channelInitializerProvider);
  }

  public static LocalNotificationSender newInstance(
      NotificationIntentBuilder notificationIntentBuilder,
      NotificationChannelInitializer channelInitializer) {
    // Argument order follows the constructor, with the intent builder first and the channel
    // initializer second. Code outside Dagger can call this method directly with objects it
    // already holds.
    return new LocalNotificationSender(notificationIntentBuilder, channelInitializer);
  }
}
