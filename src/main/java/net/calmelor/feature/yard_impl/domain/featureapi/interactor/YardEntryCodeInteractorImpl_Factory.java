/*
 * Supplies YardEntryCodeInteractorImpl, which needs no dependencies. create returns one shared
 * factory, while get builds a new interactor on each call.
 */
package net.calmelor.feature.yard_impl.domain.featureapi.interactor;

import dagger.internal.Factory;

public final class YardEntryCodeInteractorImpl_Factory implements Factory<YardEntryCodeInteractorImpl> {
  @Override
  public YardEntryCodeInteractorImpl get() {
    return newInstance();
  }

  public static YardEntryCodeInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YardEntryCodeInteractorImpl newInstance() {
    return new YardEntryCodeInteractorImpl();
  }

  /**
   * The holder class defers building the shared factory until the first create call, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final YardEntryCodeInteractorImpl_Factory INSTANCE = new YardEntryCodeInteractorImpl_Factory();
  }
}
