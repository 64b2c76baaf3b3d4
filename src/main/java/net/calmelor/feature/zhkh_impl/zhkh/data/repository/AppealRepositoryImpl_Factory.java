/*
 * Builds AppealRepositoryImpl for Dagger from seven dependencies: the ZhkhApiService, three DAOs
 * for appeals, appeal access and appeal comments, a ResultMapper, the comment-to-entity mapper and
 * the HandleFailureChangeAppeal handler. The factory stores only providers, which are set once
 * through create, and resolves them lazily. Nothing is looked up until get() runs, and each get()
 * looks all seven up again and passes them to newInstance, which calls the repository constructor.
 * newInstance can also be called directly with ready objects, which skips the providers.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.HandleFailureChangeAppeal;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentToEntityMapper;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class AppealRepositoryImpl_Factory implements Factory<AppealRepositoryImpl> {
  private final Provider<ZhkhApiService> zhkhServiceProvider;

  private final Provider<AppealDao> appealDaoProvider;

  private final Provider<AppealAccessDao> appealAccessDaoProvider;

  private final Provider<AppealCommentDao> appealCommentDaoProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<AppealCommentToEntityMapper> appealCommentToEntityMapperProvider;

  private final Provider<HandleFailureChangeAppeal> handleFailureChangeAppealProvider;

  /**
   * Private: outside code obtains the factory only through create. Providers are stored as given,
   * so a null provider would only surface as a NullPointerException when get() dereferences it.
   */
  private AppealRepositoryImpl_Factory(Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<AppealDao> appealDaoProvider, Provider<AppealAccessDao> appealAccessDaoProvider,
      Provider<AppealCommentDao> appealCommentDaoProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<AppealCommentToEntityMapper> appealCommentToEntityMapperProvider,
      Provider<HandleFailureChangeAppeal> handleFailureChangeAppealProvider) {
    this.zhkhServiceProvider = zhkhServiceProvider;
    this.appealDaoProvider = appealDaoProvider;
    this.appealAccessDaoProvider = appealAccessDaoProvider;
    this.appealCommentDaoProvider = appealCommentDaoProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.appealCommentToEntityMapperProvider = appealCommentToEntityMapperProvider;
    this.handleFailureChangeAppealProvider = handleFailureChangeAppealProvider;
  }

  @Override
  public AppealRepositoryImpl get() {
    // Resolves the providers left to right in constructor-parameter order. If any provider throws,
    // no repository is built and the exception propagates out of get().
    return newInstance(zhkhServiceProvider.get(), appealDaoProvider.get(), appealAccessDaoProvider.get(), appealCommentDaoProvider.get(), resultMapperProvider.get(), appealCommentToEntityMapperProvider.get(), handleFailureChangeAppealProvider.get());
  }

  public static AppealRepositoryImpl_Factory create(Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<AppealDao> appealDaoProvider, Provider<AppealAccessDao> appealAccessDaoProvider,
      Provider<AppealCommentDao> appealCommentDaoProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<AppealCommentToEntityMapper> appealCommentToEntityMapperProvider,
      Provider<HandleFailureChangeAppeal> handleFailureChangeAppealProvider) {
    return new AppealRepositoryImpl_Factory(zhkhServiceProvider, appealDaoProvider, appealAccessDaoProvider, appealCommentDaoProvider, resultMapperProvider, appealCommentToEntityMapperProvider, handleFailureChangeAppealProvider);
  }

  public static AppealRepositoryImpl newInstance(ZhkhApiService zhkhService, AppealDao appealDao,
      AppealAccessDao appealAccessDao, AppealCommentDao appealCommentDao,
      ResultMapper resultMapper, AppealCommentToEntityMapper appealCommentToEntityMapper,
      HandleFailureChangeAppeal handleFailureChangeAppeal) {
    // All seven parameters have distinct types, so reordering the arguments here fails to compile
    // rather than wiring the wrong object into the repository.
    return new AppealRepositoryImpl(zhkhService, appealDao, appealAccessDao, appealCommentDao, resultMapper, appealCommentToEntityMapper, handleFailureChangeAppeal);
  }
}
