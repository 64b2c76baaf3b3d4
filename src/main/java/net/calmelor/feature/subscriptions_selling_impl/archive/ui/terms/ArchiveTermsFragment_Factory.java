/*
 * Builds ArchiveTermsFragment objects for the Dagger graph. get first creates the fragment with
 * its no-argument constructor, then hands it to ArchiveTermsFragment_MembersInjector, which fills
 * its viewModelFactory field from the provider.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveTermsFragment_Factory implements Factory<ArchiveTermsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ArchiveTermsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ArchiveTermsFragment get() {
    ArchiveTermsFragment instance = newInstance();
    // Construction must come first; a fragment from newInstance alone has no view model factory
    // set.
    ArchiveTermsFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ArchiveTermsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArchiveTermsFragment_Factory(viewModelFactoryProvider);
  }

  public static ArchiveTermsFragment newInstance() {
    return new ArchiveTermsFragment();
  }
}
