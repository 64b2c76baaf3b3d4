/*
 * Fills the viewModelFactory field of an ArchiveTermsFragment that already exists. injectMembers
 * asks the provider for a value on every call. The static injectViewModelFactory does the actual
 * field write and is shared with ArchiveTermsFragment_Factory.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArchiveTermsFragment_MembersInjector implements MembersInjector<ArchiveTermsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ArchiveTermsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ArchiveTermsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ArchiveTermsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArchiveTermsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ArchiveTermsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field cannot be private. A second call overwrites the
    // earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
