package net.calmelor.feature.call_impl.crm

/**
 * [TdDatabase] Выполнение операций с [TdDatabase]
 */
interface TdDatabaseCleaner {
    /**
     * [TdDatabase] Очистка в асинхронном режиме
     */
    fun clear()
}
