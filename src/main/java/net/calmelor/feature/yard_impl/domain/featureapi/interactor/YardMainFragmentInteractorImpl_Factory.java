/*
 * Produces YardMainFragmentInteractorImpl with no inputs. The factory itself is a lazily made
 * singleton returned by create, but each get still constructs a fresh interactor.
 */
package net.calmelor.feature.yard_impl.domain.featureapi.interactor;

import dagger.internal.Factory;

public final class YardMainFragmentInteractorImpl_Factory implements Factory<YardMainFragmentInteractorImpl> {
  @Override
  public YardMainFragmentInteractorImpl get() {
    return newInstance();
  }

  public static YardMainFragmentInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YardMainFragmentInteractorImpl newInstance() {
    return new YardMainFragmentInteractorImpl();
  }

  /**
   * The holder is initialized on first access of INSTANCE, so the singleton comes into being only
   * when create is first called.
   */
  private static final class InstanceHolder {
    static final YardMainFragmentInteractorImpl_Factory INSTANCE = new YardMainFragmentInteractorImpl_Factory();
  }
}
