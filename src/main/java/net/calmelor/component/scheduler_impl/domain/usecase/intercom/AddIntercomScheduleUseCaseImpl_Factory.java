/*
 * Builds AddIntercomScheduleUseCaseImpl objects from an intercom scheduler repository provider and
 * a user session feature API provider. create stores the two providers, and each get() resolves
 * both and hands them to newInstance, which calls the constructor.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AddIntercomScheduleUseCaseImpl_Factory implements Factory<AddIntercomScheduleUseCaseImpl> {
  private final Provider<IntercomSchedulerRepository> repositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, so create is the way to obtain a factory; neither provider is checked for null here.
   */
  private AddIntercomScheduleUseCaseImpl_Factory(
      Provider<IntercomSchedulerRepository> repositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public AddIntercomScheduleUseCaseImpl get() {
    // The repository provider is asked before the session API provider, since Java evaluates
    // arguments left to right; a new use case is created on every call.
    return newInstance(repositoryProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static AddIntercomScheduleUseCaseImpl_Factory create(
      Provider<IntercomSchedulerRepository> repositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new AddIntercomScheduleUseCaseImpl_Factory(repositoryProvider, userSessionFeatureApiProvider);
  }

  /**
   * Lets a caller with both dependencies in hand build the use case without providers.
   */
  public static AddIntercomScheduleUseCaseImpl newInstance(
      IntercomSchedulerRepository repository, UserSessionFeatureApi userSessionFeatureApi) {
    return new AddIntercomScheduleUseCaseImpl(repository, userSessionFeatureApi);
  }
}
