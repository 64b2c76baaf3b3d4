/*
 * Constructs AppealDetailsViewModelNew for Dagger from three scenario dependencies: details,
 * change and attachments. The factory keeps one provider per dependency, and each get() call
 * resolves all three and passes them to newInstance. Every call therefore yields a new view model
 * built from whatever the providers return at that moment. newInstance can also be used alone when
 * the scenarios are already at hand.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenario;

public final class AppealDetailsViewModelNew_Factory implements Factory<AppealDetailsViewModelNew> {
  private final Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider;

  private final Provider<ChangeAppealScenario> changeAppealScenarioProvider;

  private final Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider;

  /**
   * Private, so instances come only from create(); the providers are stored as given, with no null
   * checks.
   */
  private AppealDetailsViewModelNew_Factory(
      Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider,
      Provider<ChangeAppealScenario> changeAppealScenarioProvider,
      Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider) {
    this.getAppealDetailsScenarioProvider = getAppealDetailsScenarioProvider;
    this.changeAppealScenarioProvider = changeAppealScenarioProvider;
    this.getAppealAttachmentsScenarioProvider = getAppealAttachmentsScenarioProvider;
  }

  @Override
  public AppealDetailsViewModelNew get() {
    // The three get() calls run left to right, details, then change, then attachments, before the
    // view model is constructed; nothing is cached here, so a provider that creates objects yields
    // fresh scenarios each time.
    return newInstance(getAppealDetailsScenarioProvider.get(), changeAppealScenarioProvider.get(), getAppealAttachmentsScenarioProvider.get());
  }

  public static AppealDetailsViewModelNew_Factory create(
      Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider,
      Provider<ChangeAppealScenario> changeAppealScenarioProvider,
      Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider) {
    return new AppealDetailsViewModelNew_Factory(getAppealDetailsScenarioProvider, changeAppealScenarioProvider, getAppealAttachmentsScenarioProvider);
  }

  public static AppealDetailsViewModelNew newInstance(
      GetAppealDetailsScenario getAppealDetailsScenario,
      ChangeAppealScenario changeAppealScenario,
      GetAppealAttachmentsScenario getAppealAttachmentsScenario) {
    return new AppealDetailsViewModelNew(getAppealDetailsScenario, changeAppealScenario, getAppealAttachmentsScenario);
  }
}
