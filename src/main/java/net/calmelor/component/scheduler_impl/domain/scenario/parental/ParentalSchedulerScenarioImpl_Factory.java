/*
 * Builds ParentalSchedulerScenarioImpl objects from seven providers: six scheduler use cases (add,
 * get, load, delete, change status and edit) and a ResourceProvider.Extension. create keeps the
 * providers, and each get() resolves all of them and passes the results to newInstance, which
 * invokes the constructor with them in the same order. Callers that already hold the seven
 * dependencies can use newInstance directly and bypass the providers.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.parental;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCase;

public final class ParentalSchedulerScenarioImpl_Factory implements Factory<ParentalSchedulerScenarioImpl> {
  /**
   * The seven provider fields are stored unresolved and never reassigned, so no use case is
   * created until get() runs.
   */
  private final Provider<AddSchedulerUseCase> addSchedulerUseCaseProvider;

  private final Provider<GetSchedulerUseCase> getSchedulerUseCaseProvider;

  private final Provider<LoadSchedulerUseCase> loadSchedulerUseCaseProvider;

  private final Provider<DeleteSchedulerUseCase> deleteSchedulerUseCaseProvider;

  private final Provider<ChangeStatusScheduleUseCase> changeStatusScheduleUseCaseProvider;

  private final Provider<EditSchedulerUseCase> editSchedulerUseCaseProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Private, so create is how a factory is obtained; no argument is checked for null, so a missing
   * provider surfaces only as a NullPointerException from get().
   */
  private ParentalSchedulerScenarioImpl_Factory(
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
  public ParentalSchedulerScenarioImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order, from
    // the add use case to the resource extension; each call builds a new scenario, while whether
    // any use case is shared depends on its provider.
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
   * Only wraps the providers: none of them is called here, so a provider that cannot yet supply
   * its value causes no failure until get().
   */
  public static ParentalSchedulerScenarioImpl_Factory create(
      Provider<AddSchedulerUseCase> addSchedulerUseCaseProvider,
      Provider<GetSchedulerUseCase> getSchedulerUseCaseProvider,
      Provider<LoadSchedulerUseCase> loadSchedulerUseCaseProvider,
      Provider<DeleteSchedulerUseCase> deleteSchedulerUseCaseProvider,
      Provider<ChangeStatusScheduleUseCase> changeStatusScheduleUseCaseProvider,
      Provider<EditSchedulerUseCase> editSchedulerUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ParentalSchedulerScenarioImpl_Factory(
        addSchedulerUseCaseProvider,
        getSchedulerUseCaseProvider,
        loadSchedulerUseCaseProvider,
        deleteSchedulerUseCaseProvider,
        changeStatusScheduleUseCaseProvider,
        editSchedulerUseCaseProvider,
        resourceProvider);
  }

  /**
   * Takes dependencies that are already built, for example in a test, and adds no logic beyond the
   * constructor call.
   */
  public static ParentalSchedulerScenarioImpl newInstance(AddSchedulerUseCase addSchedulerUseCase,
      GetSchedulerUseCase getSchedulerUseCase, LoadSchedulerUseCase loadSchedulerUseCase,
      DeleteSchedulerUseCase deleteSchedulerUseCase,
      ChangeStatusScheduleUseCase changeStatusScheduleUseCase,
      EditSchedulerUseCase editSchedulerUseCase, ResourceProvider.Extension resourceProvider) {
    return new ParentalSchedulerScenarioImpl(addSchedulerUseCase, getSchedulerUseCase, loadSchedulerUseCase, deleteSchedulerUseCase, changeStatusScheduleUseCase, editSchedulerUseCase, resourceProvider);
  }
}
