/*
 * Supplies ChangeAddressBottomSheetInteractorImpl objects through one dependency-free factory.
 * create() always returns the same shared factory, while get() and newInstance() build a new
 * interactor on every call.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress;

import dagger.internal.Factory;

public final class ChangeAddressBottomSheetInteractorImpl_Factory implements Factory<ChangeAddressBottomSheetInteractorImpl> {
  @Override
  public ChangeAddressBottomSheetInteractorImpl get() {
    return newInstance();
  }

  public static ChangeAddressBottomSheetInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeAddressBottomSheetInteractorImpl newInstance() {
    return new ChangeAddressBottomSheetInteractorImpl();
  }

  /**
   * Holder class: INSTANCE is constructed the first time create() touches it, not when the outer
   * factory class loads.
   */
  private static final class InstanceHolder {
    static final ChangeAddressBottomSheetInteractorImpl_Factory INSTANCE = new ChangeAddressBottomSheetInteractorImpl_Factory();
  }
}
