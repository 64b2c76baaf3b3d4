/*
 * Builds OperatorInviteListener objects around a ConnectionController drawn from an injected
 * provider. The create method stores the provider without resolving it. The get method fetches the
 * controller when it is called and passes it through newInstance, which can also be called
 * directly.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionController;

public final class OperatorInviteListener_Factory implements Factory<OperatorInviteListener> {
  private final Provider<ConnectionController> connectionControllerProvider;

  private OperatorInviteListener_Factory(
      Provider<ConnectionController> connectionControllerProvider) {
    this.connectionControllerProvider = connectionControllerProvider;
  }

  @Override
  public OperatorInviteListener get() {
    // The controller is looked up again on each get, so two listeners share a controller only if
    // the provider is scoped to return the same one.
    return newInstance(connectionControllerProvider.get());
  }

  public static OperatorInviteListener_Factory create(
      Provider<ConnectionController> connectionControllerProvider) {
    return new OperatorInviteListener_Factory(connectionControllerProvider);
  }

  public static OperatorInviteListener newInstance(
      ConnectionController connectionController) {
    return new OperatorInviteListener(connectionController);
  }
}
