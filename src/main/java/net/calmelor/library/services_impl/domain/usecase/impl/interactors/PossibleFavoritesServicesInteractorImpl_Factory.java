/*
 * Creates PossibleFavoritesServicesInteractorImpl around a DefaultFavoritesServicesConstructor.
 * The factory holds a provider for that concrete class. It resolves the provider each time get()
 * runs and passes the result through newInstance into the interactor's constructor.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites.DefaultFavoritesServicesConstructor;

public final class PossibleFavoritesServicesInteractorImpl_Factory implements Factory<PossibleFavoritesServicesInteractorImpl> {
  /**
   * The name refers to the DefaultFavoritesServicesConstructor object this provider supplies, not
   * to a Java constructor.
   */
  private final Provider<DefaultFavoritesServicesConstructor> constructorProvider;

  private PossibleFavoritesServicesInteractorImpl_Factory(
      Provider<DefaultFavoritesServicesConstructor> constructorProvider) {
    this.constructorProvider = constructorProvider;
  }

  @Override
  public PossibleFavoritesServicesInteractorImpl get() {
    // Each call resolves the provider anew and wraps the result in a new interactor.
    return newInstance(constructorProvider.get());
  }

  public static PossibleFavoritesServicesInteractorImpl_Factory create(
      Provider<DefaultFavoritesServicesConstructor> constructorProvider) {
    return new PossibleFavoritesServicesInteractorImpl_Factory(constructorProvider);
  }

  public static PossibleFavoritesServicesInteractorImpl newInstance(
      DefaultFavoritesServicesConstructor defaultFavoritesServicesConstructor) {
    return new PossibleFavoritesServicesInteractorImpl(defaultFavoritesServicesConstructor);
  }
}
