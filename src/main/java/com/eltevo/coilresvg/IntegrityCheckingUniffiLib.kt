/*
 * Binds the resvg_core native library through JNA and checks that the loaded library matches these
 * bindings. The init block runs on first use of this object. It registers the external functions,
 * compares the contract version, and then compares each exported API checksum against a constant.
 * The first mismatch throws RuntimeException, so a library that does not match fails before any
 * rendering call.
 */
package com.eltevo.coilresvg

import com.sun.jna.Library
import com.sun.jna.Native

internal object IntegrityCheckingUniffiLib : Library {
    init {
        // Registration must come before the checks, because they call the external functions
        // declared below.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("resvg_core"))
        uniffiCheckContractApiVersion()
        uniffiCheckApiChecksums()
    }

    private fun uniffiCheckContractApiVersion() {
        // Get the bindings contract version from our ComponentInterface
        val bindingsContractVersion = 29
        // Get the scaffolding contract version by calling into the dylib
        val scaffoldingContractVersion = ffi_resvg_core_uniffi_contract_version()
        // Only exact equality passes; a library with a higher or lower version fails the same way.
        if (bindingsContractVersion != scaffoldingContractVersion) {
            throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
        }
    }

    private fun uniffiCheckApiChecksums() {
        // The four checksums are compared as Short in the order written, and checking stops at the
        // first mismatch.
        if (uniffi_resvg_core_checksum_func_render_svg() != 15526.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (uniffi_resvg_core_checksum_method_svgrenderer_get_size() != 7012.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (uniffi_resvg_core_checksum_method_svgrenderer_render() != 23686.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (uniffi_resvg_core_checksum_constructor_svgrenderer_from_data() != (-9449).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
    }

    /**
     * Declared external so that Native.register binds each one to the library symbol of the same
     * name.
     */
    @JvmStatic external fun uniffi_resvg_core_checksum_func_render_svg(): Short
    @JvmStatic external fun uniffi_resvg_core_checksum_method_svgrenderer_get_size(): Short
    @JvmStatic external fun uniffi_resvg_core_checksum_method_svgrenderer_render(): Short
    @JvmStatic external fun uniffi_resvg_core_checksum_constructor_svgrenderer_from_data(): Short

    @JvmStatic external fun ffi_resvg_core_uniffi_contract_version(): Int
}
