/*
 * Fills the viewModelFactory field of an AppealDetailsFragmentNew for Dagger. create() wraps a
 * provider, and injectMembers asks it for a ViewModelFactory on every call and stores the result
 * through injectViewModelFactory, which can also be called directly with a ready instance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppealDetailsFragmentNew_MembersInjector implements MembersInjector<AppealDetailsFragmentNew> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AppealDetailsFragmentNew_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AppealDetailsFragmentNew instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<AppealDetailsFragmentNew> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppealDetailsFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AppealDetailsFragmentNew instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so the fragment's field must be visible from this package, and any
    // earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
