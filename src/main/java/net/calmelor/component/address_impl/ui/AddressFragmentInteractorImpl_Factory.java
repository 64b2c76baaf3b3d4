/*
 * Creates AddressFragmentInteractorImpl with its no-argument constructor, through a single factory
 * returned by create().
 */
package net.calmelor.component.address_impl.ui;

import dagger.internal.Factory;

public final class AddressFragmentInteractorImpl_Factory implements Factory<AddressFragmentInteractorImpl> {
  @Override
  public AddressFragmentInteractorImpl get() {
    return newInstance();
  }

  public static AddressFragmentInteractorImpl_Factory create() {
    // The holder class is initialized on first access, so the single factory is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static AddressFragmentInteractorImpl newInstance() {
    // A new interactor is built for each call.
    return new AddressFragmentInteractorImpl();
  }

  private static final class InstanceHolder {
    static final AddressFragmentInteractorImpl_Factory INSTANCE = new AddressFragmentInteractorImpl_Factory();
  }
}
