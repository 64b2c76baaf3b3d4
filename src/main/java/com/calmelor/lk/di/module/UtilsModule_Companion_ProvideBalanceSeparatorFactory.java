/*
 * Supplies a BalanceSeparator from the UtilsModule companion, which needs no inputs, so this
 * factory has no fields and a single instance can serve every caller.
 */
package com.calmelor.lk.di.module;

import com.calmelor.lk.util.balance.BalanceSeparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_Companion_ProvideBalanceSeparatorFactory implements Factory<BalanceSeparator> {
  @Override
  public BalanceSeparator get() {
    // A new value is requested from the module on each call, even though the factory itself is
    // shared.
    return provideBalanceSeparator();
  }

  public static UtilsModule_Companion_ProvideBalanceSeparatorFactory create() {
    // Returns the one shared factory held by InstanceHolder instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static BalanceSeparator provideBalanceSeparator() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideBalanceSeparator());
  }

  /**
   * The JVM initializes this nested class only on first access, and class initialization is
   * thread-safe, so INSTANCE is created lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final UtilsModule_Companion_ProvideBalanceSeparatorFactory INSTANCE = new UtilsModule_Companion_ProvideBalanceSeparatorFactory();
  }
}
