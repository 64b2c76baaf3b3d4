package io.melvimex.evas

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

private const val BUFFER_CAPACITY = 64

/**
 * An event bus. Events go to the collectors subscribed when they are sent; nothing is replayed to
 * a later collector.
 *
 * It is also a coroutine context element: a coroutine started with it (`launch(events)`) finds it
 * through [eventsOrThrow].
 */
class Events : AbstractCoroutineContextElement(Events) {

    companion object Key : CoroutineContext.Key<Events>

    private val flow = MutableSharedFlow<Event>(extraBufferCapacity = BUFFER_CAPACITY)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /**
     * Suspends while the buffer of a slow collector is full.
     */
    suspend fun emit(event: Event) = flow.emit(event)

    /**
     * Sends without suspending the caller; events sent from one thread arrive in the order sent.
     */
    fun emitAsync(event: Event): Job = scope.launch { flow.emit(event) }

    fun <T : Event> events(type: KClass<T>): Flow<T> = flow.filterIsInstance(type)

    inline fun <reified T : Event> events(): Flow<T> = events(T::class)
}

/**
 * The [Events] this coroutine was started with.
 *
 * @throws IllegalStateException when the context holds none.
 */
val CoroutineContext.eventsOrThrow: Events
    @JvmName("eventsOrThrow")
    get() = get(Events) ?: throw IllegalStateException("No Events in the coroutine context")

fun CoroutineContext.getEventsOrThrow(): Events = eventsOrThrow

/**
 * Collects the events of type T from the [Events] of this coroutine's context until it is cancelled.
 */
suspend inline fun <reified T : Event> CoroutineScope.collectEvents(crossinline collector: suspend (T) -> Unit) =
    coroutineContext.eventsOrThrow.events<T>().collect { collector(it) }

/**
 * Starts a coroutine in this scope collecting the events of type T until the scope ends.
 */
inline fun <reified T : Event> CoroutineScope.collectEventsAsync(
    events: Events,
    crossinline collector: suspend (T) -> Unit
): Job = launch(events) { collectEvents<T> { collector(it) } }
