package net.calmelor.feature.tariffs_impl.domain.repositories

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.library.core_common.models.Result

/** Интерфейс репозитория, описывающий методы управления архивных услуг
 */
interface ArchiveManagementRepository {

    /** Список услуг для управления архивом.
     *  @return Result со списком услуг*/
    suspend fun getListConnectArchiveServices(): Result<List<ArchiveServiceModel>>

    /** Метод для получения текущей услуги архива .
     *  @param cameraId id камеры
     *  @return Result с данными архивной услуги*/
    suspend fun getArchiveService(cameraId: Int): Result<ArchiveServiceModel>

    /** Метод для получения списка тарифов архивных услуг .
     *  @param camUuid uuid камеры
     *  @return Result со списком тарифов архивных услуг*/
    suspend fun getListArchiveTariffs(camUuid: String): Result<List<ArchiveTariffsModel>>

    /** Метод для получения подключаемого тарифа для архивной услуги .
     *  @param typeId id архивной услуги
     *  @param cameraUuid uuid камеры
     *  @return Result с данными по подкл тарифа*/
    suspend fun getArchiveTariff(typeId: Int, cameraUuid: String): Result<ArchiveTariffsModel>

    /** Метод для подключении и смене услуги архива.
     *  @param typeId id архивной услуги
     *  @param cameraId id камеры
     *  @return Result с данными по подкл услуги*/
    suspend fun changeArchiveTariff(typeId: Int, cameraId: Int): Result<ArchiveServiceModel>

    /** Метод для отключения услуги архива.
     *  @param cameraId id камеры
     *  @return Result с данными по отключении услуги*/
    suspend fun deleteArchiveService(cameraId: Int): Result<Unit>
}
