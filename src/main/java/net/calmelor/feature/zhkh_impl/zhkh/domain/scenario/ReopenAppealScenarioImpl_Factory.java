/*
 * Creates ReopenAppealScenarioImpl from a SendAttachmentsUseCase, a ChangeAppealTypeUseCase and a
 * ResourceProvider.Extension. get resolves the three providers, and newInstance hands them to the
 * constructor in that order.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCase;

public final class ReopenAppealScenarioImpl_Factory implements Factory<ReopenAppealScenarioImpl> {
  private final Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider;

  /**
   * ChangeAppealScenarioImpl_Factory also receives a ChangeAppealTypeUseCase provider; each
   * factory holds its own.
   */
  private final Provider<ChangeAppealTypeUseCase> reopenAppealUseCaseProvider;

  /**
   * Typed to the nested ResourceProvider.Extension, so a Provider of plain ResourceProvider cannot
   * be passed here.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ReopenAppealScenarioImpl_Factory(
      Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider,
      Provider<ChangeAppealTypeUseCase> reopenAppealUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.sendAttachmentsUseCaseProvider = sendAttachmentsUseCaseProvider;
    this.reopenAppealUseCaseProvider = reopenAppealUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReopenAppealScenarioImpl get() {
    // Follows left-to-right argument evaluation: the attachment sender is resolved first, then the
    // type change use case, then the resources.
    return newInstance(
        sendAttachmentsUseCaseProvider.get(),
        reopenAppealUseCaseProvider.get(),
        resourceProvider.get());
  }

  public static ReopenAppealScenarioImpl_Factory create(
      Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider,
      Provider<ChangeAppealTypeUseCase> reopenAppealUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ReopenAppealScenarioImpl_Factory(
        sendAttachmentsUseCaseProvider, reopenAppealUseCaseProvider, resourceProvider);
  }

  /**
   * Static, so callers holding ready instances can skip the providers.
   */
  public static ReopenAppealScenarioImpl newInstance(
      SendAttachmentsUseCase sendAttachmentsUseCase,
      ChangeAppealTypeUseCase reopenAppealUseCase,
      ResourceProvider.Extension resourceProvider) {
    return new ReopenAppealScenarioImpl(sendAttachmentsUseCase, reopenAppealUseCase, resourceProvider);
  }
}
