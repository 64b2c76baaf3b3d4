/*
 * Produces GetAppealAttachmentsScenarioImpl instances wired with four use cases: getting and
 * loading attachments, and checking sent and removed attachments. create only stores the providers
 * and resolves nothing. get reads all four in field order and passes the results to newInstance.
 * Each get call builds a new scenario; whether the use cases inside are shared between scenarios
 * depends on the providers given to create.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckRemovedAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckSentAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCase;

public final class GetAppealAttachmentsScenarioImpl_Factory
    implements Factory<GetAppealAttachmentsScenarioImpl> {
  private final Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider;

  private final Provider<LoadAttachmentsUseCase> loadAttachmentsUseCaseProvider;

  private final Provider<CheckSentAttachmentsUseCase> checkSentAttachmentsUseCaseProvider;

  private final Provider<CheckRemovedAttachmentsUseCase> checkRemovedAttachmentsUseCaseProvider;

  /**
   * Private, so instances come only from create, which keeps the four providers in the same
   * positions as the constructor parameters.
   */
  private GetAppealAttachmentsScenarioImpl_Factory(
      Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider,
      Provider<LoadAttachmentsUseCase> loadAttachmentsUseCaseProvider,
      Provider<CheckSentAttachmentsUseCase> checkSentAttachmentsUseCaseProvider,
      Provider<CheckRemovedAttachmentsUseCase> checkRemovedAttachmentsUseCaseProvider) {
    this.getAttachmentsUseCaseProvider = getAttachmentsUseCaseProvider;
    this.loadAttachmentsUseCaseProvider = loadAttachmentsUseCaseProvider;
    this.checkSentAttachmentsUseCaseProvider = checkSentAttachmentsUseCaseProvider;
    this.checkRemovedAttachmentsUseCaseProvider = checkRemovedAttachmentsUseCaseProvider;
  }

  @Override
  public GetAppealAttachmentsScenarioImpl get() {
    // Each provider is read once per get, left to right; an exception from any of them stops
    // construction and leaves the later providers unread.
    return newInstance(
        getAttachmentsUseCaseProvider.get(),
        loadAttachmentsUseCaseProvider.get(),
        checkSentAttachmentsUseCaseProvider.get(),
        checkRemovedAttachmentsUseCaseProvider.get());
  }

  public static GetAppealAttachmentsScenarioImpl_Factory create(
      Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider,
      Provider<LoadAttachmentsUseCase> loadAttachmentsUseCaseProvider,
      Provider<CheckSentAttachmentsUseCase> checkSentAttachmentsUseCaseProvider,
      Provider<CheckRemovedAttachmentsUseCase> checkRemovedAttachmentsUseCaseProvider) {
    return new GetAppealAttachmentsScenarioImpl_Factory(
        getAttachmentsUseCaseProvider,
        loadAttachmentsUseCaseProvider,
        checkSentAttachmentsUseCaseProvider,
        checkRemovedAttachmentsUseCaseProvider);
  }

  /**
   * Static and independent of the stored providers, so it can build a scenario from use cases that
   * are already resolved. The four parameter types differ, so a misordered call does not compile.
   */
  public static GetAppealAttachmentsScenarioImpl newInstance(
      GetAttachmentsUseCase getAttachmentsUseCase,
      LoadAttachmentsUseCase loadAttachmentsUseCase,
      CheckSentAttachmentsUseCase checkSentAttachmentsUseCase,
      CheckRemovedAttachmentsUseCase checkRemovedAttachmentsUseCase) {
    return new GetAppealAttachmentsScenarioImpl(
        getAttachmentsUseCase,
        loadAttachmentsUseCase,
        checkSentAttachmentsUseCase,
        checkRemovedAttachmentsUseCase);
  }
}
