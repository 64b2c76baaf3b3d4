/*
 * Builds ChatGptCallViewModel instances from a provider of ChatGptOutgoingVoipCall. get() resolves
 * the dependency and delegates to newInstance, which callers already holding a call object can use
 * directly.
 */
package net.calmelor.feature.neural_call_impl.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatGptCallViewModel_Factory implements Factory<ChatGptCallViewModel> {
  private final Provider<ChatGptOutgoingVoipCall> chatGptOutgoingVoipCallProvider;

  private ChatGptCallViewModel_Factory(
      Provider<ChatGptOutgoingVoipCall> chatGptOutgoingVoipCallProvider) {
    this.chatGptOutgoingVoipCallProvider = chatGptOutgoingVoipCallProvider;
  }

  @Override
  public ChatGptCallViewModel get() {
    // Each get queries the provider again and returns a new view model. Nothing is cached here.
    return newInstance(chatGptOutgoingVoipCallProvider.get());
  }

  public static ChatGptCallViewModel_Factory create(
      Provider<ChatGptOutgoingVoipCall> chatGptOutgoingVoipCallProvider) {
    return new ChatGptCallViewModel_Factory(chatGptOutgoingVoipCallProvider);
  }

  public static ChatGptCallViewModel newInstance(ChatGptOutgoingVoipCall chatGptOutgoingVoipCall) {
    return new ChatGptCallViewModel(chatGptOutgoingVoipCall);
  }
}
