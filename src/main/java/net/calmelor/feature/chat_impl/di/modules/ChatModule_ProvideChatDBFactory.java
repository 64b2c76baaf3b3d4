/*
 * Creates the ChatDatabase by resolving a Context and calling ChatModule.provideChatDB with it.
 * Each get() resolves the context and calls the module again, and any caching happens outside this
 * class.
 */
package net.calmelor.feature.chat_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.data.db.ChatDatabase;

public final class ChatModule_ProvideChatDBFactory implements Factory<ChatDatabase> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private ChatModule_ProvideChatDBFactory(ChatModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDatabase get() {
    return provideChatDB(module, contextProvider.get());
  }

  public static ChatModule_ProvideChatDBFactory create(ChatModule module, Provider<Context> contextProvider) {
    return new ChatModule_ProvideChatDBFactory(module, contextProvider);
  }

  public static ChatDatabase provideChatDB(ChatModule module, Context context) {
    // If the module returns null, the failure is a NullPointerException here rather than in the
    // code that uses the database.
    return Preconditions.checkNotNullFromProvides(module.provideChatDB(context));
  }
}
