/*
 * Builds IntercomOpenNotifyHandlerImpl from an Android Context. get() resolves the context
 * provider and constructs a new handler on every call, and newInstance() does the same from a
 * Context the caller supplies directly.
 */
package net.calmelor.feature.widget_impl.intercom.data.handlers.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntercomOpenNotifyHandlerImpl_Factory
    implements Factory<IntercomOpenNotifyHandlerImpl> {
  private final Provider<Context> contextProvider;

  private IntercomOpenNotifyHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntercomOpenNotifyHandlerImpl get() {
    // Nothing is cached, so two get() calls yield two separate handler objects.
    return new IntercomOpenNotifyHandlerImpl(contextProvider.get());
  }

  public static IntercomOpenNotifyHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new IntercomOpenNotifyHandlerImpl_Factory(contextProvider);
  }

  public static IntercomOpenNotifyHandlerImpl newInstance(Context context) {
    return new IntercomOpenNotifyHandlerImpl(context);
  }
}
