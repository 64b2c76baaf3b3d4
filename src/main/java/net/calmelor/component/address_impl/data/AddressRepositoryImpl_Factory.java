/*
 * Builds AddressRepositoryImpl from three collaborators: the network PublicApiService, the
 * LocalDataSource and a ResultMapper. The factory keeps one provider per collaborator. Each get
 * pulls a value from all three in constructor order and builds a new repository. Whether the
 * collaborators are shared between repositories is set by the providers passed to create.
 */
package net.calmelor.component.address_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.data.ResultMapper;
import net.calmelor.component.address_impl.data.local.LocalDataSource;
import net.calmelor.component.address_impl.data.network.PublicApiService;

public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<PublicApiService> publicApiProvider;

  private final Provider<LocalDataSource> localSourceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private AddressRepositoryImpl_Factory(Provider<PublicApiService> publicApiProvider,
      Provider<LocalDataSource> localSourceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.publicApiProvider = publicApiProvider;
    this.localSourceProvider = localSourceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    return newInstance(publicApiProvider.get(), localSourceProvider.get(), resultMapperProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(Provider<PublicApiService> publicApiProvider,
      Provider<LocalDataSource> localSourceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new AddressRepositoryImpl_Factory(publicApiProvider, localSourceProvider, resultMapperProvider);
  }

  /**
   * Static entry point for callers that already hold the three collaborators, bypassing the
   * providers entirely.
   */
  public static AddressRepositoryImpl newInstance(PublicApiService publicApi,
      LocalDataSource localSource, ResultMapper resultMapper) {
    return new AddressRepositoryImpl(publicApi, localSource, resultMapper);
  }
}
