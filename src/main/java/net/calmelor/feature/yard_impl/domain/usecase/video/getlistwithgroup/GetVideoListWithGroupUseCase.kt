package net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.streets_api.data.SelfCameraGroup

/**
 * Юзкейс. Сервис предоставляет полный список камер, разбитый на группы.
 * */
interface GetVideoListWithGroupUseCase {
    /**
     * Emits whatever the repository flow emits, null included, so callers must handle null apart
     * from an empty list.
     */
    operator fun invoke(): Flow<List<SelfCameraGroup>?>
}
