package com.eltevo.coilresvg

object UniffiRustCallStatusHelper {
  /**
   * Allocate a new `UniffiRustCallStatus` struct for use while making an FFI call.
   */
  internal fun allocValue(): UniffiRustCallStatusStruct.ByValue {
    return UniffiRustCallStatusStruct.ByValue()
  }

  /**
   * Create a new temporary `UniffiRustCallStatus` struct and leverage it for making an FFI call.
   */
  internal fun <U> withReference(block: (UniffiRustCallStatusStruct.ByReference) -> U): U {
    // A fresh struct per call, so statuses from different calls never share state.
    return block(UniffiRustCallStatusStruct.ByReference())
  }
}
