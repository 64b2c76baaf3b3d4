/*
 * Obtains the AddressDao from a DataBaseModule instance held by the factory, calling its
 * provideDao on every get().
 */
package net.calmelor.component.address_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.component.address_impl.data.local.AddressDao;

public final class DataBaseModule_ProvideDaoFactory implements Factory<AddressDao> {
  /**
   * The module is an instance rather than a companion object, so create needs a DataBaseModule
   * object, and every DAO from this factory comes from that one module.
   */
  private final DataBaseModule module;

  private DataBaseModule_ProvideDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override
  public AddressDao get() {
    return provideDao(module);
  }

  public static DataBaseModule_ProvideDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvideDaoFactory(module);
  }

  public static AddressDao provideDao(DataBaseModule instance) {
    // Rejects a null DAO with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDao());
  }
}
