/*
 * Provides the chat feature's WorkManager WorkerFactory: a ChatFeatureApi taken from the provider
 * goes to WorkerBindingModule.Companion.provideChatWorkerFactory, and the returned factory is
 * checked for null before Dagger receives it.
 */
package com.calmelor.lk.di.module;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_api.ChatFeatureApi;

public final class WorkerBindingModule_Companion_ProvideChatWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<ChatFeatureApi> chatFeatureApiProvider;

  private WorkerBindingModule_Companion_ProvideChatWorkerFactoryFactory(
      Provider<ChatFeatureApi> chatFeatureApiProvider) {
    // The provider is stored and resolved only later, inside get().
    this.chatFeatureApiProvider = chatFeatureApiProvider;
  }

  @Override
  public WorkerFactory get() {
    // Nothing is cached, so a fresh provider lookup and module call happen on each request.
    return provideChatWorkerFactory(chatFeatureApiProvider.get());
  }

  public static WorkerBindingModule_Companion_ProvideChatWorkerFactoryFactory create(
      Provider<ChatFeatureApi> chatFeatureApiProvider) {
    return new WorkerBindingModule_Companion_ProvideChatWorkerFactoryFactory(chatFeatureApiProvider);
  }

  /**
   * Throws NullPointerException if the module method yields null.
   */
  public static WorkerFactory provideChatWorkerFactory(ChatFeatureApi chatFeatureApi) {
    return Preconditions.checkNotNullFromProvides(WorkerBindingModule.Companion.provideChatWorkerFactory(chatFeatureApi));
  }
}
