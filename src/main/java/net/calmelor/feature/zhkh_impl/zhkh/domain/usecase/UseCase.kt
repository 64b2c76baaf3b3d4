package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase

/**
 * [UseCase] - простейший интерфейс для написания UseCaseов в нашем проекте.
 */
interface UseCase<T> {
    /**
     * Takes no arguments; use cases that need input declare their own invoke instead.
     */
    suspend operator fun invoke(): T
}
