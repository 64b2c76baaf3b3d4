/*
 * Supplies PersonalBalanceInteractorImpl, which needs no dependencies, through one shared factory
 * object kept in a lazily loaded holder class, while get and newInstance build a new interactor on
 * every call.
 */
package net.calmelor.feature.personal_account_impl.presentation.balance.interactor;

import dagger.internal.Factory;

public final class PersonalBalanceInteractorImpl_Factory implements Factory<PersonalBalanceInteractorImpl> {
  @Override
  public PersonalBalanceInteractorImpl get() {
    return newInstance();
  }

  public static PersonalBalanceInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalBalanceInteractorImpl newInstance() {
    return new PersonalBalanceInteractorImpl();
  }

  private static final class InstanceHolder {
    static final PersonalBalanceInteractorImpl_Factory INSTANCE = new PersonalBalanceInteractorImpl_Factory();
  }
}
