/*
 * Produces SendGarbageAppealScenarioImpl objects for Dagger from seven dependencies. Six are
 * resolved to instances on each get call, and the analytics provider is passed on unresolved.
 * create captures all seven providers, get resolves the first six in declaration order and
 * forwards them with the analytics provider to newInstance, and newInstance calls the scenario
 * constructor. The scenario therefore receives the analytics dependency as a javax.inject.Provider
 * and decides itself when to obtain AnalyticsApi.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.ChangeStatusGarbageAppealUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.SendGarbageCommentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class SendGarbageAppealScenarioImpl_Factory implements Factory<SendGarbageAppealScenarioImpl> {
  private final Provider<SetAppealRatingUseCase> setAppealRatingUseCaseProvider;

  private final Provider<AttachmentLoader> attachmentLoaderProvider;

  private final Provider<ChangeStatusGarbageAppealUseCase> changeStatusGarbageAppealUseCaseProvider;

  private final Provider<SendGarbageCommentsUseCase> sendGarbageCommentsUseCaseProvider;

  private final Provider<SendAppealUseCase> sendAppealUseCaseProvider;

  private final Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider;

  /**
   * Unlike the other fields, this provider is never resolved in this class; the provider object
   * itself is what the scenario receives.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Stores all seven providers unchanged and resolves nothing here, so a provider that fails to
   * produce its value fails only once get is called.
   */
  private SendGarbageAppealScenarioImpl_Factory(
      Provider<SetAppealRatingUseCase> setAppealRatingUseCaseProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<ChangeStatusGarbageAppealUseCase> changeStatusGarbageAppealUseCaseProvider,
      Provider<SendGarbageCommentsUseCase> sendGarbageCommentsUseCaseProvider,
      Provider<SendAppealUseCase> sendAppealUseCaseProvider,
      Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.setAppealRatingUseCaseProvider = setAppealRatingUseCaseProvider;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
    this.changeStatusGarbageAppealUseCaseProvider = changeStatusGarbageAppealUseCaseProvider;
    this.sendGarbageCommentsUseCaseProvider = sendGarbageCommentsUseCaseProvider;
    this.sendAppealUseCaseProvider = sendAppealUseCaseProvider;
    this.sendAttachmentsUseCaseProvider = sendAttachmentsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendGarbageAppealScenarioImpl get() {
    // Six providers are resolved left to right on each call, so every get builds a fresh scenario;
    // analyticsProvider is passed without get, which leaves the AnalyticsApi lookup to the
    // scenario.
    return newInstance(setAppealRatingUseCaseProvider.get(), attachmentLoaderProvider.get(), changeStatusGarbageAppealUseCaseProvider
        .get(), sendGarbageCommentsUseCaseProvider.get(), sendAppealUseCaseProvider.get(), sendAttachmentsUseCaseProvider
        .get(), analyticsProvider);
  }

  public static SendGarbageAppealScenarioImpl_Factory create(
      Provider<SetAppealRatingUseCase> setAppealRatingUseCaseProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<ChangeStatusGarbageAppealUseCase> changeStatusGarbageAppealUseCaseProvider,
      Provider<SendGarbageCommentsUseCase> sendGarbageCommentsUseCaseProvider,
      Provider<SendAppealUseCase> sendAppealUseCaseProvider,
      Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new SendGarbageAppealScenarioImpl_Factory(setAppealRatingUseCaseProvider, attachmentLoaderProvider, changeStatusGarbageAppealUseCaseProvider, sendGarbageCommentsUseCaseProvider, sendAppealUseCaseProvider, sendAttachmentsUseCaseProvider, analyticsProvider);
  }

  /**
   * The last parameter is typed as javax.inject.Provider, and the dagger.internal.Provider field
   * satisfies it when get forwards it; direct callers must supply a provider, not an AnalyticsApi
   * instance.
   */
  public static SendGarbageAppealScenarioImpl newInstance(
      SetAppealRatingUseCase setAppealRatingUseCase, AttachmentLoader attachmentLoader,
      ChangeStatusGarbageAppealUseCase changeStatusGarbageAppealUseCase,
      SendGarbageCommentsUseCase sendGarbageCommentsUseCase,
      SendAppealUseCase sendAppealUseCase, SendAttachmentsUseCase sendAttachmentsUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new SendGarbageAppealScenarioImpl(setAppealRatingUseCase, attachmentLoader, changeStatusGarbageAppealUseCase, sendGarbageCommentsUseCase, sendAppealUseCase, sendAttachmentsUseCase, analyticsProvider);
  }
}
