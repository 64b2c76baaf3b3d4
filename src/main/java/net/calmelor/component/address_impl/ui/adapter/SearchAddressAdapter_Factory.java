/*
 * Supplies SearchAddressAdapter instances through Dagger's Factory interface. The adapter takes no
 * dependencies, so get delegates to newInstance, which builds a new adapter on every call, while
 * create always hands back one shared factory object.
 */
package net.calmelor.component.address_impl.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchAddressAdapter_Factory implements Factory<SearchAddressAdapter> {
  @Override
  public SearchAddressAdapter get() {
    return newInstance();
  }

  public static SearchAddressAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchAddressAdapter newInstance() {
    return new SearchAddressAdapter();
  }

  // The single factory is built the first time create touches this holder, and JVM class
  // initialization runs that setup only once.
  private static final class InstanceHolder {
    static final SearchAddressAdapter_Factory INSTANCE = new SearchAddressAdapter_Factory();
  }
}
