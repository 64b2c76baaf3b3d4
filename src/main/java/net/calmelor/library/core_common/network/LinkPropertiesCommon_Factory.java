/*
 * Creates LinkPropertiesCommon objects, which need no constructor arguments. Every create() call
 * returns the same factory object, while each get() call returns a new LinkPropertiesCommon.
 */
package net.calmelor.library.core_common.network;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkPropertiesCommon_Factory implements Factory<LinkPropertiesCommon> {
  @Override
  public LinkPropertiesCommon get() {
    return newInstance();
  }

  public static LinkPropertiesCommon_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkPropertiesCommon newInstance() {
    return new LinkPropertiesCommon();
  }

  private static final class InstanceHolder {
    /**
     * Initialized the first time create() touches InstanceHolder, and shared after that.
     */
    static final LinkPropertiesCommon_Factory INSTANCE = new LinkPropertiesCommon_Factory();
  }
}
