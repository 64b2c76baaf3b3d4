/*
 * Wires together the feature's screens, background workers and data layer. A factory checks three
 * inputs and creates one component, and the component's constructor fills its provider fields in
 * six ordered steps. Each provider field holds a SwitchingProvider that builds one type, chosen by
 * an integer id, only when get() is called, taking its inputs from other provider fields of the
 * same component. A DoubleCheck or SingleCheck wrapper makes an entry one-per-component, while
 * bare entries build a new object on every call. Fragments are filled through inject$impl
 * overloads, and view models are reached through a class-keyed map held by a view-model factory.
 */
package net.calmelor.feature.zhkh_impl.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;
import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.address_api.AddressActions;
import net.calmelor.feature.zhkh_api.WorkerFactoryUseCase;
import net.calmelor.feature.zhkh_impl.di.modules.DatabaseModule_Companion_ProvideAppealAccessDaoFactory;
import net.calmelor.feature.zhkh_impl.di.modules.DatabaseModule_Companion_ProvideAppealAttachmentDaoFactory;
import net.calmelor.feature.zhkh_impl.di.modules.DatabaseModule_Companion_ProvideAppealCommentDaoFactory;
import net.calmelor.feature.zhkh_impl.di.modules.DatabaseModule_Companion_ProvideAppealDaoFactory;
import net.calmelor.feature.zhkh_impl.di.modules.DatabaseModule_Companion_ProvideDamageDaoFactory;
import net.calmelor.feature.zhkh_impl.di.modules.DatabaseModule_Companion_ProvideZhkhDatabaseFactory;
import net.calmelor.feature.zhkh_impl.di.modules.GarbageModule_Companion_ProvideGeoPositionUtilsFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhApiModule;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhApiModule_ProvideRatingIncidentApiServiceFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhApiModule_ProvideZhkhApiServiceFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideAppealAttachmentUploaderFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideAppealCommentRequestBuilderFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideAppealCommentToEntityMapperFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideAppealInfoToDetailsMapperFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideAppealsAdapterFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideAttachmentsAdapterFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideContextFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhViewModelFactory;
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhWorkerModule_Companion_ProvideMigrationFactoryFactory;
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealCreator;
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepositoryImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario;
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario;
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl.GetGarbageAppealScenarioImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl.SendGarbageAppealScenarioImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.ChangeStatusGarbageAppealUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAgreementUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAllAppealsGeoUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealImageUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealListUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageCommentsUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.SendGarbageCommentsUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.ChangeStatusGarbageAppealUseCaseImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAgreementUseCaseImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAllAppealsGeoUseCaseImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealImageUseCaseImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealListUseCaseImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealUseCaseImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageCommentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.SendGarbageCommentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageFragment;
import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageViewModel;
import net.calmelor.feature.zhkh_impl.garbage.presentation.adapters.GarbageAppealsAdapter;
import net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap.GarbageAppealsMapFragment;
import net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap.GarbageAppealsMapFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap.GarbageAppealsMapViewModel;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsFragment;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsViewModel;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen.GarbageReopenAppealFragment;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen.GarbageReopenAppealFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen.GarbageReopenAppealViewModel;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating.GarbageAppealSetRatingFragment;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating.GarbageAppealSetRatingFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating.GarbageAppealSetRatingViewModel;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal.GarbageNewAppealFragment;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal.GarbageNewAppealFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal.GarbageNewAppealViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory.impl.ZhkhDatabaseMigrationsFactoryImpl;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.HandleFailureChangeAppeal;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal.AppealInfoToDetailsMapper;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentRequestBuilder;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentToEntityMapper;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.RatingIncidentApiService;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepositoryImpl;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepositoryImpl;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DamageRepository;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DamageRepositoryImpl;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DebtRepository;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DebtRepositoryImpl;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepository;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepositoryImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader;
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.FileLoaderImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenarioImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenarioImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenarioImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenarioImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ReopenAppealScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ReopenAppealScenarioImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenarioImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.WorkerFactoryUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.EditAppealUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.EditAppealUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetAppealAgreementUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetAppealAgreementUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCategoriesUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCategoriesUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendChangingAppealAnalyticsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendChangingAppealAnalyticsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckRemovedAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckRemovedAttachmentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckSentAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckSentAttachmentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealCommentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealCommentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealTypeUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealTypeUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.SendAppealCommentUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.SendAppealCommentUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamageUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamagesUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.SendAppealRequestUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.SendAppealRequestUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.GetAppealRatingUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.GetAppealRatingUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCaseImpl;
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentRemoveWorker;
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploadWorker;
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploader;
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.FileLoader;
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.MigrationFactory;
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.ZhkhWorkerFactory;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsFragment;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealFragment;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealFragmentNew;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealFragmentNew_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealViewModelNew;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers.AppealAgreementMapper;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers.CategoryMapper;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.AppealDetailsFragment;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.AppealDetailsFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.AppealDetailsViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AppealCommentsAdapter;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsFragmentNew;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsFragmentNew_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsViewModelNew;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen.AppealReopenFragment;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen.AppealReopenFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen.AppealReopenViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.AppealsFragment;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.AppealsFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.AppealsViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter.AppealsAdapter;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.DamagesFragment;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.DamagesFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.DamagesViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter.DamagesAdapter;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter.EddsAdapter;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.debt.DebtFragment;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.debt.DebtFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.debt.DebtViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhFragment;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhFragment_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhViewModel;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ZhkhFragmentNew;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ZhkhFragmentNew_MembersInjector;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ZhkhViewModelNew;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers.AppealUiMapper;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers.DamageUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.maps.utils.GeoPositionUtils;

/**
 * The only way in is factory(): the class is final and its constructor is private. The suppressed
 * warnings cover the raw Provider casts and the unchecked generic casts used throughout. These
 * casts are needed because implementation providers are typed by concrete class, while the objects
 * that consume them are declared against the bound interfaces.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerZhkhComponent {
  private DaggerZhkhComponent() {
  }

  // Returns a new Factory on each call. Factory holds no state of its own, but every create() on
  // it yields a separate component with its own cached objects, so two components would hold two
  // ZhkhDatabase objects, two API services, two view-model factories and so on.
  public static ZhkhComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ZhkhComponent.Factory {
    @Override
    public ZhkhComponent create(Application application, AddressActions profileAddressAction,
        ZhkhDependencies zhkhDependencies) {
      // All three inputs are null-checked before anything is built, so a missing argument fails
      // here with NullPointerException rather than later inside some provider's get(). A fresh
      // ZhkhApiModule is made for each component and kept in a field, because cases 4 and 47 pass
      // it to the API service factory methods.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(profileAddressAction);
      Preconditions.checkNotNull(zhkhDependencies);
      return new ZhkhComponentImpl(new ZhkhApiModule(), zhkhDependencies, application, profileAddressAction);
    }
  }

  // The concrete component. Its fields are of three kinds: the four constructor inputs, kept for
  // providers that read them directly; a self reference handed to every SwitchingProvider; and the
  // provider fields. Where an interface is bound, the provider fields come in pairs: an unscoped
  // implementation provider, plus a DoubleCheck-wrapped binding that every consumer reads.
  private static final class ZhkhComponentImpl extends ZhkhComponent {
    private final ZhkhApiModule zhkhApiModule;

    private final ZhkhDependencies zhkhDependencies;

    private final Application application;

    private final AddressActions profileAddressAction;

    /**
     * Handed to every SwitchingProvider. SwitchingProvider is a static nested class, so it needs
     * this explicit handle to reach the component's fields when its get() runs, which may be long
     * after construction.
     */
    private final ZhkhComponentImpl zhkhComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so each component has one ZhkhApiService. That
     * instance is shared by the file loader and by the appeal, attachment, damage, debt and
     * garbage repositories (cases 3, 13, 30, 60, 64 and 73).
     */
    private Provider<ZhkhApiService> provideZhkhApiServiceProvider;

    private Provider<Context> provideContextProvider;

    /**
     * One database object per component. Every DAO provider (ids 5, 14, 15, 16 and 61) opens its
     * DAO from this cached instance, so all repositories work against the same ZhkhDatabase.
     */
    private Provider<ZhkhDatabase> provideZhkhDatabaseProvider;

    private Provider<AppealAttachmentDao> provideAppealAttachmentDaoProvider;

    /**
     * Unscoped, so each get() on this field would build a new FileLoaderImpl. Consumers read
     * bindFileLoaderProvider instead, which caches the first result, so both worker kinds and
     * every worker they make share one loader.
     */
    private Provider<FileLoaderImpl> fileLoaderImplProvider;

    private Provider<FileLoader> bindFileLoaderProvider;

    /**
     * Wrapped in SingleCheck, not DoubleCheck. The factory is cached after the first get(), but
     * without locking, so two threads racing on the first call may each build one. The anonymous
     * factory carries only the component reference, so whichever instance wins behaves the same.
     */
    private Provider<AppealAttachmentRemoveWorker.Factory> appealAttachmentRemoveWorkerFactoryProvider;

    private Provider<AppealAttachmentUploadWorker.Factory> appealAttachmentUploadWorkerFactoryProvider;

    private Provider<ZhkhWorkerFactory> zhkhWorkerFactoryProvider;

    /**
     * The scoped WorkerFactory binding: DoubleCheck around the unscoped ZhkhWorkerFactory
     * provider, so the worker map and the migration executor are assembled once per component.
     */
    private Provider<WorkerFactory> bindWorkerFactoryProvider;

    private Provider<WorkerFactoryUseCaseImpl> workerFactoryUseCaseImplProvider;

    private Provider<WorkerFactoryUseCase> bindWorkerFactoryUseCaseProvider;

    private Provider<AppealDao> provideAppealDaoProvider;

    private Provider<AppealAccessDao> provideAppealAccessDaoProvider;

    private Provider<AppealCommentDao> provideAppealCommentDaoProvider;

    /**
     * Scoped, so one ResultMapper per component is shared by the appeal repository (case 13) and
     * the garbage repository (case 73).
     */
    private Provider<ResultMapper> provideResultMapperProvider;

    private Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    /**
     * One scoped ResourceProvider.Extension shared by mappers, use cases, scenarios and
     * GarbageAppealCreator. It is built from the dependencies' common API, the same source the
     * result mapper uses in case 17.
     */
    private Provider<ResourceProvider.Extension> provideResourceProvider;

    private Provider<AppealCommentToEntityMapper> provideAppealCommentToEntityMapperProvider;

    private Provider<AppealRepositoryImpl> appealRepositoryImplProvider;

    private Provider<AppealRepository> bindAppealRepositoryProvider;

    private Provider<GetAppealAccessUseCaseImpl> getAppealAccessUseCaseImplProvider;

    private Provider<GetAppealAccessUseCase> bindGetAppealAccessUseCaseProvider;

    private Provider<GetCompanyUseCaseImpl> getCompanyUseCaseImplProvider;

    private Provider<GetCompanyUseCase> bindGetCompanyUseCaseProvider;

    private Provider<SendAppealRequestUseCaseImpl> sendAppealRequestUseCaseImplProvider;

    private Provider<SendAppealRequestUseCase> bindSendAppealRequestUseCaseProvider;

    private Provider<GetZhkhAccessScenarioImpl> getZhkhAccessScenarioImplProvider;

    private Provider<GetZhkhAccessScenario> bindGetZhkhAccessScenarioProvider;

    /**
     * Deliberately left unscoped and handed around as a Provider rather than a value. Each get()
     * on it calls getAnalytics() on the dependencies again and throws NullPointerException if that
     * returns null, so the object it yields depends on what the dependencies return at that
     * moment.
     */
    private Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * View model providers are never wrapped. Each get() builds a new view model, while the scoped
     * use cases and scenarios it receives are shared with every other view model of the component.
     */
    private Provider<ZhkhViewModel> zhkhViewModelProvider;

    private Provider<GetCategoriesUseCaseImpl> getCategoriesUseCaseImplProvider;

    private Provider<GetCategoriesUseCase> bindGetCategoriesUseCaseProvider;

    private Provider<GetAppealAgreementUseCaseImpl> getAppealAgreementUseCaseImplProvider;

    private Provider<GetAppealAgreementUseCase> bindGetAppealAgreementUseCaseProvider;

    private Provider<SendAppealUseCaseImpl> sendAppealUseCaseImplProvider;

    private Provider<SendAppealUseCase> bindSendAppealUseCaseProvider;

    private Provider<AppealAttachmentUploader> provideAppealAttachmentUploaderProvider;

    private Provider<AttachmentRepositoryImpl> attachmentRepositoryImplProvider;

    private Provider<AttachmentRepository> bindAttachmentRepositoryProvider;

    private Provider<SendAttachmentsUseCaseImpl> sendAttachmentsUseCaseImplProvider;

    private Provider<SendAttachmentsUseCase> bindSendAttachmentsUseCaseProvider;

    private Provider<EditAppealUseCaseImpl> editAppealUseCaseImplProvider;

    private Provider<EditAppealUseCase> bindEditAppealUseCaseProvider;

    private Provider<DeleteAttachmentsUseCaseImpl> deleteAttachmentsUseCaseImplProvider;

    private Provider<DeleteAttachmentsUseCase> bindDeleteAttachmentsUseCaseProvider;

    private Provider<GetAttachmentsUseCaseImpl> getAttachmentsUseCaseImplProvider;

    private Provider<GetAttachmentsUseCase> bindGetAttachmentsUseCaseProvider;

    private Provider<LoadAttachmentsUseCaseImpl> loadAttachmentsUseCaseImplProvider;

    private Provider<LoadAttachmentsUseCase> bindLoadAttachmentsUseCaseProvider;

    private Provider<SendChangingAppealAnalyticsUseCaseImpl> sendChangingAppealAnalyticsUseCaseImplProvider;

    private Provider<SendChangingAppealAnalyticsUseCase> bindSendChangingAppealAnalyticsUseCaseProvider;

    private Provider<SendAppealScenarioImpl> sendAppealScenarioImplProvider;

    private Provider<SendAppealScenario> bindSendAppealScenarioProvider;

    private Provider<AddAppealViewModel> addAppealViewModelProvider;

    private Provider<ChangeAppealTypeUseCaseImpl> changeAppealTypeUseCaseImplProvider;

    /**
     * Despite its field name, this field is the scoped binding for ChangeAppealTypeUseCase (id
     * 39). The reopen scenario (38) and the change scenario (49) both read it, so they share one
     * instance.
     */
    private Provider<ChangeAppealTypeUseCase> bindCloseAppealUseCaseProvider;

    private Provider<ReopenAppealScenarioImpl> reopenAppealScenarioImplProvider;

    private Provider<ReopenAppealScenario> bindReopenAppealScenarioProvider;

    private Provider<AppealReopenViewModel> appealReopenViewModelProvider;

    private Provider<AppealInfoToDetailsMapper> provideAppealInfoToDetailsMapperProvider;

    private Provider<GetAppealUseCaseImpl> getAppealUseCaseImplProvider;

    private Provider<GetAppealUseCase> bindGetAppealUseCaseProvider;

    private Provider<GetAppealCommentsUseCaseImpl> getAppealCommentsUseCaseImplProvider;

    private Provider<GetAppealCommentsUseCase> bindGetAppealCommentsUseCaseProvider;

    private Provider<GetAppealRatingUseCaseImpl> getAppealRatingUseCaseImplProvider;

    /**
     * Despite its field name, this field binds GetAppealRatingUseCase (id 45). Only the appeal
     * details scenario (41) reads it.
     */
    private Provider<GetAppealRatingUseCase> bindGetAppealIsRatedUseCaseProvider;

    private Provider<RatingIncidentRepositoryImpl> ratingIncidentRepositoryImplProvider;

    private Provider<RatingIncidentRepository> bindRatingIncidentRepositoryProvider;

    private Provider<RatingIncidentApiService> provideRatingIncidentApiServiceProvider;

    private Provider<GetAppealTypeUseCaseImpl> getAppealTypeUseCaseImplProvider;

    private Provider<GetAppealTypeUseCase> bindGetAppealTypeUseCaseProvider;

    private Provider<GetAppealDetailsScenarioImpl> getAppealDetailsScenarioImplProvider;

    private Provider<GetAppealDetailsScenario> bindGetAppealDetailsScenarioProvider;

    private Provider<AppealDetailsViewModel> appealDetailsViewModelProvider;

    private Provider<SetAppealRatingUseCaseImpl> setAppealRatingUseCaseImplProvider;

    /**
     * Despite its field name, this field binds SetAppealRatingUseCase (id 52). The appeal change
     * scenario (49) and the garbage send scenario (79) both read it, so rating goes through one
     * shared use case for both appeal kinds.
     */
    private Provider<SetAppealRatingUseCase> bindRatingIncidentUseCaseProvider;

    private Provider<ChangeAppealScenarioImpl> changeAppealScenarioImplProvider;

    private Provider<ChangeAppealScenario> bindChangeAppealScenarioProvider;

    private Provider<SendAppealCommentUseCaseImpl> sendAppealCommentUseCaseImplProvider;

    private Provider<SendAppealCommentUseCase> bindSendAppealCommentUseCaseProvider;

    private Provider<AppealCommentRequestBuilder> provideAppealCommentRequestBuilderProvider;

    private Provider<CheckSentAttachmentsUseCaseImpl> checkSentAttachmentsUseCaseImplProvider;

    private Provider<CheckSentAttachmentsUseCase> bindCheckSentAttachmentsUseCaseProvider;

    private Provider<CheckRemovedAttachmentsUseCaseImpl> checkRemovedAttachmentsUseCaseImplProvider;

    private Provider<CheckRemovedAttachmentsUseCase> bindCheckRemovedAttachmentsUseCaseProvider;

    private Provider<GetAppealAttachmentsScenarioImpl> getAppealAttachmentsScenarioImplProvider;

    private Provider<GetAppealAttachmentsScenario> bindGetAppealAttachmentsScenarioProvider;

    private Provider<GetAppealsUseCaseImpl> getAppealsUseCaseImplProvider;

    private Provider<GetAppealsUseCase> bindGetAppealsUseCaseProvider;

    private Provider<AppealsViewModel> appealsViewModelProvider;

    private Provider<DamageDao> provideDamageDaoProvider;

    private Provider<DamageRepositoryImpl> damageRepositoryImplProvider;

    private Provider<DamageRepository> bindDamageRepositoryProvider;

    private Provider<GetDamageUseCaseImpl> getDamageUseCaseImplProvider;

    private Provider<GetDamagesUseCase> bindGetDamagesUseCaseProvider;

    private Provider<DamagesViewModel> damagesViewModelProvider;

    private Provider<DebtRepositoryImpl> debtRepositoryImplProvider;

    private Provider<DebtRepository> bindDebtRepositoryProvider;

    private Provider<GetDebtUseCaseImpl> getDebtUseCaseImplProvider;

    private Provider<GetDebtUseCase> bindGetDebtUseCaseProvider;

    private Provider<DebtViewModel> debtViewModelProvider;

    private Provider<ZhkhViewModelNew> zhkhViewModelNewProvider;

    private Provider<AppealDetailsViewModelNew> appealDetailsViewModelNewProvider;

    private Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    private Provider<AddAppealViewModelNew> addAppealViewModelNewProvider;

    private Provider<AppealCommentsViewModel> appealCommentsViewModelProvider;

    /**
     * Unlike the other repositories, this one has no interface binding: DoubleCheck wraps the
     * implementation's SwitchingProvider directly. Every garbage use case (ids 72, 75, 76, 77, 80,
     * 81 and 86) receives the same GarbageAppealRepositoryImpl.
     */
    private Provider<GarbageAppealRepositoryImpl> garbageAppealRepositoryImplProvider;

    private Provider<GetGarbageAppealUseCaseImpl> getGarbageAppealUseCaseImplProvider;

    private Provider<GetGarbageAppealUseCase> bindGetGarbageAppealUseCaseProvider;

    private Provider<GetGarbageAppealImageUseCaseImpl> getGarbageAppealImageUseCaseImplProvider;

    private Provider<GetGarbageAppealImageUseCase> bindGetGarbageAppealImageUseCaseProvider;

    private Provider<GetGarbageAllAppealsGeoUseCaseImpl> getGarbageAllAppealsGeoUseCaseImplProvider;

    private Provider<GetGarbageAllAppealsGeoUseCase> bindGetGarbageAllAppealsGeoUseCaseProvider;

    private Provider<GetGarbageAgreementUseCaseImpl> getGarbageAgreementUseCaseImplProvider;

    private Provider<GetGarbageAgreementUseCase> bindGetGarbageAgreementUseCaseProvider;

    private Provider<GetGarbageCommentsUseCaseImpl> getGarbageCommentsUseCaseImplProvider;

    private Provider<GetGarbageCommentsUseCase> bindGetGarbageCommentsUseCaseProvider;

    private Provider<GetGarbageAppealScenarioImpl> getGarbageAppealScenarioImplProvider;

    private Provider<GetGarbageAppealScenario> bindGetGarbageAppealScenarioProvider;

    private Provider<GarbageAppealsMapViewModel> garbageAppealsMapViewModelProvider;

    private Provider<ChangeStatusGarbageAppealUseCaseImpl> changeStatusGarbageAppealUseCaseImplProvider;

    private Provider<ChangeStatusGarbageAppealUseCase> bindChangeStatusAppealUseCaseProvider;

    private Provider<SendGarbageCommentsUseCaseImpl> sendGarbageCommentsUseCaseImplProvider;

    private Provider<SendGarbageCommentsUseCase> bindSendGarbageCommentsUseCaseProvider;

    private Provider<SendGarbageAppealScenarioImpl> sendGarbageAppealScenarioImplProvider;

    private Provider<SendGarbageAppealScenario> bindSendGarbageAppealScenarioProvider;

    private Provider<GarbageReopenAppealViewModel> garbageReopenAppealViewModelProvider;

    private Provider<GarbageAppealSetRatingViewModel> garbageAppealSetRatingViewModelProvider;

    private Provider<GarbageAppealDetailsViewModel> garbageAppealDetailsViewModelProvider;

    private Provider<GarbageNewAppealViewModel> garbageNewAppealViewModelProvider;

    private Provider<GetGarbageAppealListUseCaseImpl> getGarbageAppealListUseCaseImplProvider;

    private Provider<GetGarbageAppealListUseCase> bindGetGarbageAppealListUseCaseProvider;

    private Provider<GarbageViewModel> garbageViewModelProvider;

    private Provider<ZhkhViewModelFactory> zhkhViewModelFactoryProvider;

    /**
     * The scoped view-model factory. Every fragment injected by this component receives this one
     * instance, and through it the same class-to-provider map.
     */
    private Provider<ViewModelFactory> bindViewModelFactoryProvider;

    private Provider<GeoPositionUtils> provideGeoPositionUtilsProvider;

    /**
     * Scoped, so a single AttachmentsAdapter instance goes to every AddAppealFragment,
     * AppealReopenFragment and AppealDetailsFragment this component injects. AppealsAdapter is
     * handled the same way, while the comment, damage and garbage adapters are created new for
     * each injection.
     */
    private Provider<AttachmentsAdapter> provideAttachmentsAdapterProvider;

    private Provider<SectionNavigator> provideSectionNavigatorProvider;

    private Provider<AppealsAdapter> provideAppealsAdapterProvider;

    /**
     * Stores the four inputs before any initialize step runs, because providers built in those
     * steps read them from the fields. It then runs the six steps. The steps only create provider
     * objects: no feature object, database or service is built here, so the first real work
     * happens at the first get().
     */
    private ZhkhComponentImpl(ZhkhApiModule zhkhApiModuleParam,
        ZhkhDependencies zhkhDependenciesParam, Application applicationParam,
        AddressActions profileAddressActionParam) {
      this.zhkhApiModule = zhkhApiModuleParam;
      this.zhkhDependencies = zhkhDependenciesParam;
      this.application = applicationParam;
      this.profileAddressAction = profileAddressActionParam;

      // The order of these calls matters. DoubleCheck.provider(x) captures x's value at the moment
      // of the call, so each implementation field must be assigned earlier in the same step or in
      // a previous one. For example, getDebtUseCaseImplProvider is set as the last line of
      // initialize4 and wrapped in the first line of initialize5. SwitchingProviders, in contrast,
      // read fields only inside get(), so they may refer to fields assigned in later steps.
      initialize(zhkhApiModuleParam, zhkhDependenciesParam, applicationParam, profileAddressActionParam);
      initialize2(zhkhApiModuleParam, zhkhDependenciesParam, applicationParam, profileAddressActionParam);
      initialize3(zhkhApiModuleParam, zhkhDependenciesParam, applicationParam, profileAddressActionParam);
      initialize4(zhkhApiModuleParam, zhkhDependenciesParam, applicationParam, profileAddressActionParam);
      initialize5(zhkhApiModuleParam, zhkhDependenciesParam, applicationParam, profileAddressActionParam);
      initialize6(zhkhApiModuleParam, zhkhDependenciesParam, applicationParam, profileAddressActionParam);

    }

    /**
     * Maps each worker class to the provider of its maker. Case 1 passes this map to
     * ZhkhWorkerFactory. The raw casts let the SingleCheck-wrapped Factory providers stand as the
     * map's wildcard value type. ImmutableMap.of would throw if the two keys were equal. A worker
     * class that is not listed here is not part of what ZhkhWorkerFactory receives.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> mapOfClassOfAndProviderOfWorkerMakerOf(
        ) {
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>of(AppealAttachmentRemoveWorker.class, (Provider) appealAttachmentRemoveWorkerFactoryProvider, AppealAttachmentUploadWorker.class, (Provider) appealAttachmentUploadWorkerFactoryProvider);
    }

    /**
     * Builds a new MigrationFactory and passes it through the module's provideMigrationFactory.
     * Only case 1 calls this, and that case is reached only through the cached
     * bindWorkerFactoryProvider, so in practice it runs once per component.
     */
    private WorkerMigrationExecutor workerMigrationExecutor() {
      return ZhkhWorkerModule_Companion_ProvideMigrationFactoryFactory.provideMigrationFactory(new MigrationFactory());
    }

    /**
     * Not cached. Each call builds a new AttachmentLoader around the shared UserSessionFeatureApi,
     * so ids 24, 34, 37, 67, 74 and 79 each hold their own loader, and every new view model built
     * by 24, 37 or 67 gets a new loader too.
     */
    private AttachmentLoader attachmentLoader() {
      return new AttachmentLoader(provideUserSessionFeatureApiProvider.get());
    }

    /**
     * Builds a new AppConfig from the Application on every call. Only case 68 calls this, and its
     * result is cached, so one AppConfig backs the component's remote settings manager.
     */
    private AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Builds a new creator over the shared resource provider on every call. The garbage details
     * view model (83) and the garbage list use case (86) therefore never share a creator.
     */
    private GarbageAppealCreator garbageAppealCreator() {
      return new GarbageAppealCreator(provideResourceProvider.get());
    }

    /**
     * Builds the map that ZhkhViewModelFactory receives in case 9. The expected size of 17 matches
     * the 17 puts that follow. Guava's build() throws on a duplicate key, so registering a class
     * twice fails at the first get() of the view-model factory, not at component construction. The
     * values are unscoped SwitchingProviders, so each get() through them builds a new view model.
     */
    @SuppressWarnings("unchecked")
    private ImmutableMap mapOfClassOfAndProviderOfViewModelBuilder() {
      ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builderWithExpectedSize(17);
      builder.put(ZhkhViewModel.class, (Provider) zhkhViewModelProvider);
      builder.put(AddAppealViewModel.class, (Provider) addAppealViewModelProvider);
      builder.put(AppealReopenViewModel.class, (Provider) appealReopenViewModelProvider);
      builder.put(AppealDetailsViewModel.class, (Provider) appealDetailsViewModelProvider);
      builder.put(AppealsViewModel.class, (Provider) appealsViewModelProvider);
      builder.put(DamagesViewModel.class, (Provider) damagesViewModelProvider);
      builder.put(DebtViewModel.class, (Provider) debtViewModelProvider);
      builder.put(ZhkhViewModelNew.class, (Provider) zhkhViewModelNewProvider);
      builder.put(AppealDetailsViewModelNew.class, (Provider) appealDetailsViewModelNewProvider);
      builder.put(AddAppealViewModelNew.class, (Provider) addAppealViewModelNewProvider);
      builder.put(AppealCommentsViewModel.class, (Provider) appealCommentsViewModelProvider);
      builder.put(GarbageAppealsMapViewModel.class, (Provider) garbageAppealsMapViewModelProvider);
      builder.put(GarbageReopenAppealViewModel.class, (Provider) garbageReopenAppealViewModelProvider);
      builder.put(GarbageAppealSetRatingViewModel.class, (Provider) garbageAppealSetRatingViewModelProvider);
      builder.put(GarbageAppealDetailsViewModel.class, (Provider) garbageAppealDetailsViewModelProvider);
      builder.put(GarbageNewAppealViewModel.class, (Provider) garbageNewAppealViewModelProvider);
      builder.put(GarbageViewModel.class, (Provider) garbageViewModelProvider);
      return builder.build();
    }

    /**
     * Returns the raw map from the builder method under a typed signature. This works only because
     * the map is raw and unchecked warnings are suppressed; no entries are copied or checked here.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return mapOfClassOfAndProviderOfViewModelBuilder();
    }

    /**
     * First step: the API service, the context, the database and its DAOs, the file loader, both
     * worker factories and the worker chain, then the appeal repository and the first use cases
     * built on it. An interface binding always takes two lines: a bare SwitchingProvider for the
     * implementation, then DoubleCheck around it stored under the bind field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ZhkhApiModule zhkhApiModuleParam,
        final ZhkhDependencies zhkhDependenciesParam, final Application applicationParam,
        final AddressActions profileAddressActionParam) {
      // Ids do not follow field order. An id only selects a case in SwitchingProvider.get(), and
      // what must hold is that each id matches the case that builds the field's type: 4 builds
      // ZhkhApiService, 7 builds Context, 6 builds ZhkhDatabase and 5 builds AppealAttachmentDao.
      this.provideZhkhApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ZhkhApiService>(zhkhComponentImpl, 4));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(zhkhComponentImpl, 7));
      this.provideZhkhDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ZhkhDatabase>(zhkhComponentImpl, 6));
      this.provideAppealAttachmentDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppealAttachmentDao>(zhkhComponentImpl, 5));
      this.fileLoaderImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 3);
      this.bindFileLoaderProvider = DoubleCheck.provider((Provider) fileLoaderImplProvider);
      this.appealAttachmentRemoveWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<AppealAttachmentRemoveWorker.Factory>(zhkhComponentImpl, 2));
      this.appealAttachmentUploadWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<AppealAttachmentUploadWorker.Factory>(zhkhComponentImpl, 8));
      // The worker chain runs from id 0 to id 1. WorkerFactoryUseCaseImpl (id 0) takes the cached
      // ZhkhWorkerFactory, which takes the worker map above. Both links are cached, so
      // getWorkerFactory() always returns the same object for a given component.
      this.zhkhWorkerFactoryProvider = new SwitchingProvider<>(zhkhComponentImpl, 1);
      this.bindWorkerFactoryProvider = DoubleCheck.provider((Provider) zhkhWorkerFactoryProvider);
      this.workerFactoryUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 0);
      this.bindWorkerFactoryUseCaseProvider = DoubleCheck.provider((Provider) workerFactoryUseCaseImplProvider);
      this.provideAppealDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppealDao>(zhkhComponentImpl, 14));
      this.provideAppealAccessDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppealAccessDao>(zhkhComponentImpl, 15));
      this.provideAppealCommentDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppealCommentDao>(zhkhComponentImpl, 16));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(zhkhComponentImpl, 17));
      // Built from the Application itself, not from ZhkhDependencies (case 19). It is cached, so
      // the comment mapper, AttachmentLoader, several use cases and view models, and the access
      // scenario all share one UserSessionFeatureApi.
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(zhkhComponentImpl, 19));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(zhkhComponentImpl, 20));
      this.provideAppealCommentToEntityMapperProvider = DoubleCheck.provider(new SwitchingProvider<AppealCommentToEntityMapper>(zhkhComponentImpl, 18));
      this.appealRepositoryImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 13);
      this.bindAppealRepositoryProvider = DoubleCheck.provider((Provider) appealRepositoryImplProvider);
      this.getAppealAccessUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 12);
      this.bindGetAppealAccessUseCaseProvider = DoubleCheck.provider((Provider) getAppealAccessUseCaseImplProvider);
      this.getCompanyUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 21);
      this.bindGetCompanyUseCaseProvider = DoubleCheck.provider((Provider) getCompanyUseCaseImplProvider);
    }

    /**
     * Second step: the access scenario behind the main screen, the analytics provider, and the use
     * cases for adding an appeal and handling its attachments. Several of these wrap
     * implementation fields assigned just above them, so the lines in each pair must stay in this
     * order.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ZhkhApiModule zhkhApiModuleParam,
        final ZhkhDependencies zhkhDependenciesParam, final Application applicationParam,
        final AddressActions profileAddressActionParam) {
      this.sendAppealRequestUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 22);
      this.bindSendAppealRequestUseCaseProvider = DoubleCheck.provider((Provider) sendAppealRequestUseCaseImplProvider);
      this.getZhkhAccessScenarioImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 11);
      this.bindGetZhkhAccessScenarioProvider = DoubleCheck.provider((Provider) getZhkhAccessScenarioImplProvider);
      // Stored unwrapped, unlike most fields set in this step. Consumers receive this provider
      // object itself, which is why it appears as getAnalyticsProvider, not
      // getAnalyticsProvider.get(), in the view model cases.
      this.getAnalyticsProvider = new SwitchingProvider<>(zhkhComponentImpl, 23);
      this.zhkhViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 10);
      this.getCategoriesUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 26);
      this.bindGetCategoriesUseCaseProvider = DoubleCheck.provider((Provider) getCategoriesUseCaseImplProvider);
      this.getAppealAgreementUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 27);
      this.bindGetAppealAgreementUseCaseProvider = DoubleCheck.provider((Provider) getAppealAgreementUseCaseImplProvider);
      this.sendAppealUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 28);
      this.bindSendAppealUseCaseProvider = DoubleCheck.provider((Provider) sendAppealUseCaseImplProvider);
      // Cached per component. AttachmentRepositoryImpl (case 30) is the only consumer, and it is
      // itself reached only through the cached attachment repository binding.
      this.provideAppealAttachmentUploaderProvider = DoubleCheck.provider(new SwitchingProvider<AppealAttachmentUploader>(zhkhComponentImpl, 31));
      this.attachmentRepositoryImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 30);
      this.bindAttachmentRepositoryProvider = DoubleCheck.provider((Provider) attachmentRepositoryImplProvider);
      this.sendAttachmentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 29);
      this.bindSendAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) sendAttachmentsUseCaseImplProvider);
      this.editAppealUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 32);
      this.bindEditAppealUseCaseProvider = DoubleCheck.provider((Provider) editAppealUseCaseImplProvider);
      this.deleteAttachmentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 33);
      this.bindDeleteAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) deleteAttachmentsUseCaseImplProvider);
      this.getAttachmentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 34);
      this.bindGetAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) getAttachmentsUseCaseImplProvider);
      this.loadAttachmentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 35);
      this.bindLoadAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) loadAttachmentsUseCaseImplProvider);
    }

    /**
     * Third step: analytics for appeal changes, the send and reopen scenarios with their view
     * models, and the appeal details chain. That chain covers the info-to-details mapper, the
     * appeal and comment use cases, the rating repository with its own API service, and the
     * details scenario.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ZhkhApiModule zhkhApiModuleParam,
        final ZhkhDependencies zhkhDependenciesParam, final Application applicationParam,
        final AddressActions profileAddressActionParam) {
      this.sendChangingAppealAnalyticsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 36);
      this.bindSendChangingAppealAnalyticsUseCaseProvider = DoubleCheck.provider((Provider) sendChangingAppealAnalyticsUseCaseImplProvider);
      this.sendAppealScenarioImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 25);
      this.bindSendAppealScenarioProvider = DoubleCheck.provider((Provider) sendAppealScenarioImplProvider);
      this.addAppealViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 24);
      this.changeAppealTypeUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 39);
      this.bindCloseAppealUseCaseProvider = DoubleCheck.provider((Provider) changeAppealTypeUseCaseImplProvider);
      this.reopenAppealScenarioImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 38);
      this.bindReopenAppealScenarioProvider = DoubleCheck.provider((Provider) reopenAppealScenarioImplProvider);
      this.appealReopenViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 37);
      // Cached, so the one AppealInfoToDetailsMapper, built over the shared resource provider,
      // serves every GetAppealUseCaseImpl.
      this.provideAppealInfoToDetailsMapperProvider = DoubleCheck.provider(new SwitchingProvider<AppealInfoToDetailsMapper>(zhkhComponentImpl, 43));
      this.getAppealUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 42);
      this.bindGetAppealUseCaseProvider = DoubleCheck.provider((Provider) getAppealUseCaseImplProvider);
      this.getAppealCommentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 44);
      this.bindGetAppealCommentsUseCaseProvider = DoubleCheck.provider((Provider) getAppealCommentsUseCaseImplProvider);
      // A second service from the same ZhkhApiModule and network API as ZhkhApiService. It is
      // cached separately and used only by RatingIncidentRepositoryImpl.
      this.provideRatingIncidentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RatingIncidentApiService>(zhkhComponentImpl, 47));
      this.ratingIncidentRepositoryImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 46);
      this.bindRatingIncidentRepositoryProvider = DoubleCheck.provider((Provider) ratingIncidentRepositoryImplProvider);
      this.getAppealRatingUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 45);
      this.bindGetAppealIsRatedUseCaseProvider = DoubleCheck.provider((Provider) getAppealRatingUseCaseImplProvider);
      this.getAppealTypeUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 48);
      this.bindGetAppealTypeUseCaseProvider = DoubleCheck.provider((Provider) getAppealTypeUseCaseImplProvider);
      this.getAppealDetailsScenarioImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 41);
      this.bindGetAppealDetailsScenarioProvider = DoubleCheck.provider((Provider) getAppealDetailsScenarioImplProvider);
      this.provideAppealCommentRequestBuilderProvider = DoubleCheck.provider(new SwitchingProvider<AppealCommentRequestBuilder>(zhkhComponentImpl, 51));
    }

    /**
     * Fourth step: comment sending and rating, the change and attachments scenarios, the details
     * and list view models, the damage chain, and the first half of the debt chain. The debt use
     * case binding is completed at the start of initialize5.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final ZhkhApiModule zhkhApiModuleParam,
        final ZhkhDependencies zhkhDependenciesParam, final Application applicationParam,
        final AddressActions profileAddressActionParam) {
      this.sendAppealCommentUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 50);
      this.bindSendAppealCommentUseCaseProvider = DoubleCheck.provider((Provider) sendAppealCommentUseCaseImplProvider);
      this.setAppealRatingUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 52);
      this.bindRatingIncidentUseCaseProvider = DoubleCheck.provider((Provider) setAppealRatingUseCaseImplProvider);
      this.changeAppealScenarioImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 49);
      this.bindChangeAppealScenarioProvider = DoubleCheck.provider((Provider) changeAppealScenarioImplProvider);
      this.checkSentAttachmentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 54);
      this.bindCheckSentAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) checkSentAttachmentsUseCaseImplProvider);
      this.checkRemovedAttachmentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 55);
      this.bindCheckRemovedAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) checkRemovedAttachmentsUseCaseImplProvider);
      this.getAppealAttachmentsScenarioImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 53);
      this.bindGetAppealAttachmentsScenarioProvider = DoubleCheck.provider((Provider) getAppealAttachmentsScenarioImplProvider);
      this.appealDetailsViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 40);
      this.getAppealsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 57);
      this.bindGetAppealsUseCaseProvider = DoubleCheck.provider((Provider) getAppealsUseCaseImplProvider);
      this.appealsViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 56);
      // All DAO fields are DoubleCheck-wrapped. Without that, each get() would ask the database
      // for a new DAO object, even though the database behind it is cached.
      this.provideDamageDaoProvider = DoubleCheck.provider(new SwitchingProvider<DamageDao>(zhkhComponentImpl, 61));
      this.damageRepositoryImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 60);
      this.bindDamageRepositoryProvider = DoubleCheck.provider((Provider) damageRepositoryImplProvider);
      this.getDamageUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 59);
      this.bindGetDamagesUseCaseProvider = DoubleCheck.provider((Provider) getDamageUseCaseImplProvider);
      this.damagesViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 58);
      this.debtRepositoryImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 64);
      this.bindDebtRepositoryProvider = DoubleCheck.provider((Provider) debtRepositoryImplProvider);
      // Last assignment of this step. The DoubleCheck wrap of this field opens initialize5, so the
      // two steps must keep running in this order.
      this.getDebtUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 63);
    }

    /**
     * Fifth step: the rest of the debt chain, the newer main, details, add and comments view
     * models, the remote settings manager, and the garbage repository with its read use cases and
     * scenario.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final ZhkhApiModule zhkhApiModuleParam,
        final ZhkhDependencies zhkhDependenciesParam, final Application applicationParam,
        final AddressActions profileAddressActionParam) {
      this.bindGetDebtUseCaseProvider = DoubleCheck.provider((Provider) getDebtUseCaseImplProvider);
      this.debtViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 62);
      this.zhkhViewModelNewProvider = new SwitchingProvider<>(zhkhComponentImpl, 65);
      this.appealDetailsViewModelNewProvider = new SwitchingProvider<>(zhkhComponentImpl, 66);
      // Cached, so AddAppealViewModelNew instances share one RemoteSettingsConfigManager built
      // from the remote settings API and an AppConfig.
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(zhkhComponentImpl, 68));
      this.addAppealViewModelNewProvider = new SwitchingProvider<>(zhkhComponentImpl, 67);
      this.appealCommentsViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 69);
      // Wrapped directly, without an implementation and binding pair. No field holds an unscoped
      // GarbageAppealRepositoryImpl provider, so the garbage use cases can reach the repository
      // only through this cached field.
      this.garbageAppealRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<GarbageAppealRepositoryImpl>(zhkhComponentImpl, 73));
      this.getGarbageAppealUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 72);
      this.bindGetGarbageAppealUseCaseProvider = DoubleCheck.provider((Provider) getGarbageAppealUseCaseImplProvider);
      this.getGarbageAppealImageUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 74);
      this.bindGetGarbageAppealImageUseCaseProvider = DoubleCheck.provider((Provider) getGarbageAppealImageUseCaseImplProvider);
      this.getGarbageAllAppealsGeoUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 75);
      this.bindGetGarbageAllAppealsGeoUseCaseProvider = DoubleCheck.provider((Provider) getGarbageAllAppealsGeoUseCaseImplProvider);
      this.getGarbageAgreementUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 76);
      this.bindGetGarbageAgreementUseCaseProvider = DoubleCheck.provider((Provider) getGarbageAgreementUseCaseImplProvider);
      this.getGarbageCommentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 77);
      this.bindGetGarbageCommentsUseCaseProvider = DoubleCheck.provider((Provider) getGarbageCommentsUseCaseImplProvider);
      this.getGarbageAppealScenarioImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 71);
      this.bindGetGarbageAppealScenarioProvider = DoubleCheck.provider((Provider) getGarbageAppealScenarioImplProvider);
      this.garbageAppealsMapViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 70);
      this.changeStatusGarbageAppealUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 80);
      this.bindChangeStatusAppealUseCaseProvider = DoubleCheck.provider((Provider) changeStatusGarbageAppealUseCaseImplProvider);
      this.sendGarbageCommentsUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 81);
      this.bindSendGarbageCommentsUseCaseProvider = DoubleCheck.provider((Provider) sendGarbageCommentsUseCaseImplProvider);
    }

    /**
     * Sixth step: the garbage send scenario and the remaining garbage view models, then the
     * view-model factory, then the fragment-only helpers: geo utilities, attachments adapter,
     * section navigator and appeals adapter.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final ZhkhApiModule zhkhApiModuleParam,
        final ZhkhDependencies zhkhDependenciesParam, final Application applicationParam,
        final AddressActions profileAddressActionParam) {
      this.sendGarbageAppealScenarioImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 79);
      this.bindSendGarbageAppealScenarioProvider = DoubleCheck.provider((Provider) sendGarbageAppealScenarioImplProvider);
      this.garbageReopenAppealViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 78);
      this.garbageAppealSetRatingViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 82);
      this.garbageAppealDetailsViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 83);
      this.garbageNewAppealViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 84);
      this.getGarbageAppealListUseCaseImplProvider = new SwitchingProvider<>(zhkhComponentImpl, 86);
      this.bindGetGarbageAppealListUseCaseProvider = DoubleCheck.provider((Provider) getGarbageAppealListUseCaseImplProvider);
      this.garbageViewModelProvider = new SwitchingProvider<>(zhkhComponentImpl, 85);
      // The view-model factory comes after all 17 view model fields. SwitchingProvider reads them
      // only at get() time, so this order is not what matters here. What matters is that the
      // DoubleCheck wrap on the next line needs this field already set.
      this.zhkhViewModelFactoryProvider = new SwitchingProvider<>(zhkhComponentImpl, 9);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) zhkhViewModelFactoryProvider);
      // This helper and the three after it are cached, and no provider case uses them. Only the
      // fragment injection methods read them, so each one is shared by every fragment that asks
      // for it.
      this.provideGeoPositionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<GeoPositionUtils>(zhkhComponentImpl, 87));
      this.provideAttachmentsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<AttachmentsAdapter>(zhkhComponentImpl, 88));
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(zhkhComponentImpl, 89));
      this.provideAppealsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<AppealsAdapter>(zhkhComponentImpl, 90));
    }

    /**
     * Trace: the first call gets from DoubleCheck to id 0, which reads bindWorkerFactoryProvider.
     * That reaches id 1, which builds the two-entry worker map and the migration executor. Later
     * calls return the cached WorkerFactoryUseCaseImpl without touching either map again.
     */
    @Override
    public WorkerFactoryUseCase getWorkerFactory() {
      return bindWorkerFactoryUseCaseProvider.get();
    }

    /**
     * Each inject$impl overload forwards to a private method for its fragment type. The overload
     * is picked by the argument's static type, so a fragment passed under a supertype would not
     * match any of these.
     */
    @Override
    public void inject$impl(GarbageAppealsMapFragment fragment) {
      injectGarbageAppealsMapFragment(fragment);
    }

    @Override
    public void inject$impl(GarbageReopenAppealFragment fragment) {
      injectGarbageReopenAppealFragment(fragment);
    }

    @Override
    public void inject$impl(GarbageAppealSetRatingFragment fragment) {
      injectGarbageAppealSetRatingFragment(fragment);
    }

    @Override
    public void inject$impl(GarbageAppealDetailsFragment fragment) {
      injectGarbageAppealDetailsFragment(fragment);
    }

    @Override
    public void inject$impl(GarbageNewAppealFragment fragment) {
      injectGarbageNewAppealFragment(fragment);
    }

    @Override
    public void inject$impl(GarbageFragment fragment) {
      injectGarbageFragment(fragment);
    }

    @Override
    public void inject$impl(AddAppealFragment fragment) {
      injectAddAppealFragment(fragment);
    }

    @Override
    public void inject$impl(AppealReopenFragment fragment) {
      injectAppealReopenFragment(fragment);
    }

    @Override
    public void inject$impl(AppealDetailsFragment fragment) {
      injectAppealDetailsFragment(fragment);
    }

    @Override
    public void inject$impl(AppealsFragment fragment) {
      injectAppealsFragment(fragment);
    }

    @Override
    public void inject$impl(DamagesFragment fragment) {
      injectDamagesFragment(fragment);
    }

    @Override
    public void inject$impl(DebtFragment fragment) {
      injectDebtFragment(fragment);
    }

    @Override
    public void inject$impl(ZhkhFragment fragment) {
      injectZhkhFragment(fragment);
    }

    @Override
    public void inject$impl(ZhkhFragmentNew zfn) {
      injectZhkhFragmentNew(zfn);
    }

    @Override
    public void inject$impl(AppealDetailsFragmentNew adfn) {
      injectAppealDetailsFragmentNew(adfn);
    }

    @Override
    public void inject$impl(AddAppealFragmentNew aafn) {
      injectAddAppealFragmentNew(aafn);
    }

    @Override
    public void inject$impl(AppealCommentsFragment fragment) {
      injectAppealCommentsFragment(fragment);
    }

    /**
     * Both values come from cached providers, so every GarbageAppealsMapFragment shares one
     * view-model factory and one GeoPositionUtils built from the application context.
     */
    private GarbageAppealsMapFragment injectGarbageAppealsMapFragment(
        GarbageAppealsMapFragment instance) {
      GarbageAppealsMapFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      GarbageAppealsMapFragment_MembersInjector.injectGeoPositionUtils(instance, provideGeoPositionUtilsProvider.get());
      return instance;
    }

    /**
     * Only the view-model factory is set. The fragment's view model is then built through the
     * factory's map entry, id 78.
     */
    private GarbageReopenAppealFragment injectGarbageReopenAppealFragment(
        GarbageReopenAppealFragment instance) {
      GarbageReopenAppealFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the view-model factory is set. Its view model is id 82, which takes just the cached
     * garbage send scenario.
     */
    private GarbageAppealSetRatingFragment injectGarbageAppealSetRatingFragment(
        GarbageAppealSetRatingFragment instance) {
      GarbageAppealSetRatingFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Unlike AttachmentsAdapter, AppealCommentsAdapter is created new for each injection, so
     * comment lists are never shared between fragment instances.
     */
    private GarbageAppealDetailsFragment injectGarbageAppealDetailsFragment(
        GarbageAppealDetailsFragment instance) {
      GarbageAppealDetailsFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      GarbageAppealDetailsFragment_MembersInjector.injectCommentsAdapter(instance, new AppealCommentsAdapter());
      return instance;
    }

    /**
     * Gets the same cached GeoPositionUtils as the map fragment, along with the shared view-model
     * factory.
     */
    private GarbageNewAppealFragment injectGarbageNewAppealFragment(
        GarbageNewAppealFragment instance) {
      GarbageNewAppealFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      GarbageNewAppealFragment_MembersInjector.injectGeoPositionUtils(instance, provideGeoPositionUtilsProvider.get());
      return instance;
    }

    /**
     * A new GarbageAppealsAdapter is made for every injection, while the view-model factory is
     * shared.
     */
    private GarbageFragment injectGarbageFragment(GarbageFragment instance) {
      GarbageFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      GarbageFragment_MembersInjector.injectAdapter(instance, new GarbageAppealsAdapter());
      return instance;
    }

    /**
     * Sets four members. The attachments adapter and the section navigator are the cached shared
     * instances. The address API is asked for again on every injection and throws
     * NullPointerException if the dependencies return null.
     */
    private AddAppealFragment injectAddAppealFragment(AddAppealFragment instance) {
      AddAppealFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      AddAppealFragment_MembersInjector.injectAttachmentsAdapter(instance, provideAttachmentsAdapterProvider.get());
      AddAppealFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(zhkhDependencies.getAddressFeatureApi()));
      AddAppealFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * Gets the same cached AttachmentsAdapter as AddAppealFragment and AppealDetailsFragment.
     */
    private AppealReopenFragment injectAppealReopenFragment(AppealReopenFragment instance) {
      AppealReopenFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      AppealReopenFragment_MembersInjector.injectAttachmentsAdapter(instance, provideAttachmentsAdapterProvider.get());
      return instance;
    }

    /**
     * Mixes lifetimes: the attachments adapter and the section navigator are shared
     * component-wide, while the comments adapter is created new for this fragment instance.
     */
    private AppealDetailsFragment injectAppealDetailsFragment(AppealDetailsFragment instance) {
      AppealDetailsFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      AppealDetailsFragment_MembersInjector.injectAttachmentAdapter(instance, provideAttachmentsAdapterProvider.get());
      AppealDetailsFragment_MembersInjector.injectCommentsAdapter(instance, new AppealCommentsAdapter());
      AppealDetailsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * The AppealsAdapter comes from a cached provider, so every AppealsFragment this component
     * injects receives the same instance.
     */
    private AppealsFragment injectAppealsFragment(AppealsFragment instance) {
      AppealsFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      AppealsFragment_MembersInjector.injectAppealsAdapter(instance, provideAppealsAdapterProvider.get());
      return instance;
    }

    /**
     * Both list adapters are created new for each injection. Only the view-model factory is
     * shared.
     */
    private DamagesFragment injectDamagesFragment(DamagesFragment instance) {
      DamagesFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      DamagesFragment_MembersInjector.injectDamagesAdapter(instance, new DamagesAdapter());
      DamagesFragment_MembersInjector.injectEddsAdapter(instance, new EddsAdapter());
      return instance;
    }

    private DebtFragment injectDebtFragment(DebtFragment instance) {
      DebtFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Like AddAppealFragment, asks the dependencies for the address API on each injection, with
     * the same null check.
     */
    private ZhkhFragment injectZhkhFragment(ZhkhFragment instance) {
      ZhkhFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      ZhkhFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(zhkhDependencies.getAddressFeatureApi()));
      return instance;
    }

    /**
     * The newer fragments here and below receive only the view-model factory, through a member
     * named viewModelFactory rather than factory.
     */
    private ZhkhFragmentNew injectZhkhFragmentNew(ZhkhFragmentNew instance) {
      ZhkhFragmentNew_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private AppealDetailsFragmentNew injectAppealDetailsFragmentNew(
        AppealDetailsFragmentNew instance) {
      AppealDetailsFragmentNew_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private AddAppealFragmentNew injectAddAppealFragmentNew(AddAppealFragmentNew instance) {
      AddAppealFragmentNew_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private AppealCommentsFragment injectAppealCommentsFragment(AppealCommentsFragment instance) {
      AppealCommentsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One class stands in for every binding. The id given at construction selects a case in get(),
     * and each case reads other providers from the component at call time, which is what lets
     * fields refer to each other in any order. The (T) casts rely on every id being created with
     * the matching type argument; a mismatch would still compile and only fail with
     * ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ZhkhComponentImpl zhkhComponentImpl;

      private final int id;

      SwitchingProvider(ZhkhComponentImpl zhkhComponentImpl, int id) {
        this.zhkhComponentImpl = zhkhComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Cases appear in id order, not dependency order. Asking for a case triggers get() on its
        // inputs in turn, each cached or built as its field decides.
        switch (id) {
          case 0: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.WorkerFactoryUseCaseImpl 
          // Receives the cached WorkerFactory, not a new ZhkhWorkerFactory, so the use case and
          // anything else reading bindWorkerFactoryProvider see one object.
          return (T) new WorkerFactoryUseCaseImpl(zhkhComponentImpl.bindWorkerFactoryProvider.get());

          case 1: // net.calmelor.feature.zhkh_impl.zhkh.domain.worker.ZhkhWorkerFactory 
          // Reached only through the DoubleCheck in bindWorkerFactoryProvider, so the map and the
          // migration executor built here are made once per component.
          return (T) new ZhkhWorkerFactory(zhkhComponentImpl.mapOfClassOfAndProviderOfWorkerMakerOf(), zhkhComponentImpl.workerMigrationExecutor());

          case 2: // net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentRemoveWorker.Factory 
          // Returns a factory whose make() builds a new worker on each call from the given context
          // and parameters, plus the single cached file loader. The anonymous class keeps the
          // component reference, so it fetches the loader lazily at make() time.
          return (T) new AppealAttachmentRemoveWorker.Factory() {
            @Override
            public AppealAttachmentRemoveWorker make(Context context, WorkerParameters parameters) {
              return new AppealAttachmentRemoveWorker(context, parameters, zhkhComponentImpl.bindFileLoaderProvider.get());
            }
          };

          case 3: // net.calmelor.feature.zhkh_impl.zhkh.domain.loader.FileLoaderImpl 
          // Takes the cached API service and the cached attachment DAO. Building this case first
          // therefore also opens the database chain: 5, then 6, then 7.
          return (T) new FileLoaderImpl(zhkhComponentImpl.provideZhkhApiServiceProvider.get(), zhkhComponentImpl.provideAppealAttachmentDaoProvider.get());

          case 4: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService 
          // The network API is taken from the dependencies and null-checked here. A null makes the
          // first get() of the API service throw NullPointerException, which is then seen by
          // whichever repository or loader asked first.
          return (T) ZhkhApiModule_ProvideZhkhApiServiceFactory.provideZhkhApiService(zhkhComponentImpl.zhkhApiModule, Preconditions.checkNotNullFromComponent(zhkhComponentImpl.zhkhDependencies.getNetworkApi()));

          case 5: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao 
          // Uses the cached database, so this DAO and those from cases 14, 15, 16 and 61 all come
          // from the same database object.
          return (T) DatabaseModule_Companion_ProvideAppealAttachmentDaoFactory.provideAppealAttachmentDao(zhkhComponentImpl.provideZhkhDatabaseProvider.get());

          case 6: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase 
          // A new migrations factory object is passed on every run of this case, but DoubleCheck
          // ensures the case runs once per component.
          return (T) DatabaseModule_Companion_ProvideZhkhDatabaseFactory.provideZhkhDatabase(zhkhComponentImpl.provideContextProvider.get(), new ZhkhDatabaseMigrationsFactoryImpl());

          case 7: // android.content.Context 
          // Derived from the stored Application. It is cached, so the database, the uploader and
          // GeoPositionUtils all receive the same Context.
          return (T) ZhkhModule_Companion_ProvideContextFactory.provideContext(zhkhComponentImpl.application);

          case 8: // net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploadWorker.Factory 
          // Same shape as case 2. Upload and remove workers share the one cached FileLoader.
          return (T) new AppealAttachmentUploadWorker.Factory() {
            @Override
            public AppealAttachmentUploadWorker make(Context context, WorkerParameters parameters) {
              return new AppealAttachmentUploadWorker(context, parameters, zhkhComponentImpl.bindFileLoaderProvider.get());
            }
          };

          case 9: // net.calmelor.feature.zhkh_impl.di.modules.ZhkhViewModelFactory 
          // Builds the factory over the 17-entry view model map. This case is reached only through
          // bindViewModelFactoryProvider, so the map is built once and duplicate keys would
          // surface here.
          return (T) new ZhkhViewModelFactory(zhkhComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 10: // net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhViewModel 
          // The access scenario is resolved now and shared. Analytics is passed as the provider
          // itself, so the view model resolves it whenever it calls get().
          return (T) new ZhkhViewModel(zhkhComponentImpl.bindGetZhkhAccessScenarioProvider.get(), zhkhComponentImpl.getAnalyticsProvider);

          case 11: // net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenarioImpl 
          // Combines three scoped use cases, the AddressActions given to the factory, and the
          // cached user session API. The same scenario instance is reused by ZhkhViewModelNew in
          // case 65.
          return (T) new GetZhkhAccessScenarioImpl(zhkhComponentImpl.bindGetAppealAccessUseCaseProvider.get(), zhkhComponentImpl.bindGetCompanyUseCaseProvider.get(), zhkhComponentImpl.bindSendAppealRequestUseCaseProvider.get(), zhkhComponentImpl.profileAddressAction, zhkhComponentImpl.provideUserSessionFeatureApiProvider.get());

          case 12: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCaseImpl 
          return (T) new GetAppealAccessUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get());

          case 13: // net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepositoryImpl 
          // Takes the API service, three DAOs, the result mapper and the comment mapper, all
          // cached, plus a new HandleFailureChangeAppeal. The repository itself is cached behind
          // bindAppealRepositoryProvider, so that handler is created once.
          return (T) new AppealRepositoryImpl(zhkhComponentImpl.provideZhkhApiServiceProvider.get(), zhkhComponentImpl.provideAppealDaoProvider.get(), zhkhComponentImpl.provideAppealAccessDaoProvider.get(), zhkhComponentImpl.provideAppealCommentDaoProvider.get(), zhkhComponentImpl.provideResultMapperProvider.get(), zhkhComponentImpl.provideAppealCommentToEntityMapperProvider.get(), new HandleFailureChangeAppeal());

          case 14: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao 
          return (T) DatabaseModule_Companion_ProvideAppealDaoFactory.provideAppealDao(zhkhComponentImpl.provideZhkhDatabaseProvider.get());

          case 15: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao 
          return (T) DatabaseModule_Companion_ProvideAppealAccessDaoFactory.provideAppealAccessDao(zhkhComponentImpl.provideZhkhDatabaseProvider.get());

          case 16: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao 
          return (T) DatabaseModule_Companion_ProvideAppealCommentDaoFactory.provideAppealCommentDao(zhkhComponentImpl.provideZhkhDatabaseProvider.get());

          case 17: // net.calmelor.library.core_common.mapper.ResultMapper 
          // Cases 17 and 20 both call getCommonApi(). Each is cached, so the dependencies are
          // asked for it at most twice per component, once per case.
          return (T) ZhkhModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(zhkhComponentImpl.zhkhDependencies.getCommonApi()));

          case 18: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentToEntityMapper 
          // Takes the cached user session API and resource provider. The appeal repository (13)
          // and the garbage repository (73) share this one mapper.
          return (T) ZhkhModule_Companion_ProvideAppealCommentToEntityMapperFactory.provideAppealCommentToEntityMapper(zhkhComponentImpl.provideUserSessionFeatureApiProvider.get(), zhkhComponentImpl.provideResourceProvider.get());

          case 19: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          // Unlike most external objects, this one is built from the Application, not from
          // ZhkhDependencies.
          return (T) ZhkhModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(zhkhComponentImpl.application);

          case 20: // net.calmelor.common.ResourceProvider.Extension 
          return (T) ZhkhModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(zhkhComponentImpl.zhkhDependencies.getCommonApi()));

          case 21: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCaseImpl 
          return (T) new GetCompanyUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get());

          case 22: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.SendAppealRequestUseCaseImpl 
          return (T) new SendAppealRequestUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get());

          case 23: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Nothing is built here. The dependencies' analytics object is returned after a null
          // check, on every get(), because this case is unscoped.
          return (T) Preconditions.checkNotNullFromComponent(zhkhComponentImpl.zhkhDependencies.getAnalytics());

          case 24: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealViewModel 
          // Each new AddAppealViewModel gets the shared send scenario and user session API, a new
          // AttachmentLoader, and the unresolved analytics provider.
          return (T) new AddAppealViewModel(zhkhComponentImpl.bindSendAppealScenarioProvider.get(), zhkhComponentImpl.provideUserSessionFeatureApiProvider.get(), zhkhComponentImpl.attachmentLoader(), zhkhComponentImpl.getAnalyticsProvider);

          case 25: // net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenarioImpl 
          // Eleven scoped use cases make up this scenario. Among them, the attachment use cases
          // (29, 33, 34 and 35) all share one cached AttachmentRepositoryImpl, so sends, deletes
          // and loads go through a single repository.
          return (T) new SendAppealScenarioImpl(zhkhComponentImpl.bindGetCategoriesUseCaseProvider.get(), zhkhComponentImpl.bindGetCompanyUseCaseProvider.get(), zhkhComponentImpl.bindGetAppealAgreementUseCaseProvider.get(), zhkhComponentImpl.bindGetAppealAccessUseCaseProvider.get(), zhkhComponentImpl.bindSendAppealUseCaseProvider.get(), zhkhComponentImpl.bindSendAttachmentsUseCaseProvider.get(), zhkhComponentImpl.bindEditAppealUseCaseProvider.get(), zhkhComponentImpl.bindDeleteAttachmentsUseCaseProvider.get(), zhkhComponentImpl.bindGetAttachmentsUseCaseProvider.get(), zhkhComponentImpl.bindLoadAttachmentsUseCaseProvider.get(), zhkhComponentImpl.bindSendChangingAppealAnalyticsUseCaseProvider.get());

          case 26: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCategoriesUseCaseImpl 
          return (T) new GetCategoriesUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get(), zhkhComponentImpl.provideResourceProvider.get());

          case 27: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetAppealAgreementUseCaseImpl 
          return (T) new GetAppealAgreementUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get());

          case 28: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCaseImpl 
          return (T) new SendAppealUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get(), zhkhComponentImpl.provideResourceProvider.get());

          case 29: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCaseImpl 
          return (T) new SendAttachmentsUseCaseImpl(zhkhComponentImpl.bindAttachmentRepositoryProvider.get());

          case 30: // net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepositoryImpl 
          // Builds the repository over the API service, the cached uploader and the attachment
          // DAO. That DAO is the same one FileLoaderImpl uses, so workers and this repository read
          // and write the same attachment rows through one DAO.
          return (T) new AttachmentRepositoryImpl(zhkhComponentImpl.provideZhkhApiServiceProvider.get(), zhkhComponentImpl.provideAppealAttachmentUploaderProvider.get(), zhkhComponentImpl.provideAppealAttachmentDaoProvider.get());

          case 31: // net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploader 
          // Needs only the application Context. It is cached through
          // provideAppealAttachmentUploaderProvider.
          return (T) ZhkhModule_Companion_ProvideAppealAttachmentUploaderFactory.provideAppealAttachmentUploader(zhkhComponentImpl.provideContextProvider.get());

          case 32: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.EditAppealUseCaseImpl 
          return (T) new EditAppealUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get(), zhkhComponentImpl.provideResourceProvider.get());

          case 33: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCaseImpl 
          return (T) new DeleteAttachmentsUseCaseImpl(zhkhComponentImpl.bindAttachmentRepositoryProvider.get());

          case 34: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCaseImpl 
          // Receives a new AttachmentLoader, but the use case itself is cached behind its binding,
          // so that loader is made once.
          return (T) new GetAttachmentsUseCaseImpl(zhkhComponentImpl.bindAttachmentRepositoryProvider.get(), zhkhComponentImpl.attachmentLoader());

          case 35: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCaseImpl 
          return (T) new LoadAttachmentsUseCaseImpl(zhkhComponentImpl.bindAttachmentRepositoryProvider.get());

          case 36: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendChangingAppealAnalyticsUseCaseImpl 
          // Holds the analytics provider, not a resolved value, so every analytics call made
          // through this use case re-reads it from the dependencies.
          return (T) new SendChangingAppealAnalyticsUseCaseImpl(zhkhComponentImpl.getAnalyticsProvider);

          case 37: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen.AppealReopenViewModel 
          return (T) new AppealReopenViewModel(zhkhComponentImpl.bindReopenAppealScenarioProvider.get(), zhkhComponentImpl.attachmentLoader(), zhkhComponentImpl.getAnalyticsProvider);

          case 38: // net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ReopenAppealScenarioImpl 
          // Shares the send-attachments use case with the send scenario (25) and the garbage send
          // scenario (79), and shares the change-type use case with case 49.
          return (T) new ReopenAppealScenarioImpl(zhkhComponentImpl.bindSendAttachmentsUseCaseProvider.get(), zhkhComponentImpl.bindCloseAppealUseCaseProvider.get(), zhkhComponentImpl.provideResourceProvider.get());

          case 39: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCaseImpl 
          return (T) new ChangeAppealTypeUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get());

          case 40: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.AppealDetailsViewModel 
          // Mixes resolved and unresolved inputs: three scenarios and the delete-attachments use
          // case are fetched now, while analytics stays a provider.
          return (T) new AppealDetailsViewModel(zhkhComponentImpl.bindGetAppealDetailsScenarioProvider.get(), zhkhComponentImpl.bindChangeAppealScenarioProvider.get(), zhkhComponentImpl.bindGetAppealAttachmentsScenarioProvider.get(), zhkhComponentImpl.getAnalyticsProvider, zhkhComponentImpl.bindDeleteAttachmentsUseCaseProvider.get());

          case 41: // net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenarioImpl 
          // Assembles the details scenario from four scoped use cases. The same scenario instance
          // is shared by cases 40, 66 and 69.
          return (T) new GetAppealDetailsScenarioImpl(zhkhComponentImpl.bindGetAppealUseCaseProvider.get(), zhkhComponentImpl.bindGetAppealCommentsUseCaseProvider.get(), zhkhComponentImpl.bindGetAppealIsRatedUseCaseProvider.get(), zhkhComponentImpl.bindGetAppealTypeUseCaseProvider.get());

          case 42: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealUseCaseImpl 
          // The appeal use case combines the repository, the user session API and the cached
          // details mapper.
          return (T) new GetAppealUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get(), zhkhComponentImpl.provideUserSessionFeatureApiProvider.get(), zhkhComponentImpl.provideAppealInfoToDetailsMapperProvider.get());

          case 43: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal.AppealInfoToDetailsMapper 
          return (T) ZhkhModule_Companion_ProvideAppealInfoToDetailsMapperFactory.provideAppealInfoToDetailsMapper(zhkhComponentImpl.provideResourceProvider.get());

          case 44: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealCommentsUseCaseImpl 
          return (T) new GetAppealCommentsUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get());

          case 45: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.GetAppealRatingUseCaseImpl 
          return (T) new GetAppealRatingUseCaseImpl(zhkhComponentImpl.bindRatingIncidentRepositoryProvider.get());

          case 46: // net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepositoryImpl 
          // Reads through its own API service, but also takes the same cached AppealDao as the
          // appeal repository.
          return (T) new RatingIncidentRepositoryImpl(zhkhComponentImpl.provideRatingIncidentApiServiceProvider.get(), zhkhComponentImpl.provideAppealDaoProvider.get());

          case 47: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.RatingIncidentApiService 
          // Built from the same module and network API as case 4, with the same null check, but
          // cached in its own field.
          return (T) ZhkhApiModule_ProvideRatingIncidentApiServiceFactory.provideRatingIncidentApiService(zhkhComponentImpl.zhkhApiModule, Preconditions.checkNotNullFromComponent(zhkhComponentImpl.zhkhDependencies.getNetworkApi()));

          case 48: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealTypeUseCaseImpl 
          return (T) new GetAppealTypeUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get());

          case 49: // net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenarioImpl 
          // Built from three scoped use cases and the unresolved analytics provider. The same
          // instance serves cases 40, 66 and 69.
          return (T) new ChangeAppealScenarioImpl(zhkhComponentImpl.bindSendAppealCommentUseCaseProvider.get(), zhkhComponentImpl.bindCloseAppealUseCaseProvider.get(), zhkhComponentImpl.bindRatingIncidentUseCaseProvider.get(), zhkhComponentImpl.getAnalyticsProvider);

          case 50: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.SendAppealCommentUseCaseImpl 
          // Four cached inputs: the repository, the user session API, the resource provider and
          // the request builder from case 51.
          return (T) new SendAppealCommentUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get(), zhkhComponentImpl.provideUserSessionFeatureApiProvider.get(), zhkhComponentImpl.provideResourceProvider.get(), zhkhComponentImpl.provideAppealCommentRequestBuilderProvider.get());

          case 51: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentRequestBuilder 
          return (T) ZhkhModule_Companion_ProvideAppealCommentRequestBuilderFactory.provideAppealCommentRequestBuilder(zhkhComponentImpl.provideResourceProvider.get());

          case 52: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCaseImpl 
          return (T) new SetAppealRatingUseCaseImpl(zhkhComponentImpl.bindRatingIncidentRepositoryProvider.get(), zhkhComponentImpl.provideResourceProvider.get());

          case 53: // net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenarioImpl 
          // Combines two attachment use cases with the two check use cases (54 and 55). All four
          // sit over the single cached AttachmentRepositoryImpl.
          return (T) new GetAppealAttachmentsScenarioImpl(zhkhComponentImpl.bindGetAttachmentsUseCaseProvider.get(), zhkhComponentImpl.bindLoadAttachmentsUseCaseProvider.get(), zhkhComponentImpl.bindCheckSentAttachmentsUseCaseProvider.get(), zhkhComponentImpl.bindCheckRemovedAttachmentsUseCaseProvider.get());

          case 54: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckSentAttachmentsUseCaseImpl 
          return (T) new CheckSentAttachmentsUseCaseImpl(zhkhComponentImpl.bindAttachmentRepositoryProvider.get());

          case 55: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckRemovedAttachmentsUseCaseImpl 
          return (T) new CheckRemovedAttachmentsUseCaseImpl(zhkhComponentImpl.bindAttachmentRepositoryProvider.get());

          case 56: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.AppealsViewModel 
          // Trace of a first request: id 56 gets id 57 through its binding, which gets id 13,
          // which opens the API service (4), the DAOs (14, 15 and 16) on the database (6, built
          // with Context 7), the result mapper (17) and the comment mapper (18, which needs 19 and
          // 20). Later AppealsViewModel instances reuse all of these.
          return (T) new AppealsViewModel(zhkhComponentImpl.bindGetAppealsUseCaseProvider.get());

          case 57: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCaseImpl 
          return (T) new GetAppealsUseCaseImpl(zhkhComponentImpl.bindAppealRepositoryProvider.get());

          case 58: // net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.DamagesViewModel 
          return (T) new DamagesViewModel(zhkhComponentImpl.bindGetDamagesUseCaseProvider.get());

          case 59: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamageUseCaseImpl 
          return (T) new GetDamageUseCaseImpl(zhkhComponentImpl.bindDamageRepositoryProvider.get());

          case 60: // net.calmelor.feature.zhkh_impl.zhkh.data.repository.DamageRepositoryImpl 
          // Uses the shared API service and its own DamageDao, which comes from the same cached
          // database.
          return (T) new DamageRepositoryImpl(zhkhComponentImpl.provideZhkhApiServiceProvider.get(), zhkhComponentImpl.provideDamageDaoProvider.get());

          case 61: // net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao 
          return (T) DatabaseModule_Companion_ProvideDamageDaoFactory.provideDamageDao(zhkhComponentImpl.provideZhkhDatabaseProvider.get());

          case 62: // net.calmelor.feature.zhkh_impl.zhkh.presentation.debt.DebtViewModel 
          return (T) new DebtViewModel(zhkhComponentImpl.bindGetDebtUseCaseProvider.get());

          case 63: // net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCaseImpl 
          return (T) new GetDebtUseCaseImpl(zhkhComponentImpl.bindDebtRepositoryProvider.get());

          case 64: // net.calmelor.feature.zhkh_impl.zhkh.data.repository.DebtRepositoryImpl 
          // The only repository here that takes no DAO, just the shared API service.
          return (T) new DebtRepositoryImpl(zhkhComponentImpl.provideZhkhApiServiceProvider.get());

          case 65: // net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ZhkhViewModelNew 
          // Reuses the scoped debt, appeals, damages and access objects that the older screens
          // use. The two UI mappers are created new with each view model.
          return (T) new ZhkhViewModelNew(zhkhComponentImpl.bindGetDebtUseCaseProvider.get(), zhkhComponentImpl.bindGetAppealsUseCaseProvider.get(), zhkhComponentImpl.bindGetDamagesUseCaseProvider.get(), new AppealUiMapper(), new DamageUiMapper(), zhkhComponentImpl.bindGetZhkhAccessScenarioProvider.get());

          case 66: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsViewModelNew 
          // Takes the same three scenarios as AppealDetailsViewModel, without the analytics
          // provider or the delete use case.
          return (T) new AppealDetailsViewModelNew(zhkhComponentImpl.bindGetAppealDetailsScenarioProvider.get(), zhkhComponentImpl.bindChangeAppealScenarioProvider.get(), zhkhComponentImpl.bindGetAppealAttachmentsScenarioProvider.get());

          case 67: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealViewModelNew 
          // Like case 24, gets a new AttachmentLoader. It also gets two new mappers and the cached
          // remote settings manager.
          return (T) new AddAppealViewModelNew(zhkhComponentImpl.bindSendAppealScenarioProvider.get(), zhkhComponentImpl.provideUserSessionFeatureApiProvider.get(), zhkhComponentImpl.attachmentLoader(), zhkhComponentImpl.getAnalyticsProvider, new AppealAgreementMapper(), new CategoryMapper(), zhkhComponentImpl.provideRemoteConfigProvider.get());

          case 68: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Needs the remote settings API from the dependencies, null-checked, plus an AppConfig
          // from appConfig(). Because the result is cached, both are taken once.
          return (T) ZhkhModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(zhkhComponentImpl.zhkhDependencies.getRemoteSettingsApi()), zhkhComponentImpl.appConfig());

          case 69: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsViewModel 
          // Same three scenario inputs as case 66, shared with the details view models.
          return (T) new AppealCommentsViewModel(zhkhComponentImpl.bindGetAppealDetailsScenarioProvider.get(), zhkhComponentImpl.bindChangeAppealScenarioProvider.get(), zhkhComponentImpl.bindGetAppealAttachmentsScenarioProvider.get());

          case 70: // net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap.GarbageAppealsMapViewModel 
          return (T) new GarbageAppealsMapViewModel(zhkhComponentImpl.bindGetGarbageAppealScenarioProvider.get(), zhkhComponentImpl.getAnalyticsProvider);

          case 71: // net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl.GetGarbageAppealScenarioImpl 
          // Five scoped garbage use cases. Four of them (72, 75, 76 and 77) sit over the single
          // cached garbage repository.
          return (T) new GetGarbageAppealScenarioImpl(zhkhComponentImpl.bindGetGarbageAppealUseCaseProvider.get(), zhkhComponentImpl.bindGetGarbageAppealImageUseCaseProvider.get(), zhkhComponentImpl.bindGetGarbageAllAppealsGeoUseCaseProvider.get(), zhkhComponentImpl.bindGetGarbageAgreementUseCaseProvider.get(), zhkhComponentImpl.bindGetGarbageCommentsUseCaseProvider.get());

          case 72: // net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealUseCaseImpl 
          // Reads the cached repository field directly, because no interface binding exists for
          // it.
          return (T) new GetGarbageAppealUseCaseImpl(zhkhComponentImpl.garbageAppealRepositoryImplProvider.get());

          case 73: // net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepositoryImpl 
          // Shares the API service, the result mapper and the comment mapper with the appeal
          // repository, but has no DAO.
          return (T) new GarbageAppealRepositoryImpl(zhkhComponentImpl.provideZhkhApiServiceProvider.get(), zhkhComponentImpl.provideResultMapperProvider.get(), zhkhComponentImpl.provideAppealCommentToEntityMapperProvider.get());

          case 74: // net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealImageUseCaseImpl 
          // The only garbage use case that does not touch the repository. It gets a new
          // AttachmentLoader, made once because this use case is cached.
          return (T) new GetGarbageAppealImageUseCaseImpl(zhkhComponentImpl.attachmentLoader());

          case 75: // net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAllAppealsGeoUseCaseImpl 
          return (T) new GetGarbageAllAppealsGeoUseCaseImpl(zhkhComponentImpl.garbageAppealRepositoryImplProvider.get());

          case 76: // net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAgreementUseCaseImpl 
          return (T) new GetGarbageAgreementUseCaseImpl(zhkhComponentImpl.garbageAppealRepositoryImplProvider.get());

          case 77: // net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageCommentsUseCaseImpl 
          return (T) new GetGarbageCommentsUseCaseImpl(zhkhComponentImpl.garbageAppealRepositoryImplProvider.get());

          case 78: // net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen.GarbageReopenAppealViewModel 
          return (T) new GarbageReopenAppealViewModel(zhkhComponentImpl.bindSendGarbageAppealScenarioProvider.get(), zhkhComponentImpl.getAnalyticsProvider);

          case 79: // net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl.SendGarbageAppealScenarioImpl 
          // Combines the shared rating, send-appeal and send-attachments use cases with two
          // garbage-specific ones, plus a new AttachmentLoader and the analytics provider. The
          // same scenario serves cases 78, 82, 83 and 84.
          return (T) new SendGarbageAppealScenarioImpl(zhkhComponentImpl.bindRatingIncidentUseCaseProvider.get(), zhkhComponentImpl.attachmentLoader(), zhkhComponentImpl.bindChangeStatusAppealUseCaseProvider.get(), zhkhComponentImpl.bindSendGarbageCommentsUseCaseProvider.get(), zhkhComponentImpl.bindSendAppealUseCaseProvider.get(), zhkhComponentImpl.bindSendAttachmentsUseCaseProvider.get(), zhkhComponentImpl.getAnalyticsProvider);

          case 80: // net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.ChangeStatusGarbageAppealUseCaseImpl 
          return (T) new ChangeStatusGarbageAppealUseCaseImpl(zhkhComponentImpl.garbageAppealRepositoryImplProvider.get());

          case 81: // net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.SendGarbageCommentsUseCaseImpl 
          return (T) new SendGarbageCommentsUseCaseImpl(zhkhComponentImpl.garbageAppealRepositoryImplProvider.get(), zhkhComponentImpl.provideResourceProvider.get());

          case 82: // net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating.GarbageAppealSetRatingViewModel 
          return (T) new GarbageAppealSetRatingViewModel(zhkhComponentImpl.bindSendGarbageAppealScenarioProvider.get());

          case 83: // net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsViewModel 
          // Gets its own new GarbageAppealCreator per view model, alongside the shared get and
          // send scenarios.
          return (T) new GarbageAppealDetailsViewModel(zhkhComponentImpl.bindGetGarbageAppealScenarioProvider.get(), zhkhComponentImpl.bindSendGarbageAppealScenarioProvider.get(), zhkhComponentImpl.garbageAppealCreator(), zhkhComponentImpl.getAnalyticsProvider);

          case 84: // net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal.GarbageNewAppealViewModel 
          // Takes both garbage scenarios, the user session API and the analytics provider.
          return (T) new GarbageNewAppealViewModel(zhkhComponentImpl.bindSendGarbageAppealScenarioProvider.get(), zhkhComponentImpl.bindGetGarbageAppealScenarioProvider.get(), zhkhComponentImpl.provideUserSessionFeatureApiProvider.get(), zhkhComponentImpl.getAnalyticsProvider);

          case 85: // net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageViewModel 
          return (T) new GarbageViewModel(zhkhComponentImpl.bindGetGarbageAppealListUseCaseProvider.get(), zhkhComponentImpl.getAnalyticsProvider);

          case 86: // net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealListUseCaseImpl 
          // Receives a new GarbageAppealCreator. The use case is cached, so that creator is made
          // once per component.
          return (T) new GetGarbageAppealListUseCaseImpl(zhkhComponentImpl.garbageAppealRepositoryImplProvider.get(), zhkhComponentImpl.garbageAppealCreator());

          case 87: // net.calmelor.maps.utils.GeoPositionUtils 
          // Built from the cached application Context. The map and new-appeal fragments share the
          // result.
          return (T) GarbageModule_Companion_ProvideGeoPositionUtilsFactory.provideGeoPositionUtils(zhkhComponentImpl.provideContextProvider.get());

          case 88: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter 
          // Takes no inputs. It becomes shared only through the DoubleCheck wrapper on its field.
          return (T) ZhkhModule_Companion_ProvideAttachmentsAdapterFactory.provideAttachmentsAdapter();

          case 89: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // Wraps the navigation API taken from the dependencies, null-checked once because the
          // field is cached.
          return (T) ZhkhModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(zhkhComponentImpl.zhkhDependencies.getNavigationApi()));

          case 90: // net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter.AppealsAdapter 
          return (T) ZhkhModule_Companion_ProvideAppealsAdapterFactory.provideAppealsAdapter();

          // Reached only if a SwitchingProvider is created with an id that has no case. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
