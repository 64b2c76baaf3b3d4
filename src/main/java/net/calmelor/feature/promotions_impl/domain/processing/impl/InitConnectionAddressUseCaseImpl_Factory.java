/*
 * Supplies InitConnectionAddressUseCaseImpl for Dagger from two providers, a UserSessionFeatureApi
 * and a ConnectionAddressHandler, rather than the processing repository. create() stores both,
 * get() resolves them, and newInstance() passes them to the constructor with the session API
 * first.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class InitConnectionAddressUseCaseImpl_Factory implements Factory<InitConnectionAddressUseCaseImpl> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Kept unresolved alongside the session provider, so neither dependency is requested before
   * get().
   */
  private final Provider<ConnectionAddressHandler> connectionAddressHandlerProvider;

  private InitConnectionAddressUseCaseImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.connectionAddressHandlerProvider = connectionAddressHandlerProvider;
  }

  @Override
  public InitConnectionAddressUseCaseImpl get() {
    // Each call resolves both providers, session first, and builds a new use case. Swapping the
    // arguments would not compile because the two types differ.
    return newInstance(userSessionFeatureApiProvider.get(), connectionAddressHandlerProvider.get());
  }

  public static InitConnectionAddressUseCaseImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider) {
    return new InitConnectionAddressUseCaseImpl_Factory(userSessionFeatureApiProvider, connectionAddressHandlerProvider);
  }

  /**
   * Lets callers that already hold both objects build the use case directly.
   */
  public static InitConnectionAddressUseCaseImpl newInstance(
      UserSessionFeatureApi userSessionFeatureApi,
      ConnectionAddressHandler connectionAddressHandler) {
    return new InitConnectionAddressUseCaseImpl(userSessionFeatureApi, connectionAddressHandler);
  }
}
