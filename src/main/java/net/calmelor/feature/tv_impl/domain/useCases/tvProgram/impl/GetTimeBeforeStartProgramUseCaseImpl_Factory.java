/*
 * Creates GetTimeBeforeStartProgramUseCaseImpl objects for Dagger; the constructor takes no
 * arguments, so each get call returns a new, independent instance.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl;

import dagger.internal.Factory;

public final class GetTimeBeforeStartProgramUseCaseImpl_Factory implements Factory<GetTimeBeforeStartProgramUseCaseImpl> {
  @Override
  public GetTimeBeforeStartProgramUseCaseImpl get() {
    return newInstance();
  }

  public static GetTimeBeforeStartProgramUseCaseImpl_Factory create() {
    // Returns the one shared factory instead of allocating another, since the factory has no
    // fields to differ.
    return InstanceHolder.INSTANCE;
  }

  public static GetTimeBeforeStartProgramUseCaseImpl newInstance() {
    return new GetTimeBeforeStartProgramUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final GetTimeBeforeStartProgramUseCaseImpl_Factory INSTANCE = new GetTimeBeforeStartProgramUseCaseImpl_Factory();
  }
}
