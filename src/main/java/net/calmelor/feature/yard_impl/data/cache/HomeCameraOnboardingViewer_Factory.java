/*
 * Supplies HomeCameraOnboardingViewer objects to Dagger. Each get() call takes a Context from the
 * held provider and passes it to newInstance, which builds a new viewer, so this factory never
 * reuses an instance.
 */
package net.calmelor.feature.yard_impl.data.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeCameraOnboardingViewer_Factory implements Factory<HomeCameraOnboardingViewer> {
  private final Provider<Context> contextProvider;

  private HomeCameraOnboardingViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeCameraOnboardingViewer get() {
    // The Context is fetched on every call, not once in the constructor.
    return newInstance(contextProvider.get());
  }

  public static HomeCameraOnboardingViewer_Factory create(Provider<Context> contextProvider) {
    return new HomeCameraOnboardingViewer_Factory(contextProvider);
  }

  public static HomeCameraOnboardingViewer newInstance(Context context) {
    return new HomeCameraOnboardingViewer(context);
  }
}
