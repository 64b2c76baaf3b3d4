/*
 * Wires the face ID feature's interfaces to their implementations and builds its use cases, all in
 * the feature scope, so each is created once per FaceIdComponent. The interface mappings use
 * @Binds, which needs no method body. The companion holds @Provides methods that need code:
 * building use cases around the one shared FaceIdRepository, and pulling values out of the core
 * CommonApi and RemoteSettingsApi. Use cases are exposed only through the generic FaceIdUseCase
 * type, whose type arguments carry each input type and the Flow of Result<FaceIdResult> it emits.
 */
package net.calmelor.feature.face_id_impl.di.modules

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.face_id_api.FaceIdBottomSheetOpener
import net.calmelor.feature.face_id_impl.data.api.AddFaceIdBody
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.di.components.FaceIdFeature
import net.calmelor.feature.face_id_impl.domain.network.FileLoaderImpl
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepositoryImpl
import net.calmelor.feature.face_id_impl.domain.usesases.ActivateFaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.AddFaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.DeactivateFaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.DeleteFaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.FaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.GetFaceIdStatusUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.GetLinkedPersonsUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.GetPersonsLimitFaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.workers.FileLoader
import net.calmelor.feature.face_id_impl.presentation.FaceIdBottomSheetOpenerImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
interface FaceIdModule {
    @Binds
    @FaceIdFeature
    fun bindFaceIdBottomSheetOpener(faceIdBottomSheetOpenerImpl: FaceIdBottomSheetOpenerImpl): FaceIdBottomSheetOpener

    @Binds
    @FaceIdFeature
    fun bindFaceIdRepository(faceIdRepositoryImpl: FaceIdRepositoryImpl): FaceIdRepository

    @Binds
    @FaceIdFeature
    fun bindFileLoader(fileLoader: FileLoaderImpl): FileLoader

    companion object {

        /**
         * Input is an AddFaceIdBody; the same scoped repository instance is passed to every use
         * case built here.
         */
        @Provides
        @FaceIdFeature
        fun provideAddFaceIdUseCase(
            faceIdRepository: FaceIdRepository
        ): FaceIdUseCase<AddFaceIdBody, Flow<Result<FaceIdResult>>> =
            AddFaceIdUseCase(
                repository = faceIdRepository
            )

        /**
         * Takes an Int on each call, while the status, activation, deactivation and list use cases
         * take Unit.
         */
        @Provides
        @FaceIdFeature
        fun provideDeleteFaceIdUseCase(
            faceIdRepository: FaceIdRepository
        ): FaceIdUseCase<Int, Flow<Result<FaceIdResult>>> =
            DeleteFaceIdUseCase(repository = faceIdRepository)

        @Provides
        @FaceIdFeature
        fun provideDeactivateFaceIdUseCase(
            faceIdRepository: FaceIdRepository
        ): FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> =
            DeactivateFaceIdUseCase(repository = faceIdRepository)

        @Provides
        @FaceIdFeature
        fun provideActivateFaceIdUseCase(
            faceIdRepository: FaceIdRepository
        ): FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> =
            ActivateFaceIdUseCase(repository = faceIdRepository)

        @Provides
        @FaceIdFeature
        fun provideGetFaceIdStatusUseCase(
            faceIdRepository: FaceIdRepository
        ): FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> =
            GetFaceIdStatusUseCase(repository = faceIdRepository)

        @Provides
        @FaceIdFeature
        fun provideGetLinkedPersonsUseCase(
            faceIdRepository: FaceIdRepository
        ): FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> =
            GetLinkedPersonsUseCase(repository = faceIdRepository)

        @Provides
        @FaceIdFeature
        fun provideGetPersonsLimitUseCase(
            faceIdRepository: FaceIdRepository
        ): FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> =
            GetPersonsLimitFaceIdUseCase(repository = faceIdRepository)

        @Provides
        @FaceIdFeature
        fun provideContext(
            app: Application
        ): Context {
            // Returns the Application's base context, the context attached to it through
            // ContextWrapper, rather than the Application object itself.
            return app.baseContext
        }

        @Provides
        @FaceIdFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            // Reuses the resource provider of the shared common component instead of creating a
            // new one.
            return commonApi.resourceProvider()
        }

        @Provides
        @FaceIdFeature
        fun provideRemoteSettingsConfigManager(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // The debug flag from AppConfig goes straight to getRC, and the manager it returns is
            // what this feature receives.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }
    }
}
