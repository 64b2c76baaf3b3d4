/*
 * Supplies TdCrmRepositoryImpl instances built from four collaborators: a TdCrmApiService,
 * IntercomPreferences, a HandsetStatusDao and an AccessCodeDao. create captures one provider for
 * each, and get resolves all four in that order and hands them to newInstance, whose parameter
 * order matches the constructor. IntercomPreferences comes from the same kind of provider the
 * storage use case factories take, so whether they share one instance depends on how that provider
 * is scoped.
 */
package net.calmelor.feature.call_impl.crm.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.TdCrmApiService;
import net.calmelor.feature.call_impl.crm.repository.storage.IntercomPreferences;
import net.calmelor.feature.call_impl.db.dao.AccessCodeDao;
import net.calmelor.feature.call_impl.db.dao.HandsetStatusDao;

public final class TdCrmRepositoryImpl_Factory implements Factory<TdCrmRepositoryImpl> {
  private final Provider<TdCrmApiService> tdCrmApiServiceProvider;

  private final Provider<IntercomPreferences> intercomPreferencesProvider;

  private final Provider<HandsetStatusDao> handsetStatusDaoProvider;

  private final Provider<AccessCodeDao> accessCodeDaoProvider;

  /**
   * Private; the factory is made only through create, and no provider is resolved here.
   */
  private TdCrmRepositoryImpl_Factory(Provider<TdCrmApiService> tdCrmApiServiceProvider,
      Provider<IntercomPreferences> intercomPreferencesProvider,
      Provider<HandsetStatusDao> handsetStatusDaoProvider,
      Provider<AccessCodeDao> accessCodeDaoProvider) {
    this.tdCrmApiServiceProvider = tdCrmApiServiceProvider;
    this.intercomPreferencesProvider = intercomPreferencesProvider;
    this.handsetStatusDaoProvider = handsetStatusDaoProvider;
    this.accessCodeDaoProvider = accessCodeDaoProvider;
  }

  @Override
  public TdCrmRepositoryImpl get() {
    // Each call resolves all four providers and builds a new repository, and a failure in an
    // earlier provider stops the later ones from being asked.
    return newInstance(tdCrmApiServiceProvider.get(), intercomPreferencesProvider.get(), handsetStatusDaoProvider.get(), accessCodeDaoProvider.get());
  }

  public static TdCrmRepositoryImpl_Factory create(
      Provider<TdCrmApiService> tdCrmApiServiceProvider,
      Provider<IntercomPreferences> intercomPreferencesProvider,
      Provider<HandsetStatusDao> handsetStatusDaoProvider,
      Provider<AccessCodeDao> accessCodeDaoProvider) {
    return new TdCrmRepositoryImpl_Factory(tdCrmApiServiceProvider, intercomPreferencesProvider, handsetStatusDaoProvider, accessCodeDaoProvider);
  }

  public static TdCrmRepositoryImpl newInstance(TdCrmApiService tdCrmApiService,
      IntercomPreferences intercomPreferences, HandsetStatusDao handsetStatusDao,
      AccessCodeDao accessCodeDao) {
    return new TdCrmRepositoryImpl(tdCrmApiService, intercomPreferences, handsetStatusDao, accessCodeDao);
  }
}
