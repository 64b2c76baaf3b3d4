/*
 * Loads damages from the network on the IO dispatcher and stores each successful non-null list in
 * DamageDao as a cache. When the request fails, it serves that cache instead. The two mappers
 * convert between the Damage type and the stored entity, one for writing and one for reading.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import com.calmelor.api.result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.damage.DamageDomainModelToEntityMapper
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.damage.DamageEntityToDomainModelMapper
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService
import net.calmelor.library.core_common.models.Result

class DamageRepositoryImpl @Inject constructor(
    private val zhkhService: ZhkhApiService,
    private val damageDao: DamageDao
) : DamageRepository {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val damageDomainModelToEntityMapper = DamageDomainModelToEntityMapper()

    private val damageEntityToDomainModelMapper = DamageEntityToDomainModelMapper()

    override suspend fun getDamages(): Result<List<Damage>> = withContext(ioDispatcher) {
        val response = zhkhService.getDamages()
        when (response) {
            is ApiResult.Success -> {
                val damages = response.value
                // A null body yields an empty Success and leaves the cache unchanged. A non-null
                // list, even an empty one, is passed to refreshDamages.
                if (damages != null) {
                    val entities = damages.map { damageDomainModelToEntityMapper.map(it) }
                    damageDao.refreshDamages(entities)
                }
                Result.Success(damages ?: emptyList())
            }
            is ApiResult.Failure<*> -> {
                // Fall back to the cached damages when the request fails
                val damages = damageDao.getAll()
                // Only an empty cache turns a failed request into Failure, carrying the error
                // message, which may be null. For example, a failed request with 4 cached rows
                // still returns Success with those 4 mapped back.
                if (damages.isEmpty()) {
                    Result.Failure(response.error?.message)
                } else {
                    val domains = damages.map { damageEntityToDomainModelMapper.map(it) }
                    Result.Success(domains)
                }
            }
        }
    }
}
