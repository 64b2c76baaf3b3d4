/*
 * Adapts StartProgramNotificatorWorker_Factory to the StartProgramNotificatorWorker.Factory
 * interface, so callers holding that interface get workers built by the delegate; make() forwards
 * both arguments unchanged.
 */
package net.calmelor.feature.tv_impl.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartProgramNotificatorWorker_Factory_Impl implements StartProgramNotificatorWorker.Factory {
  private final StartProgramNotificatorWorker_Factory delegateFactory;

  StartProgramNotificatorWorker_Factory_Impl(StartProgramNotificatorWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartProgramNotificatorWorker make(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose get() returns that same adapter every time;
   * this variant is typed as javax.inject.Provider.
   */
  public static Provider<StartProgramNotificatorWorker.Factory> create(
      StartProgramNotificatorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StartProgramNotificatorWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<StartProgramNotificatorWorker.Factory> createFactoryProvider(
      StartProgramNotificatorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StartProgramNotificatorWorker_Factory_Impl(delegateFactory));
  }
}
