/*
 * Fills the viewModelFactory field of an AddressAliasBottomSheet that already exists.
 * injectMembers() resolves a ViewModelFactory from the stored provider and assigns it through
 * injectViewModelFactory(). That method is public static, so the field can also be set without
 * going through a provider.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddressAliasBottomSheet_MembersInjector implements MembersInjector<AddressAliasBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AddressAliasBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressAliasBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddressAliasBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressAliasBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddressAliasBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment, which only compiles while viewModelFactory is visible to this
    // package; calling it again overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
