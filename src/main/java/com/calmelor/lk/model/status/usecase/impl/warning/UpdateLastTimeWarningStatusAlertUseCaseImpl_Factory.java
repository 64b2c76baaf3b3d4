/*
 * Produces UpdateLastTimeWarningStatusAlertUseCaseImpl around a WarningStatusViewer taken from a
 * provider. create stores the provider, get resolves it, and newInstance forwards the viewer to
 * the constructor.
 */
package com.calmelor.lk.model.status.usecase.impl.warning;

import com.calmelor.lk.model.status.data.WarningStatusViewer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLastTimeWarningStatusAlertUseCaseImpl_Factory implements Factory<UpdateLastTimeWarningStatusAlertUseCaseImpl> {
  private final Provider<WarningStatusViewer> viewerProvider;

  private UpdateLastTimeWarningStatusAlertUseCaseImpl_Factory(Provider<WarningStatusViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override public UpdateLastTimeWarningStatusAlertUseCaseImpl get() {
    // Each get() call resolves the viewer again and constructs a separate use case, so use case
    // instances are not shared between calls.
    return newInstance(viewerProvider.get());
  }

  public static UpdateLastTimeWarningStatusAlertUseCaseImpl_Factory create(Provider<WarningStatusViewer> viewerProvider) {
    return new UpdateLastTimeWarningStatusAlertUseCaseImpl_Factory(viewerProvider);
  }

  public static UpdateLastTimeWarningStatusAlertUseCaseImpl newInstance(WarningStatusViewer viewer) {
    return new UpdateLastTimeWarningStatusAlertUseCaseImpl(viewer);
  }
}
