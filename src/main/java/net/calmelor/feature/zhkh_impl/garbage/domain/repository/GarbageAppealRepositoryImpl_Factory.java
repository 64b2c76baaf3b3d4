/*
 * Supplies GarbageAppealRepositoryImpl objects wired with an API service, a result mapper and a
 * comment-to-entity mapper. create captures the three providers once. Each get call resolves them
 * and hands the results to newInstance, which is the only place here that invokes the repository
 * constructor.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentToEntityMapper;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class GarbageAppealRepositoryImpl_Factory implements Factory<GarbageAppealRepositoryImpl> {
  private final Provider<ZhkhApiService> zhkhServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<AppealCommentToEntityMapper> appealCommentToEntityMapperProvider;

  private GarbageAppealRepositoryImpl_Factory(
      Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<AppealCommentToEntityMapper> appealCommentToEntityMapperProvider) {
    this.zhkhServiceProvider = zhkhServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.appealCommentToEntityMapperProvider = appealCommentToEntityMapperProvider;
  }

  @Override
  public GarbageAppealRepositoryImpl get() {
    // Java evaluates arguments left to right, so the service provider is resolved first, then the
    // result mapper, then the comment mapper; if one of them throws, the later ones are never
    // resolved.
    return newInstance(zhkhServiceProvider.get(), resultMapperProvider.get(), appealCommentToEntityMapperProvider
        .get());
  }

  public static GarbageAppealRepositoryImpl_Factory create(
      Provider<ZhkhApiService> zhkhServiceProvider, Provider<ResultMapper> resultMapperProvider,
      Provider<AppealCommentToEntityMapper> appealCommentToEntityMapperProvider) {
    return new GarbageAppealRepositoryImpl_Factory(zhkhServiceProvider, resultMapperProvider, appealCommentToEntityMapperProvider);
  }

  /**
   * Takes ready instances rather than providers, so a caller that already holds the three
   * dependencies skips provider lookup.
   */
  public static GarbageAppealRepositoryImpl newInstance(ZhkhApiService zhkhService,
      ResultMapper resultMapper,
      AppealCommentToEntityMapper appealCommentToEntityMapper) {
    return new GarbageAppealRepositoryImpl(zhkhService, resultMapper, appealCommentToEntityMapper);
  }
}
