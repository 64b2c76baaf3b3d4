/*
 * Supplies a ResultMapper that needs no inputs, so the factory holds no state and one shared
 * factory serves every caller.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.common.data.ResultMapper;

public final class CinemaModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  @Override
  public ResultMapper get() {
    return provideResultMapper();
  }

  public static CinemaModule_Companion_ProvideResultMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultMapper provideResultMapper() {
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideResultMapper());
  }

  /**
   * The holder class is initialised on first access from create(), so INSTANCE is built once,
   * lazily, under the JVM's class-initialisation guarantees for concurrent first calls.
   */
  private static final class InstanceHolder {
    static final CinemaModule_Companion_ProvideResultMapperFactory INSTANCE = new CinemaModule_Companion_ProvideResultMapperFactory();
  }
}
