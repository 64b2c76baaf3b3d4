/*
 * Supplies InstallmentsMapper instances for dependency injection: one shared factory object hands
 * out a brand-new mapper on every get call.
 */
package net.calmelor.feature.installments_impl.data.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsMapper_Factory implements Factory<InstallmentsMapper> {
  @Override
  public InstallmentsMapper get() {
    return newInstance();
  }

  public static InstallmentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallmentsMapper newInstance() {
    return new InstallmentsMapper();
  }

  // The holder class delays creating the shared factory until create first reads INSTANCE, relying
  // on the JVM's lazy, thread-safe class initialization.
  private static final class InstanceHolder {
    static final InstallmentsMapper_Factory INSTANCE = new InstallmentsMapper_Factory();
  }
}
