/*
 * Fills the viewModelFactory field of an AppealCommentsFragment that was created elsewhere. The
 * value is taken from a provider on each injectMembers call.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppealCommentsFragment_MembersInjector implements MembersInjector<AppealCommentsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AppealCommentsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AppealCommentsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<AppealCommentsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppealCommentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible from this package. Injection
   * has to run before the fragment reads the field.
   */
  public static void injectViewModelFactory(AppealCommentsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
