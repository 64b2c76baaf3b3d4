/*
 * Supplies RequiredStatusPayViewerUseCaseImpl objects to Dagger, each wrapping a
 * PayHelpTooltipViewer drawn from a stored provider; get resolves that provider on every call and
 * delegates to newInstance, which calls the constructor.
 */
package net.calmelor.feature.pay_impl.domain.showStatusViewer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.PayHelpTooltipViewer;

@SuppressWarnings("all")
public final class RequiredStatusPayViewerUseCaseImpl_Factory implements Factory<RequiredStatusPayViewerUseCaseImpl> {
  /**
   * This stays unresolved so each get pulls the viewer at that moment, and the provider decides
   * whether the same viewer comes back each time.
   */
  private final Provider<PayHelpTooltipViewer> viewerProvider;

  private RequiredStatusPayViewerUseCaseImpl_Factory(
      Provider<PayHelpTooltipViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override
  public RequiredStatusPayViewerUseCaseImpl get() {
    return newInstance(viewerProvider.get());
  }

  public static RequiredStatusPayViewerUseCaseImpl_Factory create(
      Provider<PayHelpTooltipViewer> viewerProvider) {
    return new RequiredStatusPayViewerUseCaseImpl_Factory(viewerProvider);
  }

  public static RequiredStatusPayViewerUseCaseImpl newInstance(PayHelpTooltipViewer viewer) {
    return new RequiredStatusPayViewerUseCaseImpl(viewer);
  }
}
