/*
 * Creates ResultMapperImpl objects, which need no dependencies. create() always returns the one
 * shared factory, but get() still builds a new mapper each time.
 */
package net.calmelor.library.core_common.mapper.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultMapperImpl_Factory implements Factory<ResultMapperImpl> {
  @Override
  public ResultMapperImpl get() {
    return newInstance();
  }

  public static ResultMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultMapperImpl newInstance() {
    return new ResultMapperImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() is called, because the holder class is only initialized
     * then.
     */
    static final ResultMapperImpl_Factory INSTANCE = new ResultMapperImpl_Factory();
  }
}
