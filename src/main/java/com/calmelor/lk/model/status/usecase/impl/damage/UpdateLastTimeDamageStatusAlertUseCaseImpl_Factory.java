/*
 * Produces UpdateLastTimeDamageStatusAlertUseCaseImpl around a DamageStatusViewer obtained from a
 * provider. create stores the provider, get resolves it, and newInstance hands the viewer to the
 * constructor.
 */
package com.calmelor.lk.model.status.usecase.impl.damage;

import com.calmelor.lk.model.status.data.DamageStatusViewer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLastTimeDamageStatusAlertUseCaseImpl_Factory implements Factory<UpdateLastTimeDamageStatusAlertUseCaseImpl> {
  private final Provider<DamageStatusViewer> viewerProvider;

  private UpdateLastTimeDamageStatusAlertUseCaseImpl_Factory(Provider<DamageStatusViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override public UpdateLastTimeDamageStatusAlertUseCaseImpl get() {
    // A new use case is constructed on every get() call, each wrapping the viewer the provider
    // returns for that call.
    return newInstance(viewerProvider.get());
  }

  public static UpdateLastTimeDamageStatusAlertUseCaseImpl_Factory create(Provider<DamageStatusViewer> viewerProvider) {
    return new UpdateLastTimeDamageStatusAlertUseCaseImpl_Factory(viewerProvider);
  }

  public static UpdateLastTimeDamageStatusAlertUseCaseImpl newInstance(DamageStatusViewer viewer) {
    return new UpdateLastTimeDamageStatusAlertUseCaseImpl(viewer);
  }
}
