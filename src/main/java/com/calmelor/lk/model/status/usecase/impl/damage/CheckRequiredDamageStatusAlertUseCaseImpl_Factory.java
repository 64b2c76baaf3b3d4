/*
 * Produces CheckRequiredDamageStatusAlertUseCaseImpl from a DamageStatusViewer that a provider
 * supplies. create wraps the provider, get resolves it, and newInstance passes the viewer to the
 * constructor.
 */
package com.calmelor.lk.model.status.usecase.impl.damage;

import com.calmelor.lk.model.status.data.DamageStatusViewer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckRequiredDamageStatusAlertUseCaseImpl_Factory implements Factory<CheckRequiredDamageStatusAlertUseCaseImpl> {
  private final Provider<DamageStatusViewer> viewerProvider;

  private CheckRequiredDamageStatusAlertUseCaseImpl_Factory(Provider<DamageStatusViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override public CheckRequiredDamageStatusAlertUseCaseImpl get() {
    // The viewer is fetched on every call, so each get() builds a new use case over whatever
    // viewer the provider returns at that moment.
    return newInstance(viewerProvider.get());
  }

  public static CheckRequiredDamageStatusAlertUseCaseImpl_Factory create(Provider<DamageStatusViewer> viewerProvider) {
    return new CheckRequiredDamageStatusAlertUseCaseImpl_Factory(viewerProvider);
  }

  public static CheckRequiredDamageStatusAlertUseCaseImpl newInstance(DamageStatusViewer viewer) {
    return new CheckRequiredDamageStatusAlertUseCaseImpl(viewer);
  }
}
