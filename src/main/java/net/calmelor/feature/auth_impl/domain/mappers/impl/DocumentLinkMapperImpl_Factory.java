/*
 * Supplies DocumentLinkMapperImpl, whose constructor takes no arguments, through one shared
 * stateless factory object.
 */
package net.calmelor.feature.auth_impl.domain.mappers.impl;

import dagger.internal.Factory;

public final class DocumentLinkMapperImpl_Factory implements Factory<DocumentLinkMapperImpl> {
  @Override
  public DocumentLinkMapperImpl get() {
    return newInstance();
  }

  public static DocumentLinkMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentLinkMapperImpl newInstance() {
    return new DocumentLinkMapperImpl();
  }

  /**
   * Java creates INSTANCE only when create first reads it, and class initialization makes that
   * creation happen once.
   */
  private static final class InstanceHolder {
    static final DocumentLinkMapperImpl_Factory INSTANCE = new DocumentLinkMapperImpl_Factory();
  }
}
