/*
 * Builds PersonalizationRepositoryImpl from five dependencies: local storage, the API service, a
 * managed-roles mapper, a result mapper and a status DAO. create stores one provider for each, and
 * get asks every provider for a value at call time and forwards the five values to newInstance,
 * which alone calls the repository constructor. Nothing is cached in this factory, so each get
 * produces a new repository.
 */
package net.calmelor.component.personalization_impl.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.api.PersonalizationApiService;
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationStatusDao;
import net.calmelor.component.personalization_impl.data.storages.PersonalizationStorage;
import net.calmelor.component.personalization_impl.domain.mappers.ManagedRolesMapper;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class PersonalizationRepositoryImpl_Factory implements Factory<PersonalizationRepositoryImpl> {
  /**
   * Each provider is kept unresolved until get, so building the factory does not require any of
   * the five dependencies to exist yet.
   */
  private final Provider<PersonalizationStorage> storageProvider;

  private final Provider<PersonalizationApiService> personalizationApiServiceProvider;

  private final Provider<ManagedRolesMapper> managedRolesMapperProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<PersonalizationStatusDao> statusDaoProvider;

  private PersonalizationRepositoryImpl_Factory(Provider<PersonalizationStorage> storageProvider,
      Provider<PersonalizationApiService> personalizationApiServiceProvider,
      Provider<ManagedRolesMapper> managedRolesMapperProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<PersonalizationStatusDao> statusDaoProvider) {
    this.storageProvider = storageProvider;
    this.personalizationApiServiceProvider = personalizationApiServiceProvider;
    this.managedRolesMapperProvider = managedRolesMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.statusDaoProvider = statusDaoProvider;
  }

  @Override
  public PersonalizationRepositoryImpl get() {
    // Arguments follow the constructor's parameter order; all five provider get calls run here on
    // every call, and one that throws stops construction before the repository is created.
    return newInstance(storageProvider.get(), personalizationApiServiceProvider.get(), managedRolesMapperProvider.get(), resultMapperProvider.get(), statusDaoProvider.get());
  }

  public static PersonalizationRepositoryImpl_Factory create(
      Provider<PersonalizationStorage> storageProvider,
      Provider<PersonalizationApiService> personalizationApiServiceProvider,
      Provider<ManagedRolesMapper> managedRolesMapperProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<PersonalizationStatusDao> statusDaoProvider) {
    return new PersonalizationRepositoryImpl_Factory(storageProvider, personalizationApiServiceProvider, managedRolesMapperProvider, resultMapperProvider, statusDaoProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the repository directly; get routes
   * through it so construction lives in one place.
   */
  public static PersonalizationRepositoryImpl newInstance(PersonalizationStorage storage,
      PersonalizationApiService personalizationApiService, ManagedRolesMapper managedRolesMapper,
      ResultMapper resultMapper, PersonalizationStatusDao statusDao) {
    return new PersonalizationRepositoryImpl(storage, personalizationApiService, managedRolesMapper, resultMapper, statusDao);
  }
}
