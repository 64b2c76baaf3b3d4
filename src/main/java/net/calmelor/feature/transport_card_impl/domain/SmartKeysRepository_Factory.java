/*
 * Builds SmartKeysRepository instances for Dagger from six providers: a Context, the API service,
 * three DAOs and a ResultMapper. create only stores the providers. Each get call pulls one value
 * from every provider and hands them to newInstance, which calls the constructor directly. Whether
 * the graph sees a fresh repository or a shared one depends on how this factory is scoped, not on
 * this class.
 */
package net.calmelor.feature.transport_card_impl.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.feature.transport_card_impl.domain.database.CardOperationDao;
import net.calmelor.feature.transport_card_impl.domain.database.NonActivatedSmartKeyDao;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDao;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class SmartKeysRepository_Factory implements Factory<SmartKeysRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private final Provider<NonActivatedSmartKeyDao> nonActivatedSmartKeyDaoProvider;

  private final Provider<TransportCardDao> transportCardDaoProvider;

  private final Provider<CardOperationDao> cardOperationDaoProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private SmartKeysRepository_Factory(Provider<Context> contextProvider,
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<NonActivatedSmartKeyDao> nonActivatedSmartKeyDaoProvider,
      Provider<TransportCardDao> transportCardDaoProvider,
      Provider<CardOperationDao> cardOperationDaoProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.contextProvider = contextProvider;
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
    this.nonActivatedSmartKeyDaoProvider = nonActivatedSmartKeyDaoProvider;
    this.transportCardDaoProvider = transportCardDaoProvider;
    this.cardOperationDaoProvider = cardOperationDaoProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public SmartKeysRepository get() {
    // Providers are read in declaration order on every call, and any caching is up to the
    // providers themselves. A provider that throws stops construction before the repository
    // exists.
    return newInstance(contextProvider.get(), smartKeysApiServiceProvider.get(), nonActivatedSmartKeyDaoProvider.get(), transportCardDaoProvider.get(), cardOperationDaoProvider.get(), resultMapperProvider.get());
  }

  /**
   * Reads none of the providers, so the graph can be wired before its dependencies are ready;
   * resolution waits until get.
   */
  public static SmartKeysRepository_Factory create(Provider<Context> contextProvider,
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<NonActivatedSmartKeyDao> nonActivatedSmartKeyDaoProvider,
      Provider<TransportCardDao> transportCardDaoProvider,
      Provider<CardOperationDao> cardOperationDaoProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new SmartKeysRepository_Factory(contextProvider, smartKeysApiServiceProvider, nonActivatedSmartKeyDaoProvider, transportCardDaoProvider, cardOperationDaoProvider, resultMapperProvider);
  }

  /**
   * Skips the providers entirely, so callers or tests can build a repository from ready-made
   * values with the same constructor call that get uses.
   */
  public static SmartKeysRepository newInstance(Context context,
      SmartKeysApiService smartKeysApiService, NonActivatedSmartKeyDao nonActivatedSmartKeyDao,
      TransportCardDao transportCardDao, CardOperationDao cardOperationDao,
      ResultMapper resultMapper) {
    return new SmartKeysRepository(context, smartKeysApiService, nonActivatedSmartKeyDao, transportCardDao, cardOperationDao, resultMapper);
  }
}
