/*
 * Builds TariffRepositoryCoroutineDispatcherProviderImpl instances from two CoroutineDispatcher
 * providers, one for the default dispatcher and one for the io dispatcher. create stores both
 * providers, and each get resolves them and passes them through newInstance to the constructor.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TariffRepositoryCoroutineDispatcherProviderImpl_Factory implements Factory<TariffRepositoryCoroutineDispatcherProviderImpl> {
  /**
   * Both fields have the same type, so the compiler cannot detect a swap. create, the constructor
   * and newInstance all take the default dispatcher first and the io dispatcher second, and
   * callers must keep that order.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TariffRepositoryCoroutineDispatcherProviderImpl_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TariffRepositoryCoroutineDispatcherProviderImpl get() {
    // Both dispatchers are resolved on each call and passed positionally, default first and io
    // second.
    return newInstance(defaultDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static TariffRepositoryCoroutineDispatcherProviderImpl_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TariffRepositoryCoroutineDispatcherProviderImpl_Factory(defaultDispatcherProvider, ioDispatcherProvider);
  }

  public static TariffRepositoryCoroutineDispatcherProviderImpl newInstance(
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
    return new TariffRepositoryCoroutineDispatcherProviderImpl(defaultDispatcher, ioDispatcher);
  }
}
