/*
 * Builds SchedulerStorage objects for Dagger from an Android Context. create() stores the Context
 * provider, and each get() resolves a Context and hands it to newInstance, which calls the
 * constructor.
 */
package net.calmelor.component.scheduler_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulerStorage_Factory implements Factory<SchedulerStorage> {
  private final Provider<Context> contextProvider;

  private SchedulerStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SchedulerStorage get() {
    // The factory caches nothing, so every call yields a new SchedulerStorage.
    return newInstance(contextProvider.get());
  }

  public static SchedulerStorage_Factory create(Provider<Context> contextProvider) {
    return new SchedulerStorage_Factory(contextProvider);
  }

  public static SchedulerStorage newInstance(Context context) {
    return new SchedulerStorage(context);
  }
}
