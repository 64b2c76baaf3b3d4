/*
 * Supplies UserAgent objects to Dagger. get and newInstance each build a new UserAgent, while
 * create always returns one shared factory.
 */
package net.calmelor.library.core_network.http;

import dagger.internal.Factory;

public final class UserAgent_Factory implements Factory<UserAgent> {
  @Override
  public UserAgent get() {
    return newInstance();
  }

  public static UserAgent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAgent newInstance() {
    return new UserAgent();
  }

  /**
   * Holder class: the shared factory is built the first time create runs.
   */
  private static final class InstanceHolder {
    static final UserAgent_Factory INSTANCE = new UserAgent_Factory();
  }
}
