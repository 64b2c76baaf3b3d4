/*
 * Assigns the viewModelFactory field on an ArchiveDescriptionFragment that already exists.
 * injectMembers pulls a value from the stored provider each time it runs. The static
 * injectViewModelFactory takes the value directly, and ArchiveDescriptionFragment_Factory calls it
 * after constructing a fragment.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.description;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArchiveDescriptionFragment_MembersInjector implements MembersInjector<ArchiveDescriptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ArchiveDescriptionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ArchiveDescriptionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ArchiveDescriptionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArchiveDescriptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ArchiveDescriptionFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a same-package field write, so the field must be at least package-visible. A second
    // call overwrites the first value.
    instance.viewModelFactory = viewModelFactory;
  }
}
