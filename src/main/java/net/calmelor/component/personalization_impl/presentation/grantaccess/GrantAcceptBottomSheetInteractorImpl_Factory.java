/*
 * Supplies GrantAcceptBottomSheetInteractorImpl, whose constructor takes no arguments, so this
 * factory holds no state.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess;

import dagger.internal.Factory;

public final class GrantAcceptBottomSheetInteractorImpl_Factory implements Factory<GrantAcceptBottomSheetInteractorImpl> {
  @Override
  public GrantAcceptBottomSheetInteractorImpl get() {
    return newInstance();
  }

  public static GrantAcceptBottomSheetInteractorImpl_Factory create() {
    // Returns one shared factory instead of a new one, yet each get() on it still builds a fresh
    // interactor.
    return InstanceHolder.INSTANCE;
  }

  public static GrantAcceptBottomSheetInteractorImpl newInstance() {
    return new GrantAcceptBottomSheetInteractorImpl();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, through the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    static final GrantAcceptBottomSheetInteractorImpl_Factory INSTANCE = new GrantAcceptBottomSheetInteractorImpl_Factory();
  }
}
