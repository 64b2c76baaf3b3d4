/*
 * Builds PingService objects for Dagger from two providers, a CommandExecutor and a PingParser,
 * stored by the factory that create() returns. get() pulls one value from each provider and passes
 * them to newInstance(), which calls the PingService constructor.
 */
package net.calmelor.library.core_common.network.ping;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PingService_Factory implements Factory<PingService> {
  private final Provider<CommandExecutor> executorProvider;

  private final Provider<PingParser> parserProvider;

  private PingService_Factory(Provider<CommandExecutor> executorProvider,
      Provider<PingParser> parserProvider) {
    this.executorProvider = executorProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public PingService get() {
    // The executor is fetched before the parser, since Java evaluates arguments left to right.
    return newInstance(executorProvider.get(), parserProvider.get());
  }

  public static PingService_Factory create(Provider<CommandExecutor> executorProvider,
      Provider<PingParser> parserProvider) {
    return new PingService_Factory(executorProvider, parserProvider);
  }

  public static PingService newInstance(CommandExecutor executor, PingParser parser) {
    return new PingService(executor, parser);
  }
}
