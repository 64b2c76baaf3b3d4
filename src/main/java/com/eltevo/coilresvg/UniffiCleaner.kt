/*
 * Registers an object with a Disposable and returns a Cleanable that triggers its cleanup.
 */
package com.eltevo.coilresvg

public interface UniffiCleaner {
    public interface Cleanable {
        public fun clean()
    }

    public fun register(resource: Any, disposable: Disposable): Cleanable

    public companion object
}
