/*
 * Builds PersonalizationStorageImpl from a DAO, a profile-access mapper and the user-session API.
 * The static create wraps three providers in a factory; each get then resolves all three and
 * passes them to newInstance, which calls the storage constructor. Because values are requested
 * only inside get, the factory can be created before any of the three dependencies has been built.
 */
package net.calmelor.component.personalization_impl.data.storages;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDao;
import net.calmelor.component.personalization_impl.domain.mappers.ProfileAccessMapper;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PersonalizationStorageImpl_Factory implements Factory<PersonalizationStorageImpl> {
  private final Provider<PersonalizationDao> personalizationDaoProvider;

  private final Provider<ProfileAccessMapper> profileAccessMapperProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private PersonalizationStorageImpl_Factory(
      Provider<PersonalizationDao> personalizationDaoProvider,
      Provider<ProfileAccessMapper> profileAccessMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.personalizationDaoProvider = personalizationDaoProvider;
    this.profileAccessMapperProvider = profileAccessMapperProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public PersonalizationStorageImpl get() {
    // Resolves the DAO, mapper and session API in that order on each call; a provider that throws
    // stops construction before the storage exists.
    return newInstance(personalizationDaoProvider.get(), profileAccessMapperProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static PersonalizationStorageImpl_Factory create(
      Provider<PersonalizationDao> personalizationDaoProvider,
      Provider<ProfileAccessMapper> profileAccessMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new PersonalizationStorageImpl_Factory(personalizationDaoProvider, profileAccessMapperProvider, userSessionFeatureApiProvider);
  }

  /**
   * Direct construction path for code that already holds the three dependencies.
   */
  public static PersonalizationStorageImpl newInstance(PersonalizationDao personalizationDao,
      ProfileAccessMapper profileAccessMapper, UserSessionFeatureApi userSessionFeatureApi) {
    return new PersonalizationStorageImpl(personalizationDao, profileAccessMapper, userSessionFeatureApi);
  }
}
