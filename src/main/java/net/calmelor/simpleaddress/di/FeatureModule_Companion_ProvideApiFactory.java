/*
 * Supplies the API service by delegating to the module's companion provider and treats a null
 * result from it as an error; every create() call returns the same factory.
 */
package net.calmelor.simpleaddress.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.simpleaddress.model.network.AddressApiService;

public final class FeatureModule_Companion_ProvideApiFactory implements Factory<AddressApiService> {
  @Override
  public AddressApiService get() {
    return provideApi();
  }

  public static FeatureModule_Companion_ProvideApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressApiService provideApi() {
    return Preconditions.checkNotNullFromProvides(FeatureModule.Companion.provideApi());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when the holder class is first used, which happens on
     * the first create() call.
     */
    static final FeatureModule_Companion_ProvideApiFactory INSTANCE = new FeatureModule_Companion_ProvideApiFactory();
  }
}
