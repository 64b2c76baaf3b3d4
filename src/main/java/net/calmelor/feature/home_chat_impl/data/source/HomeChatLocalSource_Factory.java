/*
 * Creates a HomeChatLocalSource from an Android Context supplied by a provider. It reads the
 * provider on every get and builds a new source each time; newInstance takes a Context directly
 * instead.
 */
package net.calmelor.feature.home_chat_impl.data.source;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeChatLocalSource_Factory implements Factory<HomeChatLocalSource> {
  private final Provider<Context> contextProvider;

  private HomeChatLocalSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeChatLocalSource get() {
    return newInstance(contextProvider.get());
  }

  public static HomeChatLocalSource_Factory create(Provider<Context> contextProvider) {
    return new HomeChatLocalSource_Factory(contextProvider);
  }

  public static HomeChatLocalSource newInstance(Context context) {
    return new HomeChatLocalSource(context);
  }
}
