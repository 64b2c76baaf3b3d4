/*
 * Creates TimerExpectationsStorage objects from an Android Context. create keeps a Context
 * provider; each get resolves it again and passes the result to newInstance, which runs the
 * constructor, so every get returns a new storage instance and none is cached here.
 */
package net.calmelor.feature.cinema_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimerExpectationsStorage_Factory implements Factory<TimerExpectationsStorage> {
  private final Provider<Context> contextProvider;

  private TimerExpectationsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerExpectationsStorage get() {
    return newInstance(contextProvider.get());
  }

  public static TimerExpectationsStorage_Factory create(Provider<Context> contextProvider) {
    return new TimerExpectationsStorage_Factory(contextProvider);
  }

  public static TimerExpectationsStorage newInstance(Context context) {
    return new TimerExpectationsStorage(context);
  }
}
