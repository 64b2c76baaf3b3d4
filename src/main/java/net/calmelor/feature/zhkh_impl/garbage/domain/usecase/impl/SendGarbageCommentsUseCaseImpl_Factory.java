/*
 * Builds SendGarbageCommentsUseCaseImpl objects for Dagger from a GarbageAppealRepository provider
 * and a ResourceProvider.Extension provider. create() stores the two providers once, and each
 * later get() pulls a value from both and hands them to newInstance, which calls the constructor.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository;

public final class SendGarbageCommentsUseCaseImpl_Factory implements Factory<SendGarbageCommentsUseCaseImpl> {
  private final Provider<GarbageAppealRepository> garbageAppealRepositoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SendGarbageCommentsUseCaseImpl_Factory(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.garbageAppealRepositoryProvider = garbageAppealRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SendGarbageCommentsUseCaseImpl get() {
    // Both providers are asked again on every call, repository first, so whether the use case
    // shares a repository or extension depends on how those bindings are scoped.
    return newInstance(garbageAppealRepositoryProvider.get(), resourceProvider.get());
  }

  public static SendGarbageCommentsUseCaseImpl_Factory create(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SendGarbageCommentsUseCaseImpl_Factory(garbageAppealRepositoryProvider, resourceProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and want to skip the
   * providers.
   */
  public static SendGarbageCommentsUseCaseImpl newInstance(
      GarbageAppealRepository garbageAppealRepository, ResourceProvider.Extension resourceProvider) {
    return new SendGarbageCommentsUseCaseImpl(garbageAppealRepository, resourceProvider);
  }
}
