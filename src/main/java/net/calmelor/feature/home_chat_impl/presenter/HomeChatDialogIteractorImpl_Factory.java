/*
 * Creates HomeChatDialogIteractorImpl, which takes no dependencies. Every get() still returns a
 * new object.
 */
package net.calmelor.feature.home_chat_impl.presenter;

import dagger.internal.Factory;

public final class HomeChatDialogIteractorImpl_Factory implements Factory<HomeChatDialogIteractorImpl> {
  @Override
  public HomeChatDialogIteractorImpl get() {
    return newInstance();
  }

  public static HomeChatDialogIteractorImpl_Factory create() {
    // Returns one shared factory, since it holds no state. It is created on the first call, when
    // the holder class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static HomeChatDialogIteractorImpl newInstance() {
    return new HomeChatDialogIteractorImpl();
  }

  private static final class InstanceHolder {
    static final HomeChatDialogIteractorImpl_Factory INSTANCE = new HomeChatDialogIteractorImpl_Factory();
  }
}
