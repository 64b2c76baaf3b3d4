package net.calmelor.feature.tv_impl.data

/**
 * Состояние последнего канала
 */

sealed class TvLastChannelState<T> {

    // Доступны данные о последнем канале
    class Available<T>(val data: T) : TvLastChannelState<T>()

    // Последний канал отсутствует или не доступен
    class UnAvailable<T> : TvLastChannelState<T>()
}
