/*
 * Builds KeysSellingRepositoryImpl objects for Dagger's object graph from six dependency
 * providers: a Context, a ResultMapper, two API services, a PaymentCacheStorage and DeviceInfo.
 * Because the constructor is private, create() is the only way to get a factory, and it just
 * stores the providers. Each get() then asks every provider for a value and passes the results to
 * newInstance, which calls the repository constructor. No provider is read until get() runs.
 */
package net.calmelor.feature.keys_selling_impl.domain.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.keys_selling_impl.api.KeysSellingApiService;
import net.calmelor.feature.keys_selling_impl.api.KeysTdCrmApiService;
import net.calmelor.feature.keys_selling_impl.domain.storage.PaymentCacheStorage;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class KeysSellingRepositoryImpl_Factory implements Factory<KeysSellingRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<KeysSellingApiService> keysSellingApiServiceProvider;

  private final Provider<KeysTdCrmApiService> keysTdCrmApiServiceProvider;

  private final Provider<PaymentCacheStorage> paymentCacheStorageProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Private so that instances come only from create(); it stores the six providers and resolves
   * none of them.
   */
  private KeysSellingRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<KeysSellingApiService> keysSellingApiServiceProvider,
      Provider<KeysTdCrmApiService> keysTdCrmApiServiceProvider,
      Provider<PaymentCacheStorage> paymentCacheStorageProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.keysSellingApiServiceProvider = keysSellingApiServiceProvider;
    this.keysTdCrmApiServiceProvider = keysTdCrmApiServiceProvider;
    this.paymentCacheStorageProvider = paymentCacheStorageProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public KeysSellingRepositoryImpl get() {
    // Every call resolves all six providers, in the constructor's argument order, and returns a
    // new repository. Whether two repositories share a ResultMapper or a PaymentCacheStorage
    // therefore depends on the providers handed to create(), not on this class. If any provider
    // throws, no repository is built.
    return newInstance(contextProvider.get(), resultMapperProvider.get(), keysSellingApiServiceProvider.get(), keysTdCrmApiServiceProvider.get(), paymentCacheStorageProvider.get(), deviceInfoProvider.get());
  }

  public static KeysSellingRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<KeysSellingApiService> keysSellingApiServiceProvider,
      Provider<KeysTdCrmApiService> keysTdCrmApiServiceProvider,
      Provider<PaymentCacheStorage> paymentCacheStorageProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new KeysSellingRepositoryImpl_Factory(contextProvider, resultMapperProvider, keysSellingApiServiceProvider, keysTdCrmApiServiceProvider, paymentCacheStorageProvider, deviceInfoProvider);
  }

  /**
   * Builds the repository straight from dependencies the caller already holds, with no providers
   * involved; get() also goes through here.
   */
  public static KeysSellingRepositoryImpl newInstance(Context context, ResultMapper resultMapper,
      KeysSellingApiService keysSellingApiService, KeysTdCrmApiService keysTdCrmApiService,
      PaymentCacheStorage paymentCacheStorage, DeviceInfo deviceInfo) {
    return new KeysSellingRepositoryImpl(context, resultMapper, keysSellingApiService, keysTdCrmApiService, paymentCacheStorage, deviceInfo);
  }
}
