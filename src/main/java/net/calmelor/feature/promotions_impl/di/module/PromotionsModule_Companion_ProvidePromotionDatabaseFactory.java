/*
 * Produces the PromotionDatabase from an Android Context and a PromotionDatabaseMigrationFactory,
 * forwarding both to PromotionsModule.Companion.providePromotionDatabase. Its second input is the
 * type that PromotionsModule_Companion_ProvidePromotionDatabaseMigrationFactoryFactory returns.
 * Its output is the input that PromotionsModule_Companion_ProvidePlanningDaoFactory expects, so
 * the types chain from migration factory to database to PlanningDao.
 */
package net.calmelor.feature.promotions_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.db.PromotionDatabase;
import net.calmelor.feature.promotions_impl.data.db.PromotionDatabaseMigrationFactory;

public final class PromotionsModule_Companion_ProvidePromotionDatabaseFactory implements Factory<PromotionDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<PromotionDatabaseMigrationFactory> factoryProvider;

  private PromotionsModule_Companion_ProvidePromotionDatabaseFactory(
      Provider<Context> contextProvider,
      Provider<PromotionDatabaseMigrationFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PromotionDatabase get() {
    // Both providers are resolved on every get call, context first and then the migration factory.
    // No database instance is kept in this factory.
    return providePromotionDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static PromotionsModule_Companion_ProvidePromotionDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<PromotionDatabaseMigrationFactory> factoryProvider) {
    return new PromotionsModule_Companion_ProvidePromotionDatabaseFactory(contextProvider, factoryProvider);
  }

  public static PromotionDatabase providePromotionDatabase(Context context,
      PromotionDatabaseMigrationFactory factory) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.providePromotionDatabase(context, factory));
  }
}
