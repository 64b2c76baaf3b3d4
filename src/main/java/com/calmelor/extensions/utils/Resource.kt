package com.calmelor.extensions.utils

/**
 * Универсальный обертка ресурсов, которая инкапсулирует загружаемые данные и обрабатывает ошибки.
 *
 * @param status Текущий статус ответа, представленный в виде перечисления [Status]
 * @param data Загружаемые данные или null, если произошла ошибка или загрузка все еще продолжается
 * @param message Сообщение об ошибке или null, если нет ошибки
 * @param code Код ошибки или null
 * */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null,
    val code: Int? = null
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * unhandled.
     */
    var hasBeenHandled = false
        private set

    /** Возвращает содержимое, если не было обработано */
    fun getContentIfNotHandled(): Resource<T>? =
        if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so only the first call gets the resource and every
            // later call gets null.
            hasBeenHandled = true
            this
        }

    /** Вызывает обработчик, соответствующий текущему статусу, если он задан */
    fun handleState(
        onLoading: (() -> Unit)? = null,
        onSuccess: ((data: T?) -> Unit)? = null,
        onError: ((message: String?, data: T?, code: Int?) -> Unit)? = null,
    ) {
        // The when covers every Status value, and a null handler for the current status means
        // nothing runs.
        when (this.status) {
            Status.LOADING -> onLoading?.invoke()
            Status.SUCCESS -> onSuccess?.invoke(this.data)
            Status.ERROR -> onError?.invoke(this.message, this.data, this.code)
        }
    }

    /** The same, under the handler names some screens use */
    @JvmName("handleStateWith")
    fun handleState(
        loading: () -> Unit = {},
        success: (data: T?) -> Unit = {},
        error: (message: String?, data: T?, code: Int?) -> Unit = { _, _, _ -> },
    ) = handleState(onLoading = loading, onSuccess = success, onError = error)

    @JvmName("handleStateOnFail")
    fun handleState(
        onLoading: (() -> Unit)? = null,
        onSuccess: ((data: T?) -> Unit)? = null,
        onFail: (message: String?, data: T?, code: Int?) -> Unit,
    ) = handleState(onLoading = onLoading, onSuccess = onSuccess, onError = onFail)

    fun handleState(
        doOnSuccess: ((data: T?) -> Unit)? = null,
        doOnError: ((message: String?, data: T?, code: Int?) -> Unit)? = null,
    ) = handleState(onSuccess = doOnSuccess, onError = doOnError)

    companion object {

        /**
         * Создает экземпляр [Resource] с [Status.SUCCESS] и заданными данными.
         *
         * @param data Загружаемые данные
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data)
        }

        /**
         * Создает экземпляр [Resource] с [Status.ERROR], заданным сообщением и опциональным заданным кодом.
         *
         * @param msg Сообщение об ошибке
         * @param data Опциональные дополнительные данные, связанные с ошибкой (по умолчанию null)
         * @param code Опциональный код ошибки (по умолчанию null)
         */
        fun <T> error(msg: String, data: T? = null, code: Int? = null): Resource<T> {
            // Only this factory sets message and code. success and loading leave both null.
            return Resource(Status.ERROR, data, msg, code)
        }

        /**
         * Создает экземпляр [Resource] с [Status.LOADING] и опциональными данными.
         *
         * @param data Опциональные данные для сопровождения состояния загрузки (по умолчанию null)
         */
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data)
        }
    }
}
