/*
 * Supplies PingParser objects to Dagger: create() returns one shared factory, and get() delegates
 * to newInstance(), which builds a parser with no arguments.
 */
package net.calmelor.library.core_common.network.ping;

import dagger.internal.Factory;

public final class PingParser_Factory implements Factory<PingParser> {
  @Override
  public PingParser get() {
    return newInstance();
  }

  public static PingParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PingParser newInstance() {
    return new PingParser();
  }

  private static final class InstanceHolder {
    static final PingParser_Factory INSTANCE = new PingParser_Factory();
  }
}
