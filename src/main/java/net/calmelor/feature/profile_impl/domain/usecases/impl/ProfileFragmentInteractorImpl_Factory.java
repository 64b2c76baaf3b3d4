/*
 * Supplies ProfileFragmentInteractorImpl objects, which need no dependencies; create returns one
 * shared factory, while each get() still builds a new interactor.
 */
package net.calmelor.feature.profile_impl.domain.usecases.impl;

import dagger.internal.Factory;

public final class ProfileFragmentInteractorImpl_Factory implements Factory<ProfileFragmentInteractorImpl> {
  @Override
  public ProfileFragmentInteractorImpl get() {
    return newInstance();
  }

  public static ProfileFragmentInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileFragmentInteractorImpl newInstance() {
    return new ProfileFragmentInteractorImpl();
  }

  /**
   * Holds the shared factory; the JVM initialises this class on first use, so the factory is
   * created lazily.
   */
  private static final class InstanceHolder {
    static final ProfileFragmentInteractorImpl_Factory INSTANCE = new ProfileFragmentInteractorImpl_Factory();
  }
}
