/*
 * Builds SmartSocketsSchedulerScenarioImpl objects from seven providers: six scheduler use cases
 * from the parentalsocket package (add, get, load, delete, change status and edit) and a
 * ResourceProvider.Extension. The parameter list is the same as the one the parental scenario
 * factory uses. create keeps the providers, and each get() resolves them all and passes the
 * results to newInstance, which calls the constructor in the same order.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.sockets;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCase;

public final class SmartSocketsSchedulerScenarioImpl_Factory implements Factory<SmartSocketsSchedulerScenarioImpl> {
  /**
   * The seven provider fields are held unresolved and never reassigned; none is called until get()
   * runs.
   */
  private final Provider<AddSchedulerUseCase> addSchedulerUseCaseProvider;

  private final Provider<GetSchedulerUseCase> getSchedulerUseCaseProvider;

  private final Provider<LoadSchedulerUseCase> loadSchedulerUseCaseProvider;

  private final Provider<DeleteSchedulerUseCase> deleteSchedulerUseCaseProvider;

  private final Provider<ChangeStatusScheduleUseCase> changeStatusScheduleUseCaseProvider;

  private final Provider<EditSchedulerUseCase> editSchedulerUseCaseProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Private, so create is how a factory is obtained; the providers are stored without a null
   * check, so a null one only fails when get() dereferences it.
   */
  private SmartSocketsSchedulerScenarioImpl_Factory(
      Provider<AddSchedulerUseCase> addSchedulerUseCaseProvider,
      Provider<GetSchedulerUseCase> getSchedulerUseCaseProvider,
      Provider<LoadSchedulerUseCase> loadSchedulerUseCaseProvider,
      Provider<DeleteSchedulerUseCase> deleteSchedulerUseCaseProvider,
      Provider<ChangeStatusScheduleUseCase> changeStatusScheduleUseCaseProvider,
      Provider<EditSchedulerUseCase> editSchedulerUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.addSchedulerUseCaseProvider = addSchedulerUseCaseProvider;
    this.getSchedulerUseCaseProvider = getSchedulerUseCaseProvider;
    this.loadSchedulerUseCaseProvider = loadSchedulerUseCaseProvider;
    this.deleteSchedulerUseCaseProvider = deleteSchedulerUseCaseProvider;
    this.changeStatusScheduleUseCaseProvider = changeStatusScheduleUseCaseProvider;
    this.editSchedulerUseCaseProvider = editSchedulerUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SmartSocketsSchedulerScenarioImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order, from
    // add to the resource extension; a new scenario is built per call, while whether its use cases
    // are shared depends on each provider.
    return newInstance(
        addSchedulerUseCaseProvider.get(),
        getSchedulerUseCaseProvider.get(),
        loadSchedulerUseCaseProvider.get(),
        deleteSchedulerUseCaseProvider.get(),
        changeStatusScheduleUseCaseProvider.get(),
        editSchedulerUseCaseProvider.get(),
        resourceProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so nothing is resolved until get() is used.
   */
  public static SmartSocketsSchedulerScenarioImpl_Factory create(
      Provider<AddSchedulerUseCase> addSchedulerUseCaseProvider,
      Provider<GetSchedulerUseCase> getSchedulerUseCaseProvider,
      Provider<LoadSchedulerUseCase> loadSchedulerUseCaseProvider,
      Provider<DeleteSchedulerUseCase> deleteSchedulerUseCaseProvider,
      Provider<ChangeStatusScheduleUseCase> changeStatusScheduleUseCaseProvider,
      Provider<EditSchedulerUseCase> editSchedulerUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SmartSocketsSchedulerScenarioImpl_Factory(
        addSchedulerUseCaseProvider,
        getSchedulerUseCaseProvider,
        loadSchedulerUseCaseProvider,
        deleteSchedulerUseCaseProvider,
        changeStatusScheduleUseCaseProvider,
        editSchedulerUseCaseProvider,
        resourceProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the scenario directly; the
   * arguments reach the constructor unchanged and in the same order.
   */
  public static SmartSocketsSchedulerScenarioImpl newInstance(
      AddSchedulerUseCase addSchedulerUseCase, GetSchedulerUseCase getSchedulerUseCase,
      LoadSchedulerUseCase loadSchedulerUseCase, DeleteSchedulerUseCase deleteSchedulerUseCase,
      ChangeStatusScheduleUseCase changeStatusScheduleUseCase,
      EditSchedulerUseCase editSchedulerUseCase, ResourceProvider.Extension resourceProvider) {
    return new SmartSocketsSchedulerScenarioImpl(addSchedulerUseCase, getSchedulerUseCase, loadSchedulerUseCase, deleteSchedulerUseCase, changeStatusScheduleUseCase, editSchedulerUseCase, resourceProvider);
  }
}
