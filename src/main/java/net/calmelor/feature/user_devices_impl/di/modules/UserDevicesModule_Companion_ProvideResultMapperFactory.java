/*
 * Hands out the ResultMapper built by the module companion. The factory needs no inputs, so it has
 * no fields and one shared instance answers every create() call.
 */
package net.calmelor.feature.user_devices_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.common.data.ResultMapper;

public final class UserDevicesModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  @Override
  public ResultMapper get() {
    return provideResultMapper();
  }

  public static UserDevicesModule_Companion_ProvideResultMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultMapper provideResultMapper() {
    return Preconditions.checkNotNullFromProvides(UserDevicesModule.Companion.provideResultMapper());
  }

  /**
   * The JVM initializes this nested holder only on first access, so INSTANCE is built when
   * create() first runs and is reused after that.
   */
  private static final class InstanceHolder {
    static final UserDevicesModule_Companion_ProvideResultMapperFactory INSTANCE = new UserDevicesModule_Companion_ProvideResultMapperFactory();
  }
}
