/*
 * Builds ChatScrollManagerImpl objects for Dagger: get() takes a Context from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.chat_impl.data.scroll;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatScrollManagerImpl_Factory implements Factory<ChatScrollManagerImpl> {
  private final Provider<Context> contextProvider;

  private ChatScrollManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatScrollManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get a factory; newInstance builds a
   * manager directly from a Context.
   */
  public static ChatScrollManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ChatScrollManagerImpl_Factory(contextProvider);
  }

  public static ChatScrollManagerImpl newInstance(Context context) {
    return new ChatScrollManagerImpl(context);
  }
}
