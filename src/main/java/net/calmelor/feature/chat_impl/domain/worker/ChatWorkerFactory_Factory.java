/*
 * Builds ChatWorkerFactory from a map of worker makers and a WorkerMigrationExecutor, both taken
 * from injected providers. The map is keyed by ListenableWorker subclass. Each value is a
 * javax.inject.Provider, so a WorkerMaker is produced only when that entry's provider is asked,
 * not when the map is built. The get method resolves both outer providers on each call and passes
 * them to newInstance.
 */
package net.calmelor.feature.chat_impl.domain.worker;

import androidx.work.ListenableWorker;

import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ChatWorkerFactory_Factory implements Factory<ChatWorkerFactory> {
  /**
   * Two kinds of provider are nested here. The outer dagger.internal.Provider yields the whole
   * map, while each inner javax.inject.Provider yields the maker for one worker class.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider;

  private final Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider;

  private ChatWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.workerMigrationExecutorProvider = workerMigrationExecutorProvider;
  }

  @Override
  public ChatWorkerFactory get() {
    // The map provider is resolved before the migration executor provider. If the first one
    // throws, the second is never asked.
    return newInstance(workerFactoriesProvider.get(), workerMigrationExecutorProvider.get());
  }

  public static ChatWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    return new ChatWorkerFactory_Factory(workerFactoriesProvider, workerMigrationExecutorProvider);
  }

  public static ChatWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerFactories,
      WorkerMigrationExecutor workerMigrationExecutor) {
    return new ChatWorkerFactory(workerFactories, workerMigrationExecutor);
  }
}
