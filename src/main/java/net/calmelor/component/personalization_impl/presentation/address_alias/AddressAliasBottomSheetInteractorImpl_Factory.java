/*
 * Hands out AddressAliasBottomSheetInteractorImpl objects, which need no dependencies, so the
 * factory holds no state and one shared factory serves every caller.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias;

import dagger.internal.Factory;

public final class AddressAliasBottomSheetInteractorImpl_Factory implements Factory<AddressAliasBottomSheetInteractorImpl> {
  @Override
  public AddressAliasBottomSheetInteractorImpl get() {
    return newInstance();
  }

  public static AddressAliasBottomSheetInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressAliasBottomSheetInteractorImpl newInstance() {
    return new AddressAliasBottomSheetInteractorImpl();
  }

  /**
   * This nested class is initialized only when create() first reads INSTANCE, so the shared
   * factory is built lazily and once.
   */
  private static final class InstanceHolder {
    static final AddressAliasBottomSheetInteractorImpl_Factory INSTANCE = new AddressAliasBottomSheetInteractorImpl_Factory();
  }
}
