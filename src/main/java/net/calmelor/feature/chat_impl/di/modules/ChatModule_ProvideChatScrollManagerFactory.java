/*
 * Supplies a ChatScrollManager for ScrollState by passing a resolved Context to
 * ChatModule.provideChatScrollManager. Nothing is kept between calls, so each get() yields
 * whatever the module returns for that call.
 */
package net.calmelor.feature.chat_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ChatScrollManager;
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ScrollState;

/**
 * The Factory signature fixes the type argument to ScrollState, so this class serves only requests
 * for ChatScrollManager<ScrollState>.
 */
public final class ChatModule_ProvideChatScrollManagerFactory implements Factory<ChatScrollManager<ScrollState>> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private ChatModule_ProvideChatScrollManagerFactory(ChatModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatScrollManager<ScrollState> get() {
    return provideChatScrollManager(module, contextProvider.get());
  }

  public static ChatModule_ProvideChatScrollManagerFactory create(ChatModule module, Provider<Context> contextProvider) {
    return new ChatModule_ProvideChatScrollManagerFactory(module, contextProvider);
  }

  public static ChatScrollManager<ScrollState> provideChatScrollManager(ChatModule module, Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideChatScrollManager(context));
  }
}
