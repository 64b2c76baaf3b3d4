/*
 * Binds the damage-list use case to UseCase with a Result holding a list of Damage.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.UseCase
import net.calmelor.library.core_common.models.Result

interface GetDamagesUseCase : UseCase<Result<List<Damage>>>
