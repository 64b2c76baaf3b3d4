/*
 * Builds IntercomSchedulerRepositoryImpl instances from four providers: a coroutine dispatcher,
 * the intercom scheduler network service, the scheduler DAO and a result mapper. create() wraps
 * the providers without resolving them; each get() resolves all four in declaration order and
 * passes them to newInstance, which calls the constructor. No instance is cached here, so every
 * get() yields a new repository.
 */
package net.calmelor.component.scheduler_impl.domain.repository.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao;
import net.calmelor.component.scheduler_impl.data.network.IntercomSchedulerService;
import net.calmelor.library.core_common.mapper.ResultMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntercomSchedulerRepositoryImpl_Factory implements Factory<IntercomSchedulerRepositoryImpl> {
  // Only the type CoroutineDispatcher is enforced here, so which dispatcher arrives depends on how
  // this provider is bound.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<IntercomSchedulerService> intercomSchedulerServiceProvider;

  private final Provider<SchedulerDao> schedulerDaoProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private IntercomSchedulerRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IntercomSchedulerService> intercomSchedulerServiceProvider,
      Provider<SchedulerDao> schedulerDaoProvider, Provider<ResultMapper> resultMapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.intercomSchedulerServiceProvider = intercomSchedulerServiceProvider;
    this.schedulerDaoProvider = schedulerDaoProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public IntercomSchedulerRepositoryImpl get() {
    // If any of the four providers throws, no repository is built and the exception propagates out
    // of get().
    return newInstance(ioDispatcherProvider.get(), intercomSchedulerServiceProvider.get(), schedulerDaoProvider.get(), resultMapperProvider.get());
  }

  public static IntercomSchedulerRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IntercomSchedulerService> intercomSchedulerServiceProvider,
      Provider<SchedulerDao> schedulerDaoProvider, Provider<ResultMapper> resultMapperProvider) {
    return new IntercomSchedulerRepositoryImpl_Factory(ioDispatcherProvider, intercomSchedulerServiceProvider, schedulerDaoProvider, resultMapperProvider);
  }

  // Argument order must match the IntercomSchedulerRepositoryImpl constructor, since the four
  // values are forwarded positionally with no null checks.
  public static IntercomSchedulerRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      IntercomSchedulerService intercomSchedulerService, SchedulerDao schedulerDao,
      ResultMapper resultMapper) {
    return new IntercomSchedulerRepositoryImpl(ioDispatcher, intercomSchedulerService, schedulerDao, resultMapper);
  }
}
