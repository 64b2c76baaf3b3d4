/*
 * Builds ReasonHomeChatCreator objects, each around an Android Context taken from the injected
 * provider.
 */
package net.calmelor.feature.home_chat_impl.presenter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReasonHomeChatCreator_Factory implements Factory<ReasonHomeChatCreator> {
  private final Provider<Context> contextProvider;

  private ReasonHomeChatCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReasonHomeChatCreator get() {
    // The Context is resolved per call, so each new creator receives whatever Context the provider
    // supplies at that time.
    return newInstance(contextProvider.get());
  }

  public static ReasonHomeChatCreator_Factory create(Provider<Context> contextProvider) {
    return new ReasonHomeChatCreator_Factory(contextProvider);
  }

  public static ReasonHomeChatCreator newInstance(Context context) {
    return new ReasonHomeChatCreator(context);
  }
}
