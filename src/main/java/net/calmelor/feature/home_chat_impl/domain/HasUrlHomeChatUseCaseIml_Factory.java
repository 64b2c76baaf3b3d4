/*
 * Builds HasUrlHomeChatUseCaseIml objects around a HomeChatRepository drawn from the injected
 * provider. Each get() creates a new instance.
 */
package net.calmelor.feature.home_chat_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.home_chat_impl.data.HomeChatRepository;

public final class HasUrlHomeChatUseCaseIml_Factory implements Factory<HasUrlHomeChatUseCaseIml> {
  private final Provider<HomeChatRepository> repositoryProvider;

  private HasUrlHomeChatUseCaseIml_Factory(Provider<HomeChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasUrlHomeChatUseCaseIml get() {
    // The repository provider is queried on every get(), not once at creation, so each instance
    // gets the repository current at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static HasUrlHomeChatUseCaseIml_Factory create(
      Provider<HomeChatRepository> repositoryProvider) {
    return new HasUrlHomeChatUseCaseIml_Factory(repositoryProvider);
  }

  /**
   * A direct constructor call. The static form lets the graph build the object without going
   * through a factory instance.
   */
  public static HasUrlHomeChatUseCaseIml newInstance(HomeChatRepository repository) {
    return new HasUrlHomeChatUseCaseIml(repository);
  }
}
