/*
 * Declares a one-shot suspending load of the damage list, wrapped in Result.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.library.core_common.models.Result

interface DamageRepository {
    suspend fun getDamages(): Result<List<Damage>>
}
