/*
 * Builds ArchiveSellingFragment objects for Dagger. get() calls the no-argument constructor, then
 * sets the fragment's viewModelFactory field from the held provider before returning it.
 * newInstance() alone returns a fragment whose field has not been set.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveSellingFragment_Factory implements Factory<ArchiveSellingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ArchiveSellingFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ArchiveSellingFragment get() {
    // The fragment is created first and filled afterwards because its constructor takes no
    // dependencies. The field is then assigned through the members injector's static setter.
    ArchiveSellingFragment instance = newInstance();
    ArchiveSellingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ArchiveSellingFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArchiveSellingFragment_Factory(viewModelFactoryProvider);
  }

  public static ArchiveSellingFragment newInstance() {
    return new ArchiveSellingFragment();
  }
}
