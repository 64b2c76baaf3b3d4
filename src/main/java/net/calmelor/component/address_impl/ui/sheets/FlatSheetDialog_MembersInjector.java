/*
 * Injects the view-model factory into a FlatSheetDialog. injectMembers takes one value from the
 * stored provider per call and writes it to the dialog's factory field through injectFactory, a
 * direct assignment that needs the field visible within this package.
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
public final class FlatSheetDialog_MembersInjector implements MembersInjector<FlatSheetDialog> {
  private final Provider<ViewModelFactory> factoryProvider;

  private FlatSheetDialog_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FlatSheetDialog> create(Provider<ViewModelFactory> factoryProvider) {
    return new FlatSheetDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FlatSheetDialog instance) {
    // Re-injecting replaces the field with whatever the provider returns next.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FlatSheetDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
