/*
 * Supplies CommandExecutor objects to Dagger: create() returns a single factory held in a nested
 * class, and get() or newInstance() constructs a new executor with no arguments each time.
 */
package net.calmelor.library.core_common.network.ping;

import dagger.internal.Factory;

public final class CommandExecutor_Factory implements Factory<CommandExecutor> {
  @Override
  public CommandExecutor get() {
    return newInstance();
  }

  public static CommandExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandExecutor newInstance() {
    return new CommandExecutor();
  }

  private static final class InstanceHolder {
    static final CommandExecutor_Factory INSTANCE = new CommandExecutor_Factory();
  }
}
