/*
 * Creates a LocalNotificationTypeCreator from an Android Context obtained through a provider. get
 * resolves the context, and newInstance passes it to the constructor.
 */
package com.calmelor.lk.navigator.screenInfo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalNotificationTypeCreator_Factory implements Factory<LocalNotificationTypeCreator> {
  private final Provider<Context> contextProvider;

  private LocalNotificationTypeCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public LocalNotificationTypeCreator get() {
    // The context is looked up per call, so every get() yields a new creator bound to the context
    // returned then.
    return newInstance(contextProvider.get());
  }

  public static LocalNotificationTypeCreator_Factory create(Provider<Context> contextProvider) {
    return new LocalNotificationTypeCreator_Factory(contextProvider);
  }

  public static LocalNotificationTypeCreator newInstance(Context context) {
    return new LocalNotificationTypeCreator(context);
  }
}
