/*
 * Produces CheckRequiredWarningStatusAlertUseCaseImpl from a WarningStatusViewer that a provider
 * supplies. create keeps the provider, get resolves it, and newInstance passes the viewer into the
 * constructor.
 */
package com.calmelor.lk.model.status.usecase.impl.warning;

import com.calmelor.lk.model.status.data.WarningStatusViewer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckRequiredWarningStatusAlertUseCaseImpl_Factory implements Factory<CheckRequiredWarningStatusAlertUseCaseImpl> {
  private final Provider<WarningStatusViewer> viewerProvider;

  private CheckRequiredWarningStatusAlertUseCaseImpl_Factory(Provider<WarningStatusViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override public CheckRequiredWarningStatusAlertUseCaseImpl get() {
    // The viewer is resolved on every call, so each get() returns a new use case over the viewer
    // the provider yields at that point.
    return newInstance(viewerProvider.get());
  }

  public static CheckRequiredWarningStatusAlertUseCaseImpl_Factory create(Provider<WarningStatusViewer> viewerProvider) {
    return new CheckRequiredWarningStatusAlertUseCaseImpl_Factory(viewerProvider);
  }

  public static CheckRequiredWarningStatusAlertUseCaseImpl newInstance(WarningStatusViewer viewer) {
    return new CheckRequiredWarningStatusAlertUseCaseImpl(viewer);
  }
}
