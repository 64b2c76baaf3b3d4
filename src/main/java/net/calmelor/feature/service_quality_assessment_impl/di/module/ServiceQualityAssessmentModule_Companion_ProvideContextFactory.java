/*
 * Dagger factory for the Context binding. create stores the Application provider, and the static
 * provideContext runs the module method on an Application it is given, without a provider.
 */
package net.calmelor.feature.service_quality_assessment_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Application's base context through the module method. Each get() asks appProvider
 * again.
 */
public final class ServiceQualityAssessmentModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private ServiceQualityAssessmentModule_Companion_ProvideContextFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static ServiceQualityAssessmentModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new ServiceQualityAssessmentModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // Throws NullPointerException when the module method returns null, since the binding may not
    // be null.
    return Preconditions.checkNotNullFromProvides(ServiceQualityAssessmentModule.Companion.provideContext(app));
  }
}
