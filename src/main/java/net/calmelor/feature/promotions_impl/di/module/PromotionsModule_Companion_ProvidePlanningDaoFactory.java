/*
 * Obtains a PlanningDao from a PromotionDatabase through
 * PromotionsModule.Companion.providePlanningDao. The database comes from
 * payPlacesDatabaseProvider, so it is requested only once get runs. This factory keeps no result,
 * so whether one PlanningDao is reused depends on the supplied provider and the scoping around it.
 */
package net.calmelor.feature.promotions_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.db.PlanningDao;
import net.calmelor.feature.promotions_impl.data.db.PromotionDatabase;

public final class PromotionsModule_Companion_ProvidePlanningDaoFactory implements Factory<PlanningDao> {
  private final Provider<PromotionDatabase> payPlacesDatabaseProvider;

  private PromotionsModule_Companion_ProvidePlanningDaoFactory(
      Provider<PromotionDatabase> payPlacesDatabaseProvider) {
    this.payPlacesDatabaseProvider = payPlacesDatabaseProvider;
  }

  @Override
  public PlanningDao get() {
    return providePlanningDao(payPlacesDatabaseProvider.get());
  }

  public static PromotionsModule_Companion_ProvidePlanningDaoFactory create(
      Provider<PromotionDatabase> payPlacesDatabaseProvider) {
    return new PromotionsModule_Companion_ProvidePlanningDaoFactory(payPlacesDatabaseProvider);
  }

  /**
   * This static entry point lets a caller pass an already built database directly and skip the
   * provider, and it still rejects a null result.
   */
  public static PlanningDao providePlanningDao(PromotionDatabase payPlacesDatabase) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.providePlanningDao(payPlacesDatabase));
  }
}
