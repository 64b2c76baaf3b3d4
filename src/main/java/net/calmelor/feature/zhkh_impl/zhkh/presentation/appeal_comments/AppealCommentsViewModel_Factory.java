/*
 * Supplies AppealCommentsViewModel instances built from three scenario dependencies, each held as
 * a provider. Every get call takes one value from each provider and passes all three to
 * newInstance. newInstance forwards them to the view model constructor in a fixed order: details,
 * change, attachments.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenario;

public final class AppealCommentsViewModel_Factory implements Factory<AppealCommentsViewModel> {
  private final Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider;

  private final Provider<ChangeAppealScenario> changeAppealScenarioProvider;

  private final Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider;

  private AppealCommentsViewModel_Factory(
      Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider,
      Provider<ChangeAppealScenario> changeAppealScenarioProvider,
      Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider) {
    this.getAppealDetailsScenarioProvider = getAppealDetailsScenarioProvider;
    this.changeAppealScenarioProvider = changeAppealScenarioProvider;
    this.getAppealAttachmentsScenarioProvider = getAppealAttachmentsScenarioProvider;
  }

  @Override
  public AppealCommentsViewModel get() {
    // The providers are called left to right. If one throws, the later ones are not asked and no
    // view model is built.
    return newInstance(getAppealDetailsScenarioProvider.get(), changeAppealScenarioProvider.get(), getAppealAttachmentsScenarioProvider.get());
  }

  public static AppealCommentsViewModel_Factory create(
      Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider,
      Provider<ChangeAppealScenario> changeAppealScenarioProvider,
      Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider) {
    return new AppealCommentsViewModel_Factory(getAppealDetailsScenarioProvider, changeAppealScenarioProvider, getAppealAttachmentsScenarioProvider);
  }

  /**
   * Callers that already hold the scenarios can use this to bypass the providers. The three
   * parameters have distinct types, so an argument order that does not match fails to compile
   * instead of passing the wrong scenario.
   */
  public static AppealCommentsViewModel newInstance(
      GetAppealDetailsScenario getAppealDetailsScenario, ChangeAppealScenario changeAppealScenario,
      GetAppealAttachmentsScenario getAppealAttachmentsScenario) {
    return new AppealCommentsViewModel(getAppealDetailsScenario, changeAppealScenario, getAppealAttachmentsScenario);
  }
}
