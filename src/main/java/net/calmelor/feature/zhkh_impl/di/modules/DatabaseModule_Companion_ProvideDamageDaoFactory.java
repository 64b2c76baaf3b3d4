/*
 * Supplies a DamageDao. Each get resolves a ZhkhDatabase through databaseProvider and passes it to
 * DatabaseModule.Companion.provideDamageDao.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao;

public final class DatabaseModule_Companion_ProvideDamageDaoFactory implements Factory<DamageDao> {
  private final Provider<ZhkhDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideDamageDaoFactory(
      Provider<ZhkhDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DamageDao get() {
    return provideDamageDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDamageDaoFactory create(
      Provider<ZhkhDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideDamageDaoFactory(databaseProvider);
  }

  public static DamageDao provideDamageDao(ZhkhDatabase database) {
    // checkNotNullFromProvides throws NullPointerException instead of passing on a null DAO from
    // the module.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDamageDao(database));
  }
}
