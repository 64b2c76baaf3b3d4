/*
 * Fills the viewModelFactory field of an already-constructed HomeChatFragment. The framework
 * creates the fragment, so its dependency arrives by field assignment rather than through a
 * constructor. injectMembers must run before the fragment reads that field.
 */
package net.calmelor.feature.home_chat_impl.presenter.composable;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeChatFragment_MembersInjector implements MembersInjector<HomeChatFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private HomeChatFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(HomeChatFragment instance) {
    // A ViewModelFactory is pulled from the provider on each injection, so two fragments get
    // whatever the provider returns each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<HomeChatFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeChatFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(HomeChatFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment from this package means the field must stay visible outside the class.
    // Making it private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
