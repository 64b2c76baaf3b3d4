package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment

/**
 * - Загрузка вложений к заявке
 */
interface LoadAttachmentsUseCase {
    /**
     * Returns Unit, so this call hands no loaded data back.
     */
    suspend operator fun invoke(appealId : Long)
}
