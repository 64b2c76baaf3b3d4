/*
 * Builds AddressViewModelFactory objects from a map that pairs ViewModel classes with their
 * providers. create stores a provider for that map, and each get asks it for the map and passes
 * the map to newInstance, which calls the factory's constructor. A caller that already holds the
 * map can call newInstance directly.
 */
package net.calmelor.component.address_impl.ui.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressViewModelFactory_Factory implements Factory<AddressViewModelFactory> {
  // This is read on every get, so whether two factories share one map depends on the provider
  // passed to create.
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private AddressViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AddressViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static AddressViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new AddressViewModelFactory_Factory(creatorsProvider);
  }

  public static AddressViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new AddressViewModelFactory(creators);
  }
}
