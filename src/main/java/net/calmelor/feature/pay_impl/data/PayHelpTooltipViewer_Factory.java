/*
 * Produces PayHelpTooltipViewer objects from a provided Android Context. get reads the Context on
 * each call and forwards it to newInstance, which runs the constructor, so two get calls give two
 * separate viewers.
 */
package net.calmelor.feature.pay_impl.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayHelpTooltipViewer_Factory implements Factory<PayHelpTooltipViewer> {
  private final Provider<Context> contextProvider;

  private PayHelpTooltipViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayHelpTooltipViewer get() {
    return newInstance(contextProvider.get());
  }

  public static PayHelpTooltipViewer_Factory create(Provider<Context> contextProvider) {
    return new PayHelpTooltipViewer_Factory(contextProvider);
  }

  public static PayHelpTooltipViewer newInstance(Context context) {
    return new PayHelpTooltipViewer(context);
  }
}
