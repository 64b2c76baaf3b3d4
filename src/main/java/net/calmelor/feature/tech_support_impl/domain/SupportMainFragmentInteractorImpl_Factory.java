/*
 * Creates SupportMainFragmentInteractorImpl for Dagger. The interactor has no dependencies, so one
 * shared factory object serves all callers, while get() still builds a fresh interactor on every
 * call through newInstance.
 */
package net.calmelor.feature.tech_support_impl.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportMainFragmentInteractorImpl_Factory implements Factory<SupportMainFragmentInteractorImpl> {
  @Override
  public SupportMainFragmentInteractorImpl get() {
    return newInstance();
  }

  public static SupportMainFragmentInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportMainFragmentInteractorImpl newInstance() {
    return new SupportMainFragmentInteractorImpl();
  }

  // This holder is loaded only when create() first reads INSTANCE, and the JVM runs its static
  // initializer once, so every caller receives the same factory.
  private static final class InstanceHolder {
    static final SupportMainFragmentInteractorImpl_Factory INSTANCE = new SupportMainFragmentInteractorImpl_Factory();
  }
}
