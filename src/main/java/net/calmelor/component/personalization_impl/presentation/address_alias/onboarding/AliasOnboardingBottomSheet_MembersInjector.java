/*
 * Injects a ViewModelFactory into an AliasOnboardingBottomSheet that already exists. create()
 * stores the provider, and each injectMembers() call resolves one factory and writes it into the
 * sheet's viewModelFactory field through the public static injectViewModelFactory().
 */
package net.calmelor.component.personalization_impl.presentation.address_alias.onboarding;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AliasOnboardingBottomSheet_MembersInjector implements MembersInjector<AliasOnboardingBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AliasOnboardingBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AliasOnboardingBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AliasOnboardingBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AliasOnboardingBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AliasOnboardingBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment: a second call simply overwrites the previous factory, and the field
    // must stay visible to this package for this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
