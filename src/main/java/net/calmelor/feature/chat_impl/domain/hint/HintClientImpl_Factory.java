/*
 * Assembles a HintClientImpl from four collaborators: a ConnectionController, an
 * InputMessageHandler, a HintProvider and a ConnectionInfoLoader, each reached through its own
 * provider. The factory keeps only the providers. On every call, get resolves all four in
 * constructor order and hands them to newInstance, so the argument order in get, create and
 * newInstance must match the HintClientImpl constructor.
 */
package net.calmelor.feature.chat_impl.domain.hint;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.hint.provider.HintProvider;
import net.calmelor.feature.chat_impl.domain.hint.userdata.handler.InputMessageHandler;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionController;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.ConnectionInfoLoader;

public final class HintClientImpl_Factory implements Factory<HintClientImpl> {
  private final Provider<ConnectionController> connectionControllerProvider;

  private final Provider<InputMessageHandler> inputMessageHandlerProvider;

  private final Provider<HintProvider> hintProvider;

  private final Provider<ConnectionInfoLoader> infoLoaderProvider;

  private HintClientImpl_Factory(
      Provider<ConnectionController> connectionControllerProvider,
      Provider<InputMessageHandler> inputMessageHandlerProvider,
      Provider<HintProvider> hintProvider,
      Provider<ConnectionInfoLoader> infoLoaderProvider) {
    this.connectionControllerProvider = connectionControllerProvider;
    this.inputMessageHandlerProvider = inputMessageHandlerProvider;
    this.hintProvider = hintProvider;
    this.infoLoaderProvider = infoLoaderProvider;
  }

  @Override
  public HintClientImpl get() {
    // Providers are resolved left to right, so if an earlier provider throws, the later ones are
    // never asked.
    return newInstance(connectionControllerProvider.get(), inputMessageHandlerProvider.get(), hintProvider.get(), infoLoaderProvider.get());
  }

  public static HintClientImpl_Factory create(
      Provider<ConnectionController> connectionControllerProvider,
      Provider<InputMessageHandler> inputMessageHandlerProvider,
      Provider<HintProvider> hintProvider,
      Provider<ConnectionInfoLoader> infoLoaderProvider) {
    return new HintClientImpl_Factory(connectionControllerProvider, inputMessageHandlerProvider, hintProvider, infoLoaderProvider);
  }

  public static HintClientImpl newInstance(ConnectionController connectionController,
      InputMessageHandler inputMessageHandler, HintProvider hintProvider,
      ConnectionInfoLoader infoLoader) {
    // Builds a new HintClientImpl on each call, and nothing here caches the result.
    return new HintClientImpl(connectionController, inputMessageHandler, hintProvider, infoLoader);
  }
}
