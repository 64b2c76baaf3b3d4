/*
 * Implements the read-side scenario by passing each call to one injected use case and returning
 * its result unchanged. The comments use case is used only while the object is built, to fetch its
 * flow. After that the class keeps just that flow, so every call to getGetGarbageComments returns
 * the same instance.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAgreementUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAllAppealsGeoUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealImageUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageCommentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.library.core_common.models.Result
import javax.inject.Inject

/**
 * The comments use case is a plain constructor parameter, not a property, so only initializers can
 * reach it.
 */
class GetGarbageAppealScenarioImpl @Inject constructor(
    private val getGarbageAppealUseCase: GetGarbageAppealUseCase,
    private val getGarbageAppealImageUseCase: GetGarbageAppealImageUseCase,
    private val getGarbageAllAppealsGeoUseCase: GetGarbageAllAppealsGeoUseCase,
    private val getGarbageAgreementUseCase : GetGarbageAgreementUseCase,
    getGarbageCommentsUseCase: GetGarbageCommentsUseCase
) : GetGarbageAppealScenario {
    // The comments flow is obtained once, at construction.
    private val getGarbageComments: Flow<List<AppealComment>?> = getGarbageCommentsUseCase.getComments()

    override suspend fun getGarbageAppeal(appealId: Long): Result<GarbageAppeal> {
        return getGarbageAppealUseCase(appealId)
    }

    /**
     * A null url, or a null Bitmap from the use case, passes straight through with no fallback
     * here.
     */
    override suspend fun getGarbageAppealImage(id: String, url: String?): Bitmap? {
        return getGarbageAppealImageUseCase(id, url)
    }

    override suspend fun getGarbageAllAppealGeo(
        spn: Double,
        centerLatitude: Double,
        centerLongitude: Double
    ): Result<List<GarbageAppealGeo>> {
        // spn and the center coordinates are forwarded in the same order, without validation or
        // clamping.
        return getGarbageAllAppealsGeoUseCase(spn, centerLatitude, centerLongitude)
    }
    override suspend fun getGarbageAgreement(): Result<AppealAgreement> {
        return getGarbageAgreementUseCase()
    }

    /**
     * Returns the stored flow as is; collecting it and handling its null element are left to the
     * caller.
     */
    override fun getGetGarbageComments(): Flow<List<AppealComment>?> {
        return getGarbageComments
    }
}
