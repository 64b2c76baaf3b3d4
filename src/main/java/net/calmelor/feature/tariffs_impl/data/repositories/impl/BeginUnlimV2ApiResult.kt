/*
 * Starts an unlimited tariff through the V2 endpoint. The tariff id, begin date and optional
 * credit flag are packed into one request body.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.extensions.toInt
import net.calmelor.feature.tariffs_impl.data.api.BeginBody
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import retrofit2.Response

/**
 * A null useCredit stays null in the body and is not converted.
 */
internal suspend fun TariffsChangeRepositoryImpl.beginUnlimV2ApiResult(
    tariffId: Int,
    useCredit: Boolean?,
    beginDate: String
): Response<CheckoutInfo> = api.beginUnlimV2(BeginBody(tariffId, useCredit?.toInt(), beginDate))
