/*
 * Supplies MissedCallCleanerImpl, which takes no dependencies; newInstance just calls its
 * no-argument constructor.
 */
package net.calmelor.feature.call_impl.voiplib;

import dagger.internal.Factory;

public final class MissedCallCleanerImpl_Factory implements Factory<MissedCallCleanerImpl> {
  @Override
  public MissedCallCleanerImpl get() {
    return newInstance();
  }

  public static MissedCallCleanerImpl_Factory create() {
    // Returns one shared factory, as the factory holds no state; each get still builds a new
    // cleaner.
    return InstanceHolder.INSTANCE;
  }

  public static MissedCallCleanerImpl newInstance() {
    return new MissedCallCleanerImpl();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely on first access through
   * create.
   */
  private static final class InstanceHolder {
    static final MissedCallCleanerImpl_Factory INSTANCE = new MissedCallCleanerImpl_Factory();
  }
}
