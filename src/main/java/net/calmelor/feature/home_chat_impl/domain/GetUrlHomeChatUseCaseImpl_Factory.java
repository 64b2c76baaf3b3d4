/*
 * Builds GetUrlHomeChatUseCaseImpl objects by passing in a HomeChatRepository taken from the
 * injected provider. Every get() yields a new use case instance.
 */
package net.calmelor.feature.home_chat_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.home_chat_impl.data.HomeChatRepository;

public final class GetUrlHomeChatUseCaseImpl_Factory implements Factory<GetUrlHomeChatUseCaseImpl> {
  private final Provider<HomeChatRepository> repositoryProvider;

  private GetUrlHomeChatUseCaseImpl_Factory(Provider<HomeChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUrlHomeChatUseCaseImpl get() {
    // The repository is fetched at call time, so each new use case gets whatever the repository
    // provider hands out then.
    return newInstance(repositoryProvider.get());
  }

  public static GetUrlHomeChatUseCaseImpl_Factory create(
      Provider<HomeChatRepository> repositoryProvider) {
    return new GetUrlHomeChatUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * This calls the constructor directly, so the result cannot be null and needs no provides-style
   * check.
   */
  public static GetUrlHomeChatUseCaseImpl newInstance(HomeChatRepository repository) {
    return new GetUrlHomeChatUseCaseImpl(repository);
  }
}
