/*
 * Obtains a ResultMapper from a CommonApi through
 * NotificationsFeatureModule.Companion.provideResultMapper. get resolves the CommonApi provider
 * every time, and the static provideResultMapper throws a NullPointerException if the module
 * returns null.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

/**
 * The ResultMapper it yields has the same type as one of the seven inputs the notification
 * repository factory in this package takes.
 */
public final class NotificationsFeatureModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private NotificationsFeatureModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // No caching: two get() calls make two module calls.
    return provideResultMapper(commonApiProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new NotificationsFeatureModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideResultMapper(commonApi));
  }
}
