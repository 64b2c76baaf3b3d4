/*
 * Creates WsMessageTypeIdentifier instances with no dependencies, through the constructor instead
 * of ChatModule's provides method for the same type.
 */
package net.calmelor.feature.chat_impl.domain.chat.identifiers;

import dagger.internal.Factory;

public final class WsMessageTypeIdentifier_Factory implements Factory<WsMessageTypeIdentifier> {
  @Override
  public WsMessageTypeIdentifier get() {
    return newInstance();
  }

  public static WsMessageTypeIdentifier_Factory create() {
    // The shared factory comes from InstanceHolder, so it is built once, on the first use of
    // create.
    return InstanceHolder.INSTANCE;
  }

  public static WsMessageTypeIdentifier newInstance() {
    return new WsMessageTypeIdentifier();
  }

  private static final class InstanceHolder {
    static final WsMessageTypeIdentifier_Factory INSTANCE = new WsMessageTypeIdentifier_Factory();
  }
}
