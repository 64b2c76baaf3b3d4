/*
 * Injects the single ViewModelFactory field of a ZhkhFragmentNew: injectMembers resolves the
 * provider given to create and passes the value to injectViewModelFactory, which assigns it to the
 * fragment's viewModelFactory field.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ZhkhFragmentNew_MembersInjector implements MembersInjector<ZhkhFragmentNew> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ZhkhFragmentNew_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ZhkhFragmentNew instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ZhkhFragmentNew> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ZhkhFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ZhkhFragmentNew instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
