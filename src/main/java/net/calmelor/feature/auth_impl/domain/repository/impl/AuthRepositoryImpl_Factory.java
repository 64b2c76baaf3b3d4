/*
 * Creates AuthRepositoryImpl for Dagger from three providers: the API service, a general result
 * mapper and a confirm-code result mapper. The providers are stored when create is called and are
 * read in get, which resolves all three and passes them to newInstance in constructor order, so
 * each get returns a new repository.
 */
package net.calmelor.feature.auth_impl.domain.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auth_impl.api.AuthApiService;
import net.calmelor.feature.auth_impl.domain.mappers.ConfirmCodeApiResultMapper;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthApiService> apiProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<ConfirmCodeApiResultMapper> confirmCodeApiResultMapperProvider;

  private AuthRepositoryImpl_Factory(Provider<AuthApiService> apiProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ConfirmCodeApiResultMapper> confirmCodeApiResultMapperProvider) {
    this.apiProvider = apiProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.confirmCodeApiResultMapperProvider = confirmCodeApiResultMapperProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The three dependencies are resolved in the order api, result mapper, confirm-code mapper;
    // their types all differ, so a misordered argument here fails to compile.
    return newInstance(apiProvider.get(), resultMapperProvider.get(), confirmCodeApiResultMapperProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthApiService> apiProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ConfirmCodeApiResultMapper> confirmCodeApiResultMapperProvider) {
    return new AuthRepositoryImpl_Factory(apiProvider, resultMapperProvider, confirmCodeApiResultMapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a repository without providers,
   * and get uses the same path, so both ways construct it identically.
   */
  public static AuthRepositoryImpl newInstance(AuthApiService api, ResultMapper resultMapper,
      ConfirmCodeApiResultMapper confirmCodeApiResultMapper) {
    return new AuthRepositoryImpl(api, resultMapper, confirmCodeApiResultMapper);
  }
}
