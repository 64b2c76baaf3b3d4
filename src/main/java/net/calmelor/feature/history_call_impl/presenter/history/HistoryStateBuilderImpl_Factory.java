/*
 * Builds a HistoryStateBuilderImpl from a Context. get() resolves the Context through its provider
 * and passes it to the constructor, so each call yields a new builder.
 */
package net.calmelor.feature.history_call_impl.presenter.history;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryStateBuilderImpl_Factory implements Factory<HistoryStateBuilderImpl> {
  private final Provider<Context> contextProvider;

  private HistoryStateBuilderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryStateBuilderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HistoryStateBuilderImpl_Factory create(Provider<Context> contextProvider) {
    return new HistoryStateBuilderImpl_Factory(contextProvider);
  }

  /**
   * Lets callers supply a Context directly and skip the provider. No null check is made on the
   * argument here.
   */
  public static HistoryStateBuilderImpl newInstance(Context context) {
    return new HistoryStateBuilderImpl(context);
  }
}
