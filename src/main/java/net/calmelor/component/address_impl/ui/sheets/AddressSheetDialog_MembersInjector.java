/*
 * Sets the view-model factory field on an AddressSheetDialog. create stores the factory provider.
 * injectMembers reads one value from it per call and stores that value through injectFactory,
 * which writes the field directly, so the field must be reachable from this package.
 */
package net.calmelor.component.address_impl.ui.sheets;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressSheetDialog_MembersInjector implements MembersInjector<AddressSheetDialog> {
  private final Provider<ViewModelFactory> factoryProvider;

  private AddressSheetDialog_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddressSheetDialog> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new AddressSheetDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddressSheetDialog instance) {
    // A new value is requested on each injection and replaces whatever the dialog held before.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddressSheetDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
