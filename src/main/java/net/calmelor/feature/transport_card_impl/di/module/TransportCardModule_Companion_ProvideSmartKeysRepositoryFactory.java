/*
 * Assembles SmartKeysRepository from six inputs: a Context, the SmartKeysApiService, three DAOs
 * (non-activated smart keys, transport cards and card operations) and a ResultMapper. Each input
 * is held as its own Provider. get resolves all six and hands them to
 * TransportCardModule.Companion.provideSmartKeysRepository through the static method at the end.
 * The DAO and API inputs match types built by other factories in this package.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.feature.transport_card_impl.domain.database.CardOperationDao;
import net.calmelor.feature.transport_card_impl.domain.database.NonActivatedSmartKeyDao;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDao;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class TransportCardModule_Companion_ProvideSmartKeysRepositoryFactory implements Factory<SmartKeysRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private final Provider<NonActivatedSmartKeyDao> nonActivatedSmartKeyDaoProvider;

  private final Provider<TransportCardDao> transportCardDaoProvider;

  private final Provider<CardOperationDao> cardOperationDaoProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  /**
   * The six Providers are stored unresolved, so building this factory creates no DAO, service or
   * mapper. Nothing is fetched until get is called.
   */
  private TransportCardModule_Companion_ProvideSmartKeysRepositoryFactory(
      Provider<Context> contextProvider,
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
    // Arguments are resolved left to right: Context, API service, non-activated key DAO, transport
    // card DAO, card operation DAO, then mapper. One get call therefore makes six Provider.get
    // calls and one companion call. If, for example, the third Provider throws, the last three are
    // never asked and no repository is built.
    return provideSmartKeysRepository(contextProvider.get(), smartKeysApiServiceProvider.get(), nonActivatedSmartKeyDaoProvider.get(), transportCardDaoProvider.get(), cardOperationDaoProvider.get(), resultMapperProvider.get());
  }

  public static TransportCardModule_Companion_ProvideSmartKeysRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<NonActivatedSmartKeyDao> nonActivatedSmartKeyDaoProvider,
      Provider<TransportCardDao> transportCardDaoProvider,
      Provider<CardOperationDao> cardOperationDaoProvider,
      Provider<ResultMapper> resultMapperProvider) {
    // Parameter order must stay in step with the constructor and with provideSmartKeysRepository.
    // The three DAO Providers have distinct types, so a mix-up among them fails to compile rather
    // than wiring the wrong DAO.
    return new TransportCardModule_Companion_ProvideSmartKeysRepositoryFactory(contextProvider, smartKeysApiServiceProvider, nonActivatedSmartKeyDaoProvider, transportCardDaoProvider, cardOperationDaoProvider, resultMapperProvider);
  }

  public static SmartKeysRepository provideSmartKeysRepository(Context context,
      SmartKeysApiService smartKeysApiService,
      NonActivatedSmartKeyDao nonActivatedSmartKeyDao, TransportCardDao transportCardDao,
      CardOperationDao cardOperationDao, ResultMapper resultMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    // A repository built from valid inputs is still rejected if it comes back as null.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideSmartKeysRepository(context, smartKeysApiService, nonActivatedSmartKeyDao, transportCardDao, cardOperationDao, resultMapper));
  }
}
