/*
 * Assigns one MessagingHandler to a MyFirebaseMessagingService instance that already exists:
 * create() stores the handler provider, and injectMembers() reads it once per call and writes the
 * field.
 */
package com.calmelor.lk.services.messaging;

import com.calmelor.lk.services.messaging.handling.MessagingHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the messaging handler of an existing MyFirebaseMessagingService.
 */
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<MessagingHandler> messagingHandlerProvider;

  private MyFirebaseMessagingService_MembersInjector(
      Provider<MessagingHandler> messagingHandlerProvider) {
    this.messagingHandlerProvider = messagingHandlerProvider;
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectMessagingHandler(instance, messagingHandlerProvider.get());
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<MessagingHandler> messagingHandlerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(messagingHandlerProvider);
  }

  /**
   * Direct field write, so messagingHandler in the service must stay accessible from this package;
   * calling it twice simply replaces the earlier handler.
   */
  public static void injectMessagingHandler(MyFirebaseMessagingService instance, MessagingHandler messagingHandler) {
    instance.messagingHandler = messagingHandler;
  }
}
