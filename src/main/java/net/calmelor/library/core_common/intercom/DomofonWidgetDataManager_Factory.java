/*
 * Builds a new DomofonWidgetDataManager on each get(), using the Context that the stored provider
 * returns at that moment. create() wraps a provider, and newInstance takes a Context directly.
 */
package net.calmelor.library.core_common.intercom;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomofonWidgetDataManager_Factory implements Factory<DomofonWidgetDataManager> {
  private final Provider<Context> contextProvider;

  private DomofonWidgetDataManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DomofonWidgetDataManager get() {
    return newInstance(contextProvider.get());
  }

  public static DomofonWidgetDataManager_Factory create(Provider<Context> contextProvider) {
    return new DomofonWidgetDataManager_Factory(contextProvider);
  }

  public static DomofonWidgetDataManager newInstance(Context context) {
    // The Context passed in is handed straight to the constructor; this method adds no null check
    // of its own.
    return new DomofonWidgetDataManager(context);
  }
}
