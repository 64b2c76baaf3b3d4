/*
 * Supplies a ServicesFragmentsInteractor from ServicesModule.Companion, which needs no inputs, so
 * one shared factory instance serves every caller.
 */
package net.calmelor.feature.services_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.feature.services_api.domain.interactor.ServicesFragmentsInteractor;

public final class ServicesModule_Companion_ProvideServicesFragmentsInteractorFactory implements Factory<ServicesFragmentsInteractor> {
  @Override
  public ServicesFragmentsInteractor get() {
    return provideServicesFragmentsInteractor();
  }

  public static ServicesModule_Companion_ProvideServicesFragmentsInteractorFactory create() {
    // Returns the same instance every time instead of allocating a new one, which works because
    // the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ServicesFragmentsInteractor provideServicesFragmentsInteractor() {
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideServicesFragmentsInteractor());
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, on first use and only once, even
   * under concurrent access.
   */
  private static final class InstanceHolder {
    static final ServicesModule_Companion_ProvideServicesFragmentsInteractorFactory INSTANCE = new ServicesModule_Companion_ProvideServicesFragmentsInteractorFactory();
  }
}
