/*
 * Fills three fields of an AddressPageFragment: the view-model factory, the resource extension and
 * the search adapter. create captures one provider per field. injectMembers pulls a value from
 * each provider and writes it through the matching static inject method. Those methods assign the
 * fields directly, so the fields must be visible from this package, and each method can set one
 * field on its own.
 */
package net.calmelor.component.address_impl.ui.page.list;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.address_impl.ui.adapter.SearchAddressAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressPageFragment_MembersInjector implements MembersInjector<AddressPageFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<SearchAddressAdapter> searchAdapterProvider;

  private AddressPageFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SearchAddressAdapter> searchAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.searchAdapterProvider = searchAdapterProvider;
  }

  public static MembersInjector<AddressPageFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SearchAddressAdapter> searchAdapterProvider) {
    return new AddressPageFragment_MembersInjector(factoryProvider, resourceProvider, searchAdapterProvider);
  }

  // Each call pulls new values from all three providers in the order factory, resource, adapter,
  // so injecting the same fragment twice overwrites every field.
  @Override
  public void injectMembers(AddressPageFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectSearchAdapter(instance, searchAdapterProvider.get());
  }

  // This is a plain field write with no null check, so a null argument is stored as it is.
  public static void injectFactory(AddressPageFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(AddressPageFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSearchAdapter(AddressPageFragment instance,
      SearchAddressAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }
}
