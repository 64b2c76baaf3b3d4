/*
 * Assembles EditEmailViewModel objects from four providers: analytics, EditDataStateHandler,
 * PersonalDataScenario and EditingPhoneEmailDelegate. create stores all four. Each get call
 * resolves the last three and passes them to newInstance, along with the analytics provider, which
 * stays unresolved. newInstance invokes the constructor in that same argument order.
 */
package net.calmelor.feature.notifications_impl.presenter.editemail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.handler.EditDataStateHandler;
import net.calmelor.feature.notifications_impl.domain.scenario.data.PersonalDataScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<EditDataStateHandler> editDataStateHandlerProvider;

  private final Provider<PersonalDataScenario> dataScenarioProvider;

  /**
   * Resolved on every get call and passed as the view model's fourth constructor argument.
   */
  private final Provider<EditingPhoneEmailDelegate> sendDataDelegateProvider;

  private EditEmailViewModel_Factory(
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
  public EditEmailViewModel get() {
    // Arguments are resolved left to right: state handler, then scenario, then delegate. Analytics
    // stays a provider, so no analytics API is fetched while the view model is built.
    return newInstance(analyticsProvider, editDataStateHandlerProvider.get(), dataScenarioProvider.get(), sendDataDelegateProvider.get());
  }

  public static EditEmailViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<EditDataStateHandler> editDataStateHandlerProvider,
      Provider<PersonalDataScenario> dataScenarioProvider,
      Provider<EditingPhoneEmailDelegate> sendDataDelegateProvider) {
    return new EditEmailViewModel_Factory(
        analyticsProvider,
        editDataStateHandlerProvider,
        dataScenarioProvider,
        sendDataDelegateProvider);
  }

  /**
   * The argument order must match the EditEmailViewModel constructor, and every argument except
   * the analytics provider must be an already resolved value.
   */
  public static EditEmailViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider, EditDataStateHandler editDataStateHandler, PersonalDataScenario dataScenario, EditingPhoneEmailDelegate sendDataDelegate) {
    return new EditEmailViewModel(analyticsProvider, editDataStateHandler, dataScenario, sendDataDelegate);
  }
}
