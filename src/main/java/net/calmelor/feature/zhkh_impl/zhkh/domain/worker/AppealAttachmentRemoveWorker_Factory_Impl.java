/*
 * Adapts the remove-worker factory to the worker's own Factory interface. A caller asks for a
 * worker with only a context and work parameters, and make passes both unchanged to the wrapped
 * factory.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppealAttachmentRemoveWorker_Factory_Impl implements AppealAttachmentRemoveWorker.Factory {
  private final AppealAttachmentRemoveWorker_Factory delegateFactory;

  AppealAttachmentRemoveWorker_Factory_Impl(
      AppealAttachmentRemoveWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppealAttachmentRemoveWorker make(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one new adapter in an instance provider and returns it typed as the javax.inject
   * Provider.
   */
  public static Provider<AppealAttachmentRemoveWorker.Factory> create(
      AppealAttachmentRemoveWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppealAttachmentRemoveWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of adapter as create. Only the return type differs: Dagger's own Provider
   * instead of the javax.inject one.
   */
  public static dagger.internal.Provider<AppealAttachmentRemoveWorker.Factory> createFactoryProvider(
      AppealAttachmentRemoveWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppealAttachmentRemoveWorker_Factory_Impl(delegateFactory));
  }
}
