/*
 * Holds the injected dependencies of SynchronizationWorker (a Synchronizer, a
 * RemoteConfigStateHolder and a NotificationsFeatureApi) and combines them with per-run values. It
 * does not implement Factory, because get needs WorkerParameters and a Context that only the
 * caller has. SynchronizationWorker_Factory_Impl passes those values in through make, and
 * newInstance then calls the worker constructor.
 */
package net.calmelor.feature.synchronization_impl.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.synchronization_api.Synchronizer;
import net.calmelor.feature.synchronization_impl.domain.RemoteConfigStateHolder;

public final class SynchronizationWorker_Factory {
  /**
   * Typed as the Synchronizer interface. The worker receives whatever binding is provided for
   * Synchronizer, which need not be DataSynchronizer.
   */
  private final Provider<Synchronizer> dataSynchronizerProvider;

  private final Provider<RemoteConfigStateHolder> remoteConfigStateHolderProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private SynchronizationWorker_Factory(Provider<Synchronizer> dataSynchronizerProvider,
      Provider<RemoteConfigStateHolder> remoteConfigStateHolderProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider) {
    this.dataSynchronizerProvider = dataSynchronizerProvider;
    this.remoteConfigStateHolderProvider = remoteConfigStateHolderProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
  }

  public SynchronizationWorker get(WorkerParameters params, Context context) {
    // Here and in newInstance, params comes before context.
    // SynchronizationWorker_Factory_Impl.make receives context first and swaps the two before
    // calling this method.
    return newInstance(params, context, dataSynchronizerProvider.get(), remoteConfigStateHolderProvider.get(), notificationsFeatureApiProvider.get());
  }

  public static SynchronizationWorker_Factory create(
      Provider<Synchronizer> dataSynchronizerProvider,
      Provider<RemoteConfigStateHolder> remoteConfigStateHolderProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider) {
    return new SynchronizationWorker_Factory(dataSynchronizerProvider, remoteConfigStateHolderProvider, notificationsFeatureApiProvider);
  }

  public static SynchronizationWorker newInstance(WorkerParameters params, Context context,
      Synchronizer dataSynchronizer, RemoteConfigStateHolder remoteConfigStateHolder,
      NotificationsFeatureApi notificationsFeatureApi) {
    return new SynchronizationWorker(params, context, dataSynchronizer, remoteConfigStateHolder, notificationsFeatureApi);
  }
}
