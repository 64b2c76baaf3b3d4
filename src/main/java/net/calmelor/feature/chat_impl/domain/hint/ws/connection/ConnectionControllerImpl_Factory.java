/*
 * Builds ConnectionControllerImpl around a WebSocketHints taken from an injected provider. The get
 * method resolves the provider each time and passes the result to newInstance, which can also be
 * called directly with an existing socket object.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.hint.ws.WebSocketHints;

public final class ConnectionControllerImpl_Factory implements Factory<ConnectionControllerImpl> {
  private final Provider<WebSocketHints> webSocketProvider;

  private ConnectionControllerImpl_Factory(Provider<WebSocketHints> webSocketProvider) {
    this.webSocketProvider = webSocketProvider;
  }

  @Override
  public ConnectionControllerImpl get() {
    // This factory does not cache the socket object, so controllers share one WebSocketHints only
    // if the provider is scoped to return the same one.
    return newInstance(webSocketProvider.get());
  }

  public static ConnectionControllerImpl_Factory create(Provider<WebSocketHints> webSocketProvider) {
    return new ConnectionControllerImpl_Factory(webSocketProvider);
  }

  public static ConnectionControllerImpl newInstance(WebSocketHints webSocket) {
    return new ConnectionControllerImpl(webSocket);
  }
}
