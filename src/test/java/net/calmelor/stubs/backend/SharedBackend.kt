package net.calmelor.stubs.backend

/**
 * One backend stand-in for the whole test run. The app's components are process-wide singletons
 * that keep the base URLs they were built with (e.g. the analytics track service), so tests that go
 * through them share this server instead of starting their own. use() points Endpoints at it.
 */
object SharedBackend {
    private val server: BackendStandIn by lazy { BackendStandIn().start() }

    val state: BackendState get() = server.state

    fun use(): BackendStandIn = server.also { System.setProperty("endpoints.all", it.baseUrl) }
}
