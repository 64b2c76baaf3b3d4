package net.calmelor.feature.yard_data_impl.data.repository.update_camera

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraUpdateStatus
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion
import net.calmelor.feature.yard_data_api.api.repository.update_camera.HomeCameraUpdateRepository
import net.calmelor.feature.yard_data_impl.data.api.HomeCameraApiService
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao
import net.calmelor.feature.yard_data_impl.data.model.toCurrentEntity
import net.calmelor.feature.yard_data_impl.data.model.toDomainModel
import net.calmelor.feature.yard_data_impl.data.model.toNewEntity
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import javax.inject.Inject

/**
 * Реализация репозитория для обновления камер.
 */
class HomeCameraUpdateRepositoryImpl @Inject constructor(
    private val apiService: HomeCameraApiService,
    private val currentVersionDao: CameraCurrentVersionDao,
    private val newVersionDao: CameraNewVersionDao,
    private val resultMapper: ResultMapper,
) : HomeCameraUpdateRepository {

    /**
     * Возвращает текущую версию прошивки камеры.
     * @param id Идентификатор камеры.
     * @return Текущая версия.
     */
    override fun getVersion(id: String): Flow<CameraVersion?> {
        // This reads only the local table. checkVersion and a completed update are what write to
        // it.
        return currentVersionDao.getVersion(id).map { entity ->
            entity?.toDomainModel()
        }
    }

    /**
     * Запрашивает текущую версию прошивки камеры и сохраняет её.
     * @param id Идентификатор камеры.
     * @return Результат запроса текущей версии.
     */
    override suspend fun checkVersion(id: String): Result<CameraVersion?> {
        return withContext(Dispatchers.IO) {
            // Failure and NoInternet are rebuilt because the mapped result is typed by the API
            // response, not CameraVersion?.
            when (val result = resultMapper.map(apiService.getVersion(id))) {
                is Result.Success -> {
                    val version = result.value?.currentFirmware
                    // The result is written before it is returned, so getVersion collectors get
                    // it. A missing response or currentFirmware passes null to saveVersion.
                    currentVersionDao.saveVersion(id, version?.toCurrentEntity(id))
                    Result.Success(version)
                }

                is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
                is Result.NoInternet -> Result.NoInternet
            }
        }
    }

    /**
     * Возвращает новую версию прошивки камеры.
     * @param id Идентификатор камеры.
     * @return Новая версия.
     */
    override fun getUpdate(id: String): Flow<CameraVersion?> {
        return newVersionDao.getVersion(id).map { entity ->
            entity?.toDomainModel()
        }
    }

    /**
     * Выполняет запрос на проверку доступности обновления для камеры.
     * @param id Идентификатор камеры.
     * @return Результат проверки обновления.
     */
    override suspend fun checkUpdate(id: String): Result<CameraVersion?> {
        return withContext(Dispatchers.IO) {
            when (val result = resultMapper.map(apiService.checkUpdate(id))) {
                is Result.Success -> {
                    val version = result.value?.newFirmware
                    // Same flow as checkVersion, but it writes to the new-version table that
                    // getUpdate reads.
                    newVersionDao.saveVersion(id, version?.toNewEntity(id))
                    Result.Success(version)
                }

                is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
                is Result.NoInternet -> Result.NoInternet
            }
        }
    }

    /**
     * Выполняет запуск процесса обновления прошивки камеры.
     * @param id Идентификатор камеры.
     * @return Результат запуска процесса обновления.
     */
    override suspend fun startUpdate(id: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Starting an update changes no local table. Versions move only when getUpdateStatus
            // reports COMPLETED.
            resultMapper.map(apiService.startUpdate(id))
        }
    }

    /**
     * Возвращает текущий статус процесса обновления прошивки камеры.
     * @param id Идентификатор камеры.
     * @return Статус процесса обновления.
     */
    override suspend fun getUpdateStatus(id: String): Result<CameraUpdateStatus?> {
        return withContext(Dispatchers.IO) {
            when (val result = resultMapper.map(apiService.getUpdateStatus(id))) {
                is Result.Success -> {
                    val status = result.value?.status
                    // Only COMPLETED triggers the migration, and every call that returns COMPLETED
                    // runs it again.
                    if (status == CameraUpdateStatus.COMPLETED) {
                        migrateUpdatedCameraVersion(id)
                    }
                    Result.Success(status)
                }

                is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
                is Result.NoInternet -> Result.NoInternet
            }
        }
    }

    /**
     * Переносит новую версию камеры в основную после успешного обновления.
     * После обновления:
     * - Новая версия становится текущей версией камеры.
     * - Новая версия удаляется из таблицы [CameraNewVersionEntity].
     *
     * @param id Идентификатор камеры.
     */
    private suspend fun migrateUpdatedCameraVersion(id: String) {
        // firstOrNull takes one emission and stops collecting, so this suspends only until the DAO
        // emits once; null means no stored new version.
        val newVersionEntity = newVersionDao.getVersion(id).firstOrNull() ?: return

        // Перенос новой версии в текущую версию
        val currentVersion = newVersionEntity?.toDomainModel()
        // The save comes before the delete, so if saving throws, the new version is still stored.
        currentVersionDao.saveVersion(id, currentVersion?.toCurrentEntity(id))

        // Удаление новой версии из таблицы CameraNewVersionEntity
        newVersionDao.deleteVersion(id)
    }
}
