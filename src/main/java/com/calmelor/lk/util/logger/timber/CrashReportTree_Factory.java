/*
 * Supplies CrashReportTree objects to Dagger through one shared factory that takes no
 * dependencies.
 */
package com.calmelor.lk.util.logger.timber;

import dagger.internal.Factory;

public final class CrashReportTree_Factory implements Factory<CrashReportTree> {
  @Override
  public CrashReportTree get() {
    return newInstance();
  }

  public static CrashReportTree_Factory create() {
    // The JVM initialises the holder class once, on first access, so every create call returns the
    // same factory, while get still builds a new tree each time.
    return InstanceHolder.INSTANCE;
  }

  public static CrashReportTree newInstance() {
    return new CrashReportTree();
  }

  private static final class InstanceHolder {
    static final CrashReportTree_Factory INSTANCE = new CrashReportTree_Factory();
  }
}
