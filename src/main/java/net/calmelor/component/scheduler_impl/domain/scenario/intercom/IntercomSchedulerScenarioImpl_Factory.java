/*
 * Assembles IntercomSchedulerScenarioImpl from six intercom schedule use cases (get, load, add,
 * delete, change status, edit) plus a resource extension, an alert viewer and the call feature
 * API. create() stores the nine providers; get() resolves every one of them on each call, in field
 * order, and hands the values to newInstance, which invokes the scenario constructor positionally.
 * Because nothing is cached, each get() builds a fresh scenario, and whether its dependencies are
 * shared depends on how each provider is bound.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.scheduler_impl.data.storage.IntercomAlertViewer;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.AddIntercomScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.ChangeStatusIntercomScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.DeleteIntercomScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.EditIntercomScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.GetIntercomSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.LoadIntercomSchedulerUseCase;
import net.calmelor.feature.call_api.CallFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntercomSchedulerScenarioImpl_Factory implements Factory<IntercomSchedulerScenarioImpl> {
  // The six use-case providers starting here reach the scenario in this same order: get, load,
  // add, delete, change status, edit.
  private final Provider<GetIntercomSchedulerUseCase> getIntercomSchedulerUseCaseProvider;

  private final Provider<LoadIntercomSchedulerUseCase> loadIntercomSchedulerUseCaseProvider;

  private final Provider<AddIntercomScheduleUseCase> addIntercomScheduleUseCaseProvider;

  private final Provider<DeleteIntercomScheduleUseCase> deleteIntercomScheduleUseCaseProvider;

  private final Provider<ChangeStatusIntercomScheduleUseCase> changeStatusIntercomScheduleUseCaseProvider;

  private final Provider<EditIntercomScheduleUseCase> editIntercomScheduleUseCaseProvider;

  // Typed as the nested ResourceProvider.Extension, not ResourceProvider itself; newInstance
  // receives its value as the resource argument.
  private final Provider<ResourceProvider.Extension> resourceProvider;

  // Resolved only when get() runs, like every other provider here, never during create().
  private final Provider<IntercomAlertViewer> alertViewerProvider;

  // Brings in the CallFeatureApi type, so the scenario depends on the call feature's API as well
  // as on the scheduler use cases.
  private final Provider<CallFeatureApi> callFeatureApiProvider;

  // Private; instances come through create(), which passes the nine providers through unchanged
  // and in the same order.
  private IntercomSchedulerScenarioImpl_Factory(
      Provider<GetIntercomSchedulerUseCase> getIntercomSchedulerUseCaseProvider,
      Provider<LoadIntercomSchedulerUseCase> loadIntercomSchedulerUseCaseProvider,
      Provider<AddIntercomScheduleUseCase> addIntercomScheduleUseCaseProvider,
      Provider<DeleteIntercomScheduleUseCase> deleteIntercomScheduleUseCaseProvider,
      Provider<ChangeStatusIntercomScheduleUseCase> changeStatusIntercomScheduleUseCaseProvider,
      Provider<EditIntercomScheduleUseCase> editIntercomScheduleUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<IntercomAlertViewer> alertViewerProvider,
      Provider<CallFeatureApi> callFeatureApiProvider) {
    this.getIntercomSchedulerUseCaseProvider = getIntercomSchedulerUseCaseProvider;
    this.loadIntercomSchedulerUseCaseProvider = loadIntercomSchedulerUseCaseProvider;
    this.addIntercomScheduleUseCaseProvider = addIntercomScheduleUseCaseProvider;
    this.deleteIntercomScheduleUseCaseProvider = deleteIntercomScheduleUseCaseProvider;
    this.changeStatusIntercomScheduleUseCaseProvider = changeStatusIntercomScheduleUseCaseProvider;
    this.editIntercomScheduleUseCaseProvider = editIntercomScheduleUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.alertViewerProvider = alertViewerProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
  }

  @Override
  public IntercomSchedulerScenarioImpl get() {
    // All nine providers are resolved before construction starts, so a failure in any of them,
    // including the last one for the call feature API, propagates from get() with no scenario
    // built.
    return newInstance(getIntercomSchedulerUseCaseProvider.get(), loadIntercomSchedulerUseCaseProvider.get(), addIntercomScheduleUseCaseProvider.get(), deleteIntercomScheduleUseCaseProvider.get(), changeStatusIntercomScheduleUseCaseProvider.get(), editIntercomScheduleUseCaseProvider.get(), resourceProvider.get(), alertViewerProvider.get(), callFeatureApiProvider.get());
  }

  // Calls no provider, so creating the factory resolves no dependency; resolution waits for get().
  public static IntercomSchedulerScenarioImpl_Factory create(
      Provider<GetIntercomSchedulerUseCase> getIntercomSchedulerUseCaseProvider,
      Provider<LoadIntercomSchedulerUseCase> loadIntercomSchedulerUseCaseProvider,
      Provider<AddIntercomScheduleUseCase> addIntercomScheduleUseCaseProvider,
      Provider<DeleteIntercomScheduleUseCase> deleteIntercomScheduleUseCaseProvider,
      Provider<ChangeStatusIntercomScheduleUseCase> changeStatusIntercomScheduleUseCaseProvider,
      Provider<EditIntercomScheduleUseCase> editIntercomScheduleUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<IntercomAlertViewer> alertViewerProvider,
      Provider<CallFeatureApi> callFeatureApiProvider) {
    return new IntercomSchedulerScenarioImpl_Factory(getIntercomSchedulerUseCaseProvider, loadIntercomSchedulerUseCaseProvider, addIntercomScheduleUseCaseProvider, deleteIntercomScheduleUseCaseProvider, changeStatusIntercomScheduleUseCaseProvider, editIntercomScheduleUseCaseProvider, resourceProvider, alertViewerProvider, callFeatureApiProvider);
  }

  // Arguments go to the constructor positionally with no null checks, so this parameter list must
  // follow the IntercomSchedulerScenarioImpl constructor order.
  public static IntercomSchedulerScenarioImpl newInstance(
      GetIntercomSchedulerUseCase getIntercomSchedulerUseCase,
      LoadIntercomSchedulerUseCase loadIntercomSchedulerUseCase,
      AddIntercomScheduleUseCase addIntercomScheduleUseCase,
      DeleteIntercomScheduleUseCase deleteIntercomScheduleUseCase,
      ChangeStatusIntercomScheduleUseCase changeStatusIntercomScheduleUseCase,
      EditIntercomScheduleUseCase editIntercomScheduleUseCase, ResourceProvider.Extension resource,
      IntercomAlertViewer alertViewer, CallFeatureApi callFeatureApi) {
    return new IntercomSchedulerScenarioImpl(getIntercomSchedulerUseCase, loadIntercomSchedulerUseCase, addIntercomScheduleUseCase, deleteIntercomScheduleUseCase, changeStatusIntercomScheduleUseCase, editIntercomScheduleUseCase, resource, alertViewer, callFeatureApi);
  }
}
