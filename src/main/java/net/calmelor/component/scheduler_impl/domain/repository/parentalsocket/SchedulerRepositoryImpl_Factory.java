/*
 * Creates SchedulerRepositoryImpl objects wired with a coroutine dispatcher, a SchedulerService, a
 * SchedulerDao and a ResultMapper. Providers are captured by create() and resolved only inside
 * get(), one pass per call, then forwarded through newInstance to the constructor; nothing is
 * memoised, so each get() gives a distinct repository.
 */
package net.calmelor.component.scheduler_impl.domain.repository.parentalsocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao;
import net.calmelor.component.scheduler_impl.data.network.SchedulerService;
import net.calmelor.library.core_common.mapper.ResultMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerRepositoryImpl_Factory implements Factory<SchedulerRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // This service type is the only dependency that differs from the intercom repository factory;
  // the dispatcher, DAO and mapper providers have the same types there.
  private final Provider<SchedulerService> schedulerServiceProvider;

  private final Provider<SchedulerDao> schedulerDaoProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private SchedulerRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SchedulerService> schedulerServiceProvider,
      Provider<SchedulerDao> schedulerDaoProvider, Provider<ResultMapper> resultMapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.schedulerServiceProvider = schedulerServiceProvider;
    this.schedulerDaoProvider = schedulerDaoProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public SchedulerRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), schedulerServiceProvider.get(), schedulerDaoProvider.get(), resultMapperProvider.get());
  }

  public static SchedulerRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SchedulerService> schedulerServiceProvider,
      Provider<SchedulerDao> schedulerDaoProvider, Provider<ResultMapper> resultMapperProvider) {
    return new SchedulerRepositoryImpl_Factory(ioDispatcherProvider, schedulerServiceProvider, schedulerDaoProvider, resultMapperProvider);
  }

  // Lets callers build the repository from already-resolved values; arguments pass positionally,
  // so their order is tied to the SchedulerRepositoryImpl constructor signature.
  public static SchedulerRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      SchedulerService schedulerService, SchedulerDao schedulerDao, ResultMapper resultMapper) {
    return new SchedulerRepositoryImpl(ioDispatcher, schedulerService, schedulerDao, resultMapper);
  }
}
