/*
 * Supplies a PromotionDatabaseMigrationFactory, which needs no inputs. Because of that, create
 * hands back one shared factory object instead of allocating a new one each time.
 */
package net.calmelor.feature.promotions_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.feature.promotions_impl.data.db.PromotionDatabaseMigrationFactory;

public final class PromotionsModule_Companion_ProvidePromotionDatabaseMigrationFactoryFactory implements Factory<PromotionDatabaseMigrationFactory> {
  @Override
  public PromotionDatabaseMigrationFactory get() {
    // Each get still calls the module method, so only this factory object is shared, not the
    // migration factory it returns.
    return providePromotionDatabaseMigrationFactory();
  }

  public static PromotionsModule_Companion_ProvidePromotionDatabaseMigrationFactoryFactory create(
      ) {
    // InstanceHolder is loaded on the first create call, and JVM class initialization makes that
    // single INSTANCE creation thread-safe without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static PromotionDatabaseMigrationFactory providePromotionDatabaseMigrationFactory() {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.providePromotionDatabaseMigrationFactory());
  }

  private static final class InstanceHolder {
    static final PromotionsModule_Companion_ProvidePromotionDatabaseMigrationFactoryFactory INSTANCE = new PromotionsModule_Companion_ProvidePromotionDatabaseMigrationFactoryFactory();
  }
}
