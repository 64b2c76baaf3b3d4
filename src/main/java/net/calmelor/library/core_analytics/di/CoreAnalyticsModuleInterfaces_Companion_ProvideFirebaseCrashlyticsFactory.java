/*
 * Exposes the FirebaseCrashlytics value from CoreAnalyticsModuleInterfaces.Companion as a Dagger
 * factory with no inputs. One lazily created factory object is shared, and each get asks the
 * companion again.
 */
package net.calmelor.library.core_analytics.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAnalyticsModuleInterfaces_Companion_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static CoreAnalyticsModuleInterfaces_Companion_ProvideFirebaseCrashlyticsFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
    // consumers never receive a null Crashlytics handle.
    return Preconditions.checkNotNullFromProvides(CoreAnalyticsModuleInterfaces.Companion.provideFirebaseCrashlytics());
  }

  private static final class InstanceHolder {
    static final CoreAnalyticsModuleInterfaces_Companion_ProvideFirebaseCrashlyticsFactory INSTANCE = new CoreAnalyticsModuleInterfaces_Companion_ProvideFirebaseCrashlyticsFactory();
  }
}
