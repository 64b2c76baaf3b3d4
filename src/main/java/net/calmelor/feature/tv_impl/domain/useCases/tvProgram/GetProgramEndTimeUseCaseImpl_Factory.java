/*
 * Supplies GetProgramEndTimeUseCaseImpl for Dagger through its no-argument constructor; the
 * factory holds no state, so one shared instance serves all callers.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram;

import dagger.internal.Factory;

public final class GetProgramEndTimeUseCaseImpl_Factory implements Factory<GetProgramEndTimeUseCaseImpl> {
  @Override
  public GetProgramEndTimeUseCaseImpl get() {
    return newInstance();
  }

  public static GetProgramEndTimeUseCaseImpl_Factory create() {
    // Returns the same holder-held factory every time instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static GetProgramEndTimeUseCaseImpl newInstance() {
    return new GetProgramEndTimeUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final GetProgramEndTimeUseCaseImpl_Factory INSTANCE = new GetProgramEndTimeUseCaseImpl_Factory();
  }
}
