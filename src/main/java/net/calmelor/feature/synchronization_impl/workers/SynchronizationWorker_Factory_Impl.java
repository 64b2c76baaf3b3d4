/*
 * Implements SynchronizationWorker.Factory by forwarding each make call to a
 * SynchronizationWorker_Factory, reordering the arguments from (context, params) to (params,
 * context). create and createFactoryProvider each wrap one new instance in an InstanceFactory, so
 * every lookup through the returned provider yields that same object.
 */
package net.calmelor.feature.synchronization_impl.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SynchronizationWorker_Factory_Impl implements SynchronizationWorker.Factory {
  private final SynchronizationWorker_Factory delegateFactory;

  SynchronizationWorker_Factory_Impl(SynchronizationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SynchronizationWorker make(Context appContext, WorkerParameters params) {
    return delegateFactory.get(params, appContext);
  }

  public static Provider<SynchronizationWorker.Factory> create(
      SynchronizationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SynchronizationWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but the result is typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<SynchronizationWorker.Factory> createFactoryProvider(
      SynchronizationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SynchronizationWorker_Factory_Impl(delegateFactory));
  }
}
