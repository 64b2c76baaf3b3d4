/*
 * Supplies UpdateStatusPayViewerUseCaseImpl objects to Dagger from a PayHelpTooltipViewer
 * provider, the same dependency the required-status factory takes; create stores the provider, and
 * each get builds a new use case through newInstance.
 */
package net.calmelor.feature.pay_impl.domain.showStatusViewer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.PayHelpTooltipViewer;

@SuppressWarnings("all")
public final class UpdateStatusPayViewerUseCaseImpl_Factory implements Factory<UpdateStatusPayViewerUseCaseImpl> {
  private final Provider<PayHelpTooltipViewer> viewerProvider;

  private UpdateStatusPayViewerUseCaseImpl_Factory(Provider<PayHelpTooltipViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override
  public UpdateStatusPayViewerUseCaseImpl get() {
    return newInstance(viewerProvider.get());
  }

  public static UpdateStatusPayViewerUseCaseImpl_Factory create(
      Provider<PayHelpTooltipViewer> viewerProvider) {
    return new UpdateStatusPayViewerUseCaseImpl_Factory(viewerProvider);
  }

  /**
   * Can be called directly when a viewer is already at hand, which skips the provider entirely.
   */
  public static UpdateStatusPayViewerUseCaseImpl newInstance(PayHelpTooltipViewer viewer) {
    return new UpdateStatusPayViewerUseCaseImpl(viewer);
  }
}
