package net.calmelor.feature.personal_account_impl.data.type

/**
 * Constant order fixes ordinal() and entries order; reordering changes both.
 */
enum class PromisedPayState {
    /**
     * Доступен
     */
    OK,

    /**
     * Запрещен
     */
    DENY,

    /**
     * Уже взят
     */
    ALREADY
}
