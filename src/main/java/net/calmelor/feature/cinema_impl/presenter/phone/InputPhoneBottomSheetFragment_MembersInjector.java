/*
 * Injects only the view-model factory into an InputPhoneBottomSheetFragment: create keeps one
 * provider, and each injectMembers call resolves it and assigns the result through injectFactory.
 */
package net.calmelor.feature.cinema_impl.presenter.phone;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InputPhoneBottomSheetFragment_MembersInjector implements MembersInjector<InputPhoneBottomSheetFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private InputPhoneBottomSheetFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Fetches a value from the provider on every call, so repeated injection replaces the field with
   * whatever the provider returns then.
   */
  @Override
  public void injectMembers(InputPhoneBottomSheetFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<InputPhoneBottomSheetFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new InputPhoneBottomSheetFragment_MembersInjector(factoryProvider);
  }

  /**
   * Requires the fragment's factory field to be reachable from this package, since it is assigned
   * directly.
   */
  public static void injectFactory(InputPhoneBottomSheetFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
