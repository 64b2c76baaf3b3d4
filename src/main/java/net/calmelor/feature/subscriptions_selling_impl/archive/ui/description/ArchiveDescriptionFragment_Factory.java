/*
 * Builds ArchiveDescriptionFragment objects for Dagger. get() calls the no-argument constructor,
 * then sets the viewModelFactory field through ArchiveDescriptionFragment_MembersInjector before
 * returning. newInstance() alone yields a fragment whose field has not been set.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.description;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveDescriptionFragment_Factory implements Factory<ArchiveDescriptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ArchiveDescriptionFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ArchiveDescriptionFragment get() {
    ArchiveDescriptionFragment instance = newInstance();
    // The provider is read on every get(), so each fragment receives whatever ViewModelFactory the
    // provider supplies at that moment.
    ArchiveDescriptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ArchiveDescriptionFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArchiveDescriptionFragment_Factory(viewModelFactoryProvider);
  }

  public static ArchiveDescriptionFragment newInstance() {
    return new ArchiveDescriptionFragment();
  }
}
