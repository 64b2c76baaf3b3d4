/*
 * Supplies PrivateSectorBonusHandlerImpl objects to Dagger. create() stores a PublicApiService
 * provider and a PrivateSectorBonusInfoStorage provider, and each get() resolves both and hands
 * them to newInstance(), which calls the handler's constructor.
 */
package net.calmelor.library.services_impl.domain.bonus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.data.api.PublicApiService;
import net.calmelor.library.services_impl.data.storage.bonus.PrivateSectorBonusInfoStorage;

public final class PrivateSectorBonusHandlerImpl_Factory implements Factory<PrivateSectorBonusHandlerImpl> {
  private final Provider<PublicApiService> apiServiceProvider;

  private final Provider<PrivateSectorBonusInfoStorage> bonusInfoStorageProvider;

  private PrivateSectorBonusHandlerImpl_Factory(Provider<PublicApiService> apiServiceProvider,
      Provider<PrivateSectorBonusInfoStorage> bonusInfoStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.bonusInfoStorageProvider = bonusInfoStorageProvider;
  }

  @Override
  public PrivateSectorBonusHandlerImpl get() {
    // Java evaluates arguments left to right, so the API service is fetched before the storage,
    // and each call yields a new handler.
    return newInstance(apiServiceProvider.get(), bonusInfoStorageProvider.get());
  }

  public static PrivateSectorBonusHandlerImpl_Factory create(
      Provider<PublicApiService> apiServiceProvider,
      Provider<PrivateSectorBonusInfoStorage> bonusInfoStorageProvider) {
    return new PrivateSectorBonusHandlerImpl_Factory(apiServiceProvider, bonusInfoStorageProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding both dependencies.
   */
  public static PrivateSectorBonusHandlerImpl newInstance(PublicApiService apiService,
      PrivateSectorBonusInfoStorage bonusInfoStorage) {
    return new PrivateSectorBonusHandlerImpl(apiService, bonusInfoStorage);
  }
}
