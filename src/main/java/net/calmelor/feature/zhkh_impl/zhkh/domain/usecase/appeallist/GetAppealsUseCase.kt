package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist

import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.UseCase
import net.calmelor.library.core_common.models.Result

/**
 * - Получение списка заявок
 */
interface GetAppealsUseCase : UseCase<Result<List<Appeal>>>
