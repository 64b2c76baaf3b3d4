/*
 * Supplies a WsMessageTypeIdentifier to the Dagger graph by delegating to the ChatModule it holds.
 * Both get and the static provide method end in the module's provideWsMessageTypeIdentifier call.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.feature.chat_impl.domain.chat.identifiers.WsMessageTypeIdentifier;

public final class ChatModule_ProvideWsMessageTypeIdentifierFactory implements Factory<WsMessageTypeIdentifier> {
  private final ChatModule module;

  private ChatModule_ProvideWsMessageTypeIdentifierFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public WsMessageTypeIdentifier get() {
    return provideWsMessageTypeIdentifier(module);
  }

  public static ChatModule_ProvideWsMessageTypeIdentifierFactory create(ChatModule module) {
    return new ChatModule_ProvideWsMessageTypeIdentifierFactory(module);
  }

  public static WsMessageTypeIdentifier provideWsMessageTypeIdentifier(ChatModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideWsMessageTypeIdentifier());
  }
}
