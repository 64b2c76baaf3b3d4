/*
 * Assembles PromotionLocalDataSource from an address decoder, the processing info storage, the
 * planning DAO and the user session API. The decoder and DAO providers resolve the same types that
 * other factories here also build or consume. Each get() pulls all four values and builds a new
 * data source through newInstance().
 */
package net.calmelor.feature.promotions_impl.data.repository.processing.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.db.PlanningDao;
import net.calmelor.feature.promotions_impl.data.repository.processing.AddressDecoder;
import net.calmelor.feature.promotions_impl.data.storage.ProcessingInfo;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PromotionLocalDataSource_Factory implements Factory<PromotionLocalDataSource> {
  /**
   * The address decoder provider may be AddressDecoder_Factory or a scoped wrapper; this class
   * only calls get() on it.
   */
  private final Provider<AddressDecoder> addressDecoderProvider;

  private final Provider<ProcessingInfo> processingInfoProvider;

  private final Provider<PlanningDao> planningDaoProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private PromotionLocalDataSource_Factory(Provider<AddressDecoder> addressDecoderProvider,
      Provider<ProcessingInfo> processingInfoProvider, Provider<PlanningDao> planningDaoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.addressDecoderProvider = addressDecoderProvider;
    this.processingInfoProvider = processingInfoProvider;
    this.planningDaoProvider = planningDaoProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public PromotionLocalDataSource get() {
    // All four providers are resolved on every call, in constructor order: decoder, processing
    // info, DAO, session.
    return newInstance(addressDecoderProvider.get(), processingInfoProvider.get(), planningDaoProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static PromotionLocalDataSource_Factory create(
      Provider<AddressDecoder> addressDecoderProvider,
      Provider<ProcessingInfo> processingInfoProvider, Provider<PlanningDao> planningDaoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new PromotionLocalDataSource_Factory(addressDecoderProvider, processingInfoProvider, planningDaoProvider, userSessionFeatureApiProvider);
  }

  /**
   * Shared construction step for get() and callers with ready dependencies; it only forwards the
   * arguments positionally.
   */
  public static PromotionLocalDataSource newInstance(AddressDecoder addressDecoder,
      ProcessingInfo processingInfo, PlanningDao planningDao,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new PromotionLocalDataSource(addressDecoder, processingInfo, planningDao, userSessionFeatureApi);
  }
}
