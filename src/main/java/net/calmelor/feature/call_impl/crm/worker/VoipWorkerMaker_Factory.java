/*
 * Lets Dagger obtain VoipWorkerMaker objects, which need no dependencies: create returns one
 * shared factory object, held in a nested class and built on first use, and each get builds a new
 * VoipWorkerMaker.
 */
package net.calmelor.feature.call_impl.crm.worker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoipWorkerMaker_Factory implements Factory<VoipWorkerMaker> {
  @Override
  public VoipWorkerMaker get() {
    return newInstance();
  }

  public static VoipWorkerMaker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoipWorkerMaker newInstance() {
    return new VoipWorkerMaker();
  }

  private static final class InstanceHolder {
    static final VoipWorkerMaker_Factory INSTANCE = new VoipWorkerMaker_Factory();
  }
}
