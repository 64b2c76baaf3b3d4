package io.melvimex.evas

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class EventsTest {

    private data class Refresh(val id: Int) : Event
    private object Other : Event

    @Test
    fun `a collector gets the events of its type, in the order sent`() = runBlocking {
        val events = Events()
        val received = mutableListOf<Refresh>()
        val job = collectEventsAsync<Refresh>(events) { received += it }
        // Subscribes before anything is sent: nothing is replayed.
        yield()
        events.emitAsync(Refresh(1))
        events.emitAsync(Other)
        events.emit(Refresh(2))
        withTimeout(1000) { while (received.size < 2) yield() }
        job.cancel()
        assertEquals(listOf(Refresh(1), Refresh(2)), received)
    }

    @Test
    fun `a coroutine started with the bus finds it, others fail`() = runBlocking {
        val events = Events()
        val first = async(events, CoroutineStart.UNDISPATCHED) { coroutineContext.eventsOrThrow.events<Refresh>().first() }
        events.emit(Refresh(3))
        assertEquals(Refresh(3), withTimeout(1000) { first.await() })
        val failure = runCatching { coroutineContext.getEventsOrThrow() }.exceptionOrNull()
        assertEquals(IllegalStateException::class.java, failure?.javaClass)
    }
}
