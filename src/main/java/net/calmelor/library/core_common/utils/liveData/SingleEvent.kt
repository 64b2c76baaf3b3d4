package net.calmelor.library.core_common.utils.liveData

/**
 * Обёртка значения LiveData, которое должно быть обработано один раз.
 */
open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Отдаёт значение при первом вызове, при последующих — null.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Отдаёт значение, даже если оно уже обработано.
     */
    fun peekContent(): T = content
}
