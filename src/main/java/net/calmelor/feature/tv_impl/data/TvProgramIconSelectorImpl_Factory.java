/*
 * Supplies TvProgramIconSelectorImpl objects, which need no dependencies, so one shared factory
 * serves every caller while each get() still constructs a new selector.
 */
package net.calmelor.feature.tv_impl.data;

import dagger.internal.Factory;

public final class TvProgramIconSelectorImpl_Factory implements Factory<TvProgramIconSelectorImpl> {
  @Override
  public TvProgramIconSelectorImpl get() {
    return newInstance();
  }

  public static TvProgramIconSelectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvProgramIconSelectorImpl newInstance() {
    return new TvProgramIconSelectorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder.
     */
    static final TvProgramIconSelectorImpl_Factory INSTANCE = new TvProgramIconSelectorImpl_Factory();
  }
}
