/*
 * Exposes a NetworkClientApi taken from the shared NetworkApi. get() resolves NetworkApi through
 * its provider and forwards it to HistoryModule.Companion.provideHttpClientApi on every call, with
 * no caching.
 */
package net.calmelor.feature.history_call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class HistoryModule_Companion_ProvideHttpClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private HistoryModule_Companion_ProvideHttpClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideHttpClientApi(networkApiProvider.get());
  }

  public static HistoryModule_Companion_ProvideHttpClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new HistoryModule_Companion_ProvideHttpClientApiFactory(networkApiProvider);
  }

  public static NetworkClientApi provideHttpClientApi(NetworkApi networkApi) {
    // This static method lets callers skip the provider, and it still throws a
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.provideHttpClientApi(networkApi));
  }
}
