/*
 * Hands out NeuralCallApiImpl objects through one shared, stateless factory. The nested holder
 * class creates that factory on the first create call, while each get builds a new
 * NeuralCallApiImpl.
 */
package net.calmelor.feature.neural_call_impl;

import dagger.internal.Factory;

public final class NeuralCallApiImpl_Factory implements Factory<NeuralCallApiImpl> {
  @Override
  public NeuralCallApiImpl get() {
    return newInstance();
  }

  public static NeuralCallApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeuralCallApiImpl newInstance() {
    return new NeuralCallApiImpl();
  }

  private static final class InstanceHolder {
    static final NeuralCallApiImpl_Factory INSTANCE = new NeuralCallApiImpl_Factory();
  }
}
