package net.calmelor.feature.face_id_api

import net.calmelor.library.core_injector.BaseApi

/**
 * Интерфейс для взаимодействия с фича-компонентом фейсАйди.
 */
interface FaceIdFeatureApi : BaseApi {

    /**
     * Returns an opener; the sheet opens only when the opener is invoked.
     */
    fun openFaceIdBottomSheet(): FaceIdBottomSheetOpener

    val workerFactory: WorkerFactoryUseCase
}
