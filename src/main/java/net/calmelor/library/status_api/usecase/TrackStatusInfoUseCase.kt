/*
 * A functional interface, so a lambda taking a nullable status and description can implement it.
 */
package net.calmelor.library.status_api.usecase

fun interface TrackStatusInfoUseCase {
    operator fun invoke(status: String?, description: String?)
}
