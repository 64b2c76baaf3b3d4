/*
 * Supplies the core ResultMapper by delegating to AddressModule.Companion.provideCoreResultMapper
 * and rejecting a null result, with one shared factory object returned by create().
 */
package net.calmelor.component.address_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.common.data.ResultMapper;

public final class AddressModule_Companion_ProvideCoreResultMapperFactory implements Factory<ResultMapper> {
  @Override
  public ResultMapper get() {
    return provideCoreResultMapper();
  }

  public static AddressModule_Companion_ProvideCoreResultMapperFactory create() {
    // Every call returns the same factory object, because the JVM initializes the holder class
    // only once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ResultMapper provideCoreResultMapper() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.provideCoreResultMapper());
  }

  private static final class InstanceHolder {
    static final AddressModule_Companion_ProvideCoreResultMapperFactory INSTANCE = new AddressModule_Companion_ProvideCoreResultMapperFactory();
  }
}
