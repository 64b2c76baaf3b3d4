/*
 * Supplies a LocalNotificationSender by combining a NotificationIntentBuilder and a
 * NotificationChannelInitializer, each taken from its own provider. On each get() call both
 * providers are resolved and handed to CommonModule.Companion.provideLocalNotificationSender
 * through the static provideLocalNotificationSender, which rejects a null result. The factory
 * caches nothing; reuse of the sender or its parts depends on the providers' scoping.
 */
package net.calmelor.library.core_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.notifications.LocalNotificationSender;
import net.calmelor.library.core_common.notifications.NotificationChannelInitializer;
import net.calmelor.library.core_common.notifications.NotificationIntentBuilder;

public final class CommonModule_Companion_ProvideLocalNotificationSenderFactory implements Factory<LocalNotificationSender> {
  /**
   * Resolved afresh on each get() call. It is the first argument of the sender provision.
   */
  private final Provider<NotificationIntentBuilder> notificationIntentBuilderProvider;

  /**
   * Resolved after the intent builder on each get() call. It is the second argument of the sender
   * provision.
   */
  private final Provider<NotificationChannelInitializer> notificationChannelInitializerProvider;

  private CommonModule_Companion_ProvideLocalNotificationSenderFactory(
      Provider<NotificationIntentBuilder> notificationIntentBuilderProvider,
      Provider<NotificationChannelInitializer> notificationChannelInitializerProvider) {
    this.notificationIntentBuilderProvider = notificationIntentBuilderProvider;
    this.notificationChannelInitializerProvider = notificationChannelInitializerProvider;
  }

  @Override
  public LocalNotificationSender get() {
    // The intent builder is fetched before the channel initializer. If the first provider throws,
    // the second is never called.
    return provideLocalNotificationSender(notificationIntentBuilderProvider.get(), notificationChannelInitializerProvider.get());
  }

  public static CommonModule_Companion_ProvideLocalNotificationSenderFactory create(
      Provider<NotificationIntentBuilder> notificationIntentBuilderProvider,
      Provider<NotificationChannelInitializer> notificationChannelInitializerProvider) {
    return new CommonModule_Companion_ProvideLocalNotificationSenderFactory(notificationIntentBuilderProvider, notificationChannelInitializerProvider);
  }

  /**
   * Callable directly by code that already holds both collaborators, skipping the providers.
   */
  public static LocalNotificationSender provideLocalNotificationSender(
      NotificationIntentBuilder notificationIntentBuilder,
      NotificationChannelInitializer notificationChannelInitializer) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so the graph never receives a null sender.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideLocalNotificationSender(notificationIntentBuilder, notificationChannelInitializer));
  }
}
