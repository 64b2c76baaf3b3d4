/*
 * Creates GetProgramStateUseCaseImpl objects for Dagger; with no dependencies, get just delegates
 * to newInstance.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl;

import dagger.internal.Factory;

public final class GetProgramStateUseCaseImpl_Factory implements Factory<GetProgramStateUseCaseImpl> {
  @Override
  public GetProgramStateUseCaseImpl get() {
    return newInstance();
  }

  public static GetProgramStateUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetProgramStateUseCaseImpl newInstance() {
    return new GetProgramStateUseCaseImpl();
  }

  /**
   * The JVM initializes this holder once, on the first create call, so every caller shares one
   * factory.
   */
  private static final class InstanceHolder {
    static final GetProgramStateUseCaseImpl_Factory INSTANCE = new GetProgramStateUseCaseImpl_Factory();
  }
}
