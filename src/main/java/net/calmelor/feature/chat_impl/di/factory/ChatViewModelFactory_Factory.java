/*
 * Supplies ChatViewModelFactory objects from a provider of a map that links each ViewModel class
 * to a provider of that ViewModel. get() resolves the map again on every call and passes it to
 * newInstance, so each call builds a new factory.
 */
package net.calmelor.feature.chat_impl.di.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private ChatViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ChatViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ChatViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Builds the factory straight from a map the caller already holds, without going through the
   * provider.
   */
  public static ChatViewModelFactory newInstance(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ChatViewModelFactory(creators);
  }
}
