/*
 * Produces EditPhoneViewModel objects from providers of analytics, EditDataStateHandler,
 * PersonalDataScenario and EditingPhoneEmailDelegate. The four providers are fixed when create
 * runs. On every get, the factory fetches the handler, scenario and delegate and forwards them to
 * newInstance together with the analytics provider itself. newInstance then calls the view model
 * constructor.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.handler.EditDataStateHandler;
import net.calmelor.feature.notifications_impl.domain.scenario.data.PersonalDataScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;

public final class EditPhoneViewModel_Factory implements Factory<EditPhoneViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<EditDataStateHandler> editDataStateHandlerProvider;

  private final Provider<PersonalDataScenario> dataScenarioProvider;

  /**
   * Fetched anew on each get call and supplied as the fourth constructor argument.
   */
  private final Provider<EditingPhoneEmailDelegate> sendDataDelegateProvider;

  private EditPhoneViewModel_Factory(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<EditDataStateHandler> editDataStateHandlerProvider,
      Provider<PersonalDataScenario> dataScenarioProvider,
      Provider<EditingPhoneEmailDelegate> sendDataDelegateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.editDataStateHandlerProvider = editDataStateHandlerProvider;
    this.dataScenarioProvider = dataScenarioProvider;
    this.sendDataDelegateProvider = sendDataDelegateProvider;
  }

  @Override
  public EditPhoneViewModel get() {
    // Only the last three providers are called, in left-to-right order. The analytics provider
    // reaches the view model as is, so constructing it fetches no analytics API.
    return newInstance(analyticsProvider, editDataStateHandlerProvider.get(), dataScenarioProvider.get(), sendDataDelegateProvider.get());
  }

  public static EditPhoneViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<EditDataStateHandler> editDataStateHandlerProvider,
      Provider<PersonalDataScenario> dataScenarioProvider,
      Provider<EditingPhoneEmailDelegate> sendDataDelegateProvider) {
    return new EditPhoneViewModel_Factory(
        analyticsProvider,
        editDataStateHandlerProvider,
        dataScenarioProvider,
        sendDataDelegateProvider);
  }

  /**
   * The parameters mirror the EditPhoneViewModel constructor in order, and only analytics arrives
   * as a provider rather than a resolved value.
   */
  public static EditPhoneViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider, EditDataStateHandler editDataStateHandler, PersonalDataScenario dataScenario, EditingPhoneEmailDelegate sendDataDelegate) {
    return new EditPhoneViewModel(analyticsProvider, editDataStateHandler, dataScenario, sendDataDelegate);
  }
}
