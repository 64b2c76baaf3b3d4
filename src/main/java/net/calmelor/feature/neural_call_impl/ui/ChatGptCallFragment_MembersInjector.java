/*
 * Sets the viewModelFactory field on a ChatGptCallFragment. injectMembers does this through a held
 * provider, while the static injectViewModelFactory does it with a given value, which is the path
 * the component uses.
 */
package net.calmelor.feature.neural_call_impl.ui;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatGptCallFragment_MembersInjector implements MembersInjector<ChatGptCallFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ChatGptCallFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ChatGptCallFragment instance) {
    // The provider is queried on each injection, so the fragment gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ChatGptCallFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChatGptCallFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ChatGptCallFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly with no null check, so a null factory passes through unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
