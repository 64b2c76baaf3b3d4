/*
 * Supplies SetupFavoritesServicesInteractorImpl, which takes no constructor arguments. The factory
 * therefore holds no providers, and one shared factory instance serves every caller.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites;

import dagger.internal.Factory;

public final class SetupFavoritesServicesInteractorImpl_Factory implements Factory<SetupFavoritesServicesInteractorImpl> {
  @Override
  public SetupFavoritesServicesInteractorImpl get() {
    // The factory object is shared, but each call still returns a new interactor.
    return newInstance();
  }

  /**
   * Returns the holder's instance, which the JVM creates once when InstanceHolder is first
   * initialized.
   */
  public static SetupFavoritesServicesInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupFavoritesServicesInteractorImpl newInstance() {
    return new SetupFavoritesServicesInteractorImpl();
  }

  private static final class InstanceHolder {
    static final SetupFavoritesServicesInteractorImpl_Factory INSTANCE = new SetupFavoritesServicesInteractorImpl_Factory();
  }
}
