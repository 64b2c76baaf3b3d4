/*
 * Builds YardIntercomRepositoryImpl objects from six dependencies: the yard API service, two
 * intercom-related DAOs, a resource provider extension, a result mapper and the TdCrmApiService.
 * create stores one provider per dependency. get later resolves them and forwards the values to
 * newInstance, which calls the repository constructor. Nothing is cached, so every get produces a
 * separate repository that shares whatever instances the providers hand out.
 */
package net.calmelor.feature.yard_data_impl.data.repository.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.feature.yard_data_impl.data.api.TdCrmApiService;
import net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class YardIntercomRepositoryImpl_Factory implements Factory<YardIntercomRepositoryImpl> {
  private final Provider<YardApiService> yardApiServiceProvider;

  private final Provider<YardIntercomDao> yardIntercomDaoProvider;

  private final Provider<IntercomVirtualKeyDao> intercomVirtualKeyDaoProvider;

  /**
   * Holds the nested Extension type of ResourceProvider, not ResourceProvider itself, so bindings
   * must supply that exact type.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<TdCrmApiService> tdCrmApiServiceProvider;

  private YardIntercomRepositoryImpl_Factory(Provider<YardApiService> yardApiServiceProvider,
      Provider<YardIntercomDao> yardIntercomDaoProvider,
      Provider<IntercomVirtualKeyDao> intercomVirtualKeyDaoProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<ResultMapper> resultMapperProvider,
      Provider<TdCrmApiService> tdCrmApiServiceProvider) {
    this.yardApiServiceProvider = yardApiServiceProvider;
    this.yardIntercomDaoProvider = yardIntercomDaoProvider;
    this.intercomVirtualKeyDaoProvider = intercomVirtualKeyDaoProvider;
    this.resourceProvider = resourceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.tdCrmApiServiceProvider = tdCrmApiServiceProvider;
  }

  /**
   * Resolution follows constructor order: yard API, intercom DAO, virtual key DAO, resources,
   * mapper, then TdCrmApiService.
   */
  @Override
  public YardIntercomRepositoryImpl get() {
    return newInstance(yardApiServiceProvider.get(), yardIntercomDaoProvider.get(), intercomVirtualKeyDaoProvider.get(), resourceProvider.get(), resultMapperProvider.get(), tdCrmApiServiceProvider.get());
  }

  /**
   * This is the only way for outside code to obtain the factory, since the constructor is private.
   */
  public static YardIntercomRepositoryImpl_Factory create(
      Provider<YardApiService> yardApiServiceProvider,
      Provider<YardIntercomDao> yardIntercomDaoProvider,
      Provider<IntercomVirtualKeyDao> intercomVirtualKeyDaoProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<ResultMapper> resultMapperProvider,
      Provider<TdCrmApiService> tdCrmApiServiceProvider) {
    return new YardIntercomRepositoryImpl_Factory(yardApiServiceProvider, yardIntercomDaoProvider, intercomVirtualKeyDaoProvider, resourceProvider, resultMapperProvider, tdCrmApiServiceProvider);
  }

  /**
   * Direct construction path with ready values. The fourth parameter is named resourceProvider but
   * receives a resolved Extension, not a provider.
   */
  public static YardIntercomRepositoryImpl newInstance(YardApiService yardApiService,
      YardIntercomDao yardIntercomDao, IntercomVirtualKeyDao intercomVirtualKeyDao,
      ResourceProvider.Extension resourceProvider, ResultMapper resultMapper, TdCrmApiService tdCrmApiService) {
    return new YardIntercomRepositoryImpl(yardApiService, yardIntercomDao, intercomVirtualKeyDao, resourceProvider, resultMapper, tdCrmApiService);
  }
}
