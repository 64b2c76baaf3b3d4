/*
 * Builds ConnectionAddressHandlerImpl objects for Dagger's Factory contract by holding three
 * providers and taking one value from each per request. The constructor is private, so create() is
 * the only way to get a factory. get() resolves the storage, repository and session dependencies
 * and passes them to newInstance(), which calls the handler's constructor. newInstance() can also
 * be called directly with values the caller already holds, bypassing the providers.
 */
package net.calmelor.feature.promotions_impl.domain.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.connectionform.ProcessingAddressRepository;
import net.calmelor.feature.promotions_impl.data.storage.ConnectionAddressStorage;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ConnectionAddressHandlerImpl_Factory implements Factory<ConnectionAddressHandlerImpl> {
  /**
   * The providers are stored unresolved, so building the factory fetches nothing; they are read
   * only inside get().
   */
  private final Provider<ConnectionAddressStorage> connectionAddressStorageProvider;

  private final Provider<ProcessingAddressRepository> processingAddressRepositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private ConnectionAddressHandlerImpl_Factory(
      Provider<ConnectionAddressStorage> connectionAddressStorageProvider,
      Provider<ProcessingAddressRepository> processingAddressRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.connectionAddressStorageProvider = connectionAddressStorageProvider;
    this.processingAddressRepositoryProvider = processingAddressRepositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public ConnectionAddressHandlerImpl get() {
    // Java evaluates arguments left to right, so storage is resolved before the repository and the
    // session API. Each call constructs a new handler, but whether the dependencies are shared
    // depends on how each provider is bound.
    return newInstance(connectionAddressStorageProvider.get(), processingAddressRepositoryProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static ConnectionAddressHandlerImpl_Factory create(
      Provider<ConnectionAddressStorage> connectionAddressStorageProvider,
      Provider<ProcessingAddressRepository> processingAddressRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new ConnectionAddressHandlerImpl_Factory(connectionAddressStorageProvider, processingAddressRepositoryProvider, userSessionFeatureApiProvider);
  }

  public static ConnectionAddressHandlerImpl newInstance(
      ConnectionAddressStorage connectionAddressStorage, ProcessingAddressRepository processingAddressRepository,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new ConnectionAddressHandlerImpl(connectionAddressStorage, processingAddressRepository, userSessionFeatureApi);
  }
}
