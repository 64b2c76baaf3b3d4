package net.calmelor.library.core_common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Дефолтное значение таймаута отмены операции в [asLiveDataLatest]
 */
const val DEFAULT_CANCEL_TIMEOUT: Long = 5000L


/**
 * Безопасное получение [LiveData] из [Flow]
 */
fun <T> Flow<T>.safetyAsLiveData(coroutineContext: CoroutineContext = Dispatchers.Main): LiveData<T> =
    catch { Timber.d(it) }.asLiveData(coroutineContext)

/**
 * Преобразование [Flow] в [LiveData].
 * Будет выполнять коллбэк только для самого свежего значения.
 * Все блоки кода, которые выполнились раньше - будут отменены.
 *
 * @see [Flow.collectLatest]
 */
fun <T> Flow<T>.asLiveDataLatest(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_CANCEL_TIMEOUT
): LiveData<T> =
    liveData(context, timeoutInMs) {
        // Each new value cancels the emit still running for the previous one. With no active
        // observer for timeoutInMs the block is cancelled, and the flow is collected from the
        // start when an observer returns.
        collectLatest { value -> emit(value) }
    }

/**
 * Подписка на [Flow] с автоматическим перезапуском в соответствии с жизненным циклом
 *
 * @param lifecycleOwner Владелец жизненного цикла
 * @param lifecycleState Состояние в рамках которого сборка [Flow] не будет прервана. При других состояниях выполнится повторная подписка
 * @param collector Обработчик полученных данных
 *
 * @see [repeatOnLifecycle]
 */
fun <T> Flow<T>.collectWithRepeatLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: FlowCollector<T> = FlowCollector { }
): Job {
    return lifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled whenever the lifecycle drops below lifecycleState and restarts
        // from scratch when it returns. This call suspends until the owner is destroyed, which is
        // when the returned Job completes.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            collect(collector)
        }
    }
}
