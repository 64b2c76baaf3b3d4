/*
 * Builds a WebSocketAuthRepositoryImpl from two listeners: get() resolves a MessageListener and a
 * StateListener from their providers and passes both to newInstance, which calls the repository's
 * constructor.
 */
package net.calmelor.feature.auth_impl.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auth_impl.data.websocket.listeners.message.MessageListener;
import net.calmelor.feature.auth_impl.data.websocket.listeners.state.StateListener;

public final class WebSocketAuthRepositoryImpl_Factory implements Factory<WebSocketAuthRepositoryImpl> {
  private final Provider<MessageListener> messageListenerProvider;

  /**
   * Holds the provider for the StateListener, which is passed on as the constructor's second
   * argument.
   */
  private final Provider<StateListener> connectionListenerProvider;

  private WebSocketAuthRepositoryImpl_Factory(
      Provider<MessageListener> messageListenerProvider,
      Provider<StateListener> connectionListenerProvider) {
    this.messageListenerProvider = messageListenerProvider;
    this.connectionListenerProvider = connectionListenerProvider;
  }

  @Override
  public WebSocketAuthRepositoryImpl get() {
    // Java evaluates arguments left to right, so the MessageListener is resolved before the
    // StateListener; this matters only if resolving one has side effects the other relies on.
    return newInstance(messageListenerProvider.get(), connectionListenerProvider.get());
  }

  public static WebSocketAuthRepositoryImpl_Factory create(
      Provider<MessageListener> messageListenerProvider,
      Provider<StateListener> connectionListenerProvider) {
    return new WebSocketAuthRepositoryImpl_Factory(messageListenerProvider, connectionListenerProvider);
  }

  public static WebSocketAuthRepositoryImpl newInstance(MessageListener messageListener,
      StateListener connectionListener) {
    // The argument order must match the constructor's parameters: message listener first, state
    // listener second.
    return new WebSocketAuthRepositoryImpl(messageListener, connectionListener);
  }
}
