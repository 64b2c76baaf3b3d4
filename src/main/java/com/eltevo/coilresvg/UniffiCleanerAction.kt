/*
 * Adapts a Disposable into a Runnable whose run calls destroy.
 */
package com.eltevo.coilresvg

private class UniffiCleanerAction(private val disposable: Disposable): Runnable {
    override fun run() {
        disposable.destroy()
    }
}
