/*
 * Declares the read side offered to garbage appeal callers: one appeal by id, an image for an id
 * with an optional url, appeals around a map center with an spn value, the agreement, and a
 * comments stream.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.scenario

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.library.core_common.models.Result

interface GetGarbageAppealScenario {
    suspend fun getGarbageAppeal(appealId: Long): Result<GarbageAppeal>
    suspend fun getGarbageAppealImage(id: String, url: String?): Bitmap?
    suspend fun getGarbageAllAppealGeo(spn: Double, centerLatitude: Double, centerLongitude: Double): Result<List<GarbageAppealGeo>>
    suspend fun getGarbageAgreement() : Result<AppealAgreement>
    /**
     * Not suspend: it hands back a stream whose null element is distinct from an empty list.
     */
    fun getGetGarbageComments() : Flow<List<AppealComment>?>
}
