/*
 * Fetches the list of damages by handing the call straight to the repository and returning its
 * Result unchanged, whether success or failure.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist

import javax.inject.Inject

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DamageRepository
import net.calmelor.library.core_common.models.Result

internal class GetDamageUseCaseImpl @Inject constructor(
    private val damageRepository: DamageRepository
) : GetDamagesUseCase {

    override suspend operator fun invoke(): Result<List<Damage>> =
        damageRepository.getDamages()

}
