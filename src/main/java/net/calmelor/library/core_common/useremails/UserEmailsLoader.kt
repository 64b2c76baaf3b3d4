package net.calmelor.library.core_common.useremails

/**
 * Загрузчик email-ов пользователя.
 *
 * Загрузчик email-ов по заданной логике. Реализация зависит от кейса, которое нужно удовлетворить.
 *
 */
interface UserEmailsLoader {

    /**
     * Загружает подтвержденный email.
     *
     * @return [String] строка с подтвержденным email-ом или пустая строка
     */
    suspend fun loadConfirmedEmails(): String
}
