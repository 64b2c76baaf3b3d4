/*
 * Sets the viewModelFactory field of an existing ArchiveSellingFragment in one of two ways.
 * injectMembers pulls a value from the stored provider on each call. The static
 * injectViewModelFactory takes the value directly, and ArchiveSellingFragment_Factory also calls
 * it.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArchiveSellingFragment_MembersInjector implements MembersInjector<ArchiveSellingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ArchiveSellingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ArchiveSellingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ArchiveSellingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArchiveSellingFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ArchiveSellingFragment instance,
      ViewModelFactory viewModelFactory) {
    // This writes the field directly, so the field must be at least package-visible. A second call
    // overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
