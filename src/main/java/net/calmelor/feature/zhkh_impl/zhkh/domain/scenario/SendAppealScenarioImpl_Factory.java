/*
 * Wires SendAppealScenarioImpl to eleven use cases covering categories, company, agreement,
 * access, sending and editing the appeal, sending, deleting, getting and loading attachments, and
 * change analytics. create stores the eleven providers in a fixed order. get resolves each of them
 * once per call in that order, and newInstance passes the results by position to the scenario
 * constructor. Adding or removing a dependency means editing the fields, the constructor, create,
 * get and newInstance together. Each of the eleven types is distinct, so a mismatch in count or
 * type fails to compile.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.EditAppealUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetAppealAgreementUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCategoriesUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendChangingAppealAnalyticsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCase;

public final class SendAppealScenarioImpl_Factory implements Factory<SendAppealScenarioImpl> {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  /**
   * GetZhkhAccessScenarioImpl_Factory also takes GetCompanyUseCase; the two factories hold
   * separate providers for it.
   */
  private final Provider<GetCompanyUseCase> getCompanyUseCaseProvider;

  private final Provider<GetAppealAgreementUseCase> getAppealAgreementUseCaseProvider;

  /**
   * GetAppealAccessUseCase is likewise also a dependency of GetZhkhAccessScenarioImpl.
   */
  private final Provider<GetAppealAccessUseCase> getAppealAccessUseCaseProvider;

  private final Provider<SendAppealUseCase> sendAppealUseCaseProvider;

  /**
   * ReopenAppealScenarioImpl_Factory also takes SendAttachmentsUseCase.
   */
  private final Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider;

  /**
   * EditAppealUseCase sits between the attachment sender and the attachment deleter in every
   * argument list, so a change near it must be mirrored in each list.
   */
  private final Provider<EditAppealUseCase> editAppealUseCaseProvider;

  private final Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider;

  /**
   * GetAttachmentsUseCase and the loader in the next field are the same two types that
   * GetAppealAttachmentsScenarioImpl_Factory injects.
   */
  private final Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider;

  private final Provider<LoadAttachmentsUseCase> loadAttachmentsUseCaseProvider;

  private final Provider<SendChangingAppealAnalyticsUseCase> sendChangingAppealAnalyticsUseCaseProvider;

  /**
   * Private; its eleven parameters follow the field order, which get and newInstance also follow.
   */
  private SendAppealScenarioImpl_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCompanyUseCase> getCompanyUseCaseProvider,
      Provider<GetAppealAgreementUseCase> getAppealAgreementUseCaseProvider,
      Provider<GetAppealAccessUseCase> getAppealAccessUseCaseProvider,
      Provider<SendAppealUseCase> sendAppealUseCaseProvider,
      Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider,
      Provider<EditAppealUseCase> editAppealUseCaseProvider,
      Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider,
      Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider,
      Provider<LoadAttachmentsUseCase> loadAttachmentsUseCaseProvider,
      Provider<SendChangingAppealAnalyticsUseCase> sendChangingAppealAnalyticsUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getCompanyUseCaseProvider = getCompanyUseCaseProvider;
    this.getAppealAgreementUseCaseProvider = getAppealAgreementUseCaseProvider;
    this.getAppealAccessUseCaseProvider = getAppealAccessUseCaseProvider;
    this.sendAppealUseCaseProvider = sendAppealUseCaseProvider;
    this.sendAttachmentsUseCaseProvider = sendAttachmentsUseCaseProvider;
    this.editAppealUseCaseProvider = editAppealUseCaseProvider;
    this.deleteAttachmentsUseCaseProvider = deleteAttachmentsUseCaseProvider;
    this.getAttachmentsUseCaseProvider = getAttachmentsUseCaseProvider;
    this.loadAttachmentsUseCaseProvider = loadAttachmentsUseCaseProvider;
    this.sendChangingAppealAnalyticsUseCaseProvider = sendChangingAppealAnalyticsUseCaseProvider;
  }

  @Override
  public SendAppealScenarioImpl get() {
    // Eleven providers are read left to right, so a slow or failing provider late in the list
    // delays or aborts construction after the earlier ones have already been resolved.
    return newInstance(
        getCategoriesUseCaseProvider.get(),
        getCompanyUseCaseProvider.get(),
        getAppealAgreementUseCaseProvider.get(),
        getAppealAccessUseCaseProvider.get(),
        sendAppealUseCaseProvider.get(),
        sendAttachmentsUseCaseProvider.get(),
        editAppealUseCaseProvider.get(),
        deleteAttachmentsUseCaseProvider.get(),
        getAttachmentsUseCaseProvider.get(),
        loadAttachmentsUseCaseProvider.get(),
        sendChangingAppealAnalyticsUseCaseProvider.get());
  }

  /**
   * Stores references only and reads no provider, so building the factory itself never fails on a
   * dependency.
   */
  public static SendAppealScenarioImpl_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCompanyUseCase> getCompanyUseCaseProvider,
      Provider<GetAppealAgreementUseCase> getAppealAgreementUseCaseProvider,
      Provider<GetAppealAccessUseCase> getAppealAccessUseCaseProvider,
      Provider<SendAppealUseCase> sendAppealUseCaseProvider,
      Provider<SendAttachmentsUseCase> sendAttachmentsUseCaseProvider,
      Provider<EditAppealUseCase> editAppealUseCaseProvider,
      Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider,
      Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider,
      Provider<LoadAttachmentsUseCase> loadAttachmentsUseCaseProvider,
      Provider<SendChangingAppealAnalyticsUseCase> sendChangingAppealAnalyticsUseCaseProvider) {
    return new SendAppealScenarioImpl_Factory(
        getCategoriesUseCaseProvider,
        getCompanyUseCaseProvider,
        getAppealAgreementUseCaseProvider,
        getAppealAccessUseCaseProvider,
        sendAppealUseCaseProvider,
        sendAttachmentsUseCaseProvider,
        editAppealUseCaseProvider,
        deleteAttachmentsUseCaseProvider,
        getAttachmentsUseCaseProvider,
        loadAttachmentsUseCaseProvider,
        sendChangingAppealAnalyticsUseCaseProvider);
  }

  /**
   * Accepts use cases that are already resolved, so a caller can build the scenario without any
   * providers. The argument order must follow the constructor, and the distinct parameter types
   * enforce that at compile time.
   */
  public static SendAppealScenarioImpl newInstance(
      GetCategoriesUseCase getCategoriesUseCase,
      GetCompanyUseCase getCompanyUseCase,
      GetAppealAgreementUseCase getAppealAgreementUseCase,
      GetAppealAccessUseCase getAppealAccessUseCase,
      SendAppealUseCase sendAppealUseCase,
      SendAttachmentsUseCase senAttachmentsUseCase,
      EditAppealUseCase editAppealUseCase,
      DeleteAttachmentsUseCase deleteAttachmentsUseCase,
      GetAttachmentsUseCase getAttachmentsUseCase,
      LoadAttachmentsUseCase loadAttachmentsUseCase,
      SendChangingAppealAnalyticsUseCase sendChangingAppealAnalyticsUseCase) {
    // Each argument is forwarded unchanged, with no defaults or null checks applied here.
    return new SendAppealScenarioImpl(
        getCategoriesUseCase,
        getCompanyUseCase,
        getAppealAgreementUseCase,
        getAppealAccessUseCase,
        sendAppealUseCase,
        senAttachmentsUseCase,
        editAppealUseCase,
        deleteAttachmentsUseCase,
        getAttachmentsUseCase,
        loadAttachmentsUseCase,
        sendChangingAppealAnalyticsUseCase);
  }
}
