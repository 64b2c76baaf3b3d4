/*
 * Builds HintDataProvider instances for Dagger by taking a MessageSender and a Loader from two
 * injected providers each time get is called. The static create method only stores the providers,
 * and newInstance lets a caller build the object directly from dependencies it already holds.
 */
package net.calmelor.feature.chat_impl.domain.hint.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.Loader;
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.MessageSender;

public final class HintDataProvider_Factory implements Factory<HintDataProvider> {
  private final Provider<MessageSender> senderProvider;

  private final Provider<Loader> loaderProvider;

  private HintDataProvider_Factory(Provider<MessageSender> senderProvider,
      Provider<Loader> loaderProvider) {
    this.senderProvider = senderProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public HintDataProvider get() {
    // Both providers are asked again on every call, sender first and then loader. Whether sender
    // and loader objects are shared depends on how those providers are scoped, since this factory
    // caches neither.
    return newInstance(senderProvider.get(), loaderProvider.get());
  }

  public static HintDataProvider_Factory create(Provider<MessageSender> senderProvider,
      Provider<Loader> loaderProvider) {
    return new HintDataProvider_Factory(senderProvider, loaderProvider);
  }

  public static HintDataProvider newInstance(MessageSender sender, Loader loader) {
    return new HintDataProvider(sender, loader);
  }
}
