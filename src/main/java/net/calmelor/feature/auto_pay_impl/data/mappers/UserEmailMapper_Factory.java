/*
 * Supplies UserEmailMapper instances with no dependencies. create hands back one shared factory.
 */
package net.calmelor.feature.auto_pay_impl.data.mappers;

import dagger.internal.Factory;

public final class UserEmailMapper_Factory implements Factory<UserEmailMapper> {
  @Override
  public UserEmailMapper get() {
    return newInstance();
  }

  public static UserEmailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called directly, without the factory, since the mapper's constructor takes no
   * arguments.
   */
  public static UserEmailMapper newInstance() {
    return new UserEmailMapper();
  }

  private static final class InstanceHolder {
    static final UserEmailMapper_Factory INSTANCE = new UserEmailMapper_Factory();
  }
}
