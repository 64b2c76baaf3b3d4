/*
 * Creates CheckCountNewMessageUseCase instances, which take no dependencies.
 */
package net.calmelor.feature.chat_impl.domain.chat.counter;

import dagger.internal.Factory;

public final class CheckCountNewMessageUseCase_Factory implements Factory<CheckCountNewMessageUseCase> {
  @Override
  public CheckCountNewMessageUseCase get() {
    return newInstance();
  }

  public static CheckCountNewMessageUseCase_Factory create() {
    // Every create call returns the same factory, built when InstanceHolder is first loaded, but
    // get on that factory still builds a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static CheckCountNewMessageUseCase newInstance() {
    return new CheckCountNewMessageUseCase();
  }

  private static final class InstanceHolder {
    static final CheckCountNewMessageUseCase_Factory INSTANCE = new CheckCountNewMessageUseCase_Factory();
  }
}
