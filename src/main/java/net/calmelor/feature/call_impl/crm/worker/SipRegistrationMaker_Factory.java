/*
 * Lets Dagger obtain SipRegistrationMaker objects, which need no dependencies: create returns one
 * shared factory object, held in a nested class and built on first use, and each get builds a new
 * SipRegistrationMaker.
 */
package net.calmelor.feature.call_impl.crm.worker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipRegistrationMaker_Factory implements Factory<SipRegistrationMaker> {
  @Override
  public SipRegistrationMaker get() {
    return newInstance();
  }

  public static SipRegistrationMaker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SipRegistrationMaker newInstance() {
    return new SipRegistrationMaker();
  }

  private static final class InstanceHolder {
    static final SipRegistrationMaker_Factory INSTANCE = new SipRegistrationMaker_Factory();
  }
}
