/*
 * Wraps a native SVG renderer handle so Kotlin code can read an image's size and render it at a
 * chosen width and height. A reference counter keeps the handle alive while calls run. destroy
 * drops the object's own reference, and whichever decrement reaches zero runs the cleanup
 * registered with the pointer destroyer.
 */
package com.eltevo.coilresvg

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

// An implementation of a [SvgRenderer] FFI object
open class SvgRenderer: Disposable, SvgRendererInterface {
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    /**
     * Lets only the first destroy or close release the initial reference, so repeated calls cannot
     * drive the counter below zero.
     */
    private val wasDestroyed = atomic(false)
    /**
     * Starts at 1 for the object's own reference, and each in-flight call adds one. For example, a
     * call raises 1 to 2, destroy during that call drops it to 1, and the call's finish drops it
     * to 0 and triggers cleanup.
     */
    private val callCounter = atomic(1L)

    private val lock = ReentrantLock()

    private fun <T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    // Creates an object that is not backed by a native pointer.
    constructor(noPointer: NoPointer) {
        // With a null pointer, the registered destroyer has nothing to free.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Only close takes the lock; destroy itself relies on the atomic fields.
     */
    override fun close() {
        this.synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            // Zero means the object's own reference is gone and cleanup has run or is running, so
            // no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives the pointer returned by uniffiClonePointer, not the stored field.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun `getSize`(): SvgSize =
            FfiConverterTypeSvgSize.lift(
                callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_resvg_core_fn_method_svgrenderer_get_size(
                        it, _status)
                }
                }
            )
            
        
        
    @Throws(SvgException::class)@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun render(
        width: kotlin.UInt, 
        height: kotlin.UInt): SvgRenderResult =
        
        FfiConverterTypeSvgRenderResult.lift(
        callWithPointer {
    // Errors reported through the status are turned into SvgException by the error handler.
    uniffiRustCallWithError(SvgExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_resvg_core_fn_method_svgrenderer_render(it,
FfiConverterUInt.lower(width),
FfiConverterUInt.lower(height),_status)
}
        }
        )
    
    

    /**
     * Needs a native pointer; an object made with NoPointer throws here.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_resvg_core_fn_clone_svgrenderer(pointer!!, status)
}!!
    }

    companion object {
        /**
         * Builds a renderer from raw SVG bytes, and native failures surface as SvgException.
         */
        @Throws(SvgException::class)
        fun fromData(
        svgData: kotlin.ByteArray): SvgRenderer = FfiConverterTypeSvgRenderer.lift(uniffiRustCallWithError(SvgExceptionErrorHandler) { _status ->
        UniffiLib.uniffi_resvg_core_fn_constructor_svgrenderer_from_data(
        FfiConverterByteArray.lower(svgData),_status)
}!!)
    }

    // Frees the native object once the cleaner runs.
    private class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            // A null pointer, as from the NoPointer constructor, means nothing is freed.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_resvg_core_fn_free_svgrenderer(ptr, status)
                }
            }
        }
    }
}
