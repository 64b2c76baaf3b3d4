/*
 * Response shape whose dictionary list NspkRepositoryImpl passes on, while version is discarded
 * there.
 */
package net.calmelor.feature.pay_impl.data.sbp

class SbpResponse(
    val version: String,
    val dictionary: List<SbpBank>
)
