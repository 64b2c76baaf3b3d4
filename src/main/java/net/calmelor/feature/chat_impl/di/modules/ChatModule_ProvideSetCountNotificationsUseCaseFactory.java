/*
 * Resolves the NotificationsFeatureApi and asks ChatModule.provideSetCountNotificationsUseCase for
 * a SetCountNotificationsUseCase. Each get() repeats both steps and stores nothing, so how often
 * the use case is created depends on the module and on any wrapping provider.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase;

public final class ChatModule_ProvideSetCountNotificationsUseCaseFactory implements Factory<SetCountNotificationsUseCase> {
  private final ChatModule module;

  private final Provider<NotificationsFeatureApi> notifCationFeatureApiProvider;

  private ChatModule_ProvideSetCountNotificationsUseCaseFactory(ChatModule module, Provider<NotificationsFeatureApi> notifCationFeatureApiProvider) {
    this.module = module;
    this.notifCationFeatureApiProvider = notifCationFeatureApiProvider;
  }

  @Override
  public SetCountNotificationsUseCase get() {
    // The provider is resolved on every call, and its value goes straight to the static method
    // below without being stored.
    return provideSetCountNotificationsUseCase(module, notifCationFeatureApiProvider.get());
  }

  public static ChatModule_ProvideSetCountNotificationsUseCaseFactory create(ChatModule module, Provider<NotificationsFeatureApi> notifCationFeatureApiProvider) {
    return new ChatModule_ProvideSetCountNotificationsUseCaseFactory(module, notifCationFeatureApiProvider);
  }

  public static SetCountNotificationsUseCase provideSetCountNotificationsUseCase(ChatModule module, NotificationsFeatureApi notificationsFeatureApi) {
    // This static form is for callers that already hold the NotificationsFeatureApi. A null use
    // case from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSetCountNotificationsUseCase(notificationsFeatureApi));
  }
}
