/*
 * Adapts SipActualizeWorker_Factory to the SipActualizeWorker.Factory interface, so callers of
 * make pass only the Context and WorkerParameters while the delegate fills in the injected
 * services.
 */
package net.calmelor.feature.call_impl.crm.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipActualizeWorker_Factory_Impl implements SipActualizeWorker.Factory {
  private final SipActualizeWorker_Factory delegateFactory;

  SipActualizeWorker_Factory_Impl(SipActualizeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SipActualizeWorker make(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  // Both create methods wrap one new adapter in InstanceFactory, whose get returns that same
  // adapter every time; they differ only in whether the result is typed as a javax.inject or a
  // dagger.internal Provider.
  public static Provider<SipActualizeWorker.Factory> create(SipActualizeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SipActualizeWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SipActualizeWorker.Factory> createFactoryProvider(
      SipActualizeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SipActualizeWorker_Factory_Impl(delegateFactory));
  }
}
