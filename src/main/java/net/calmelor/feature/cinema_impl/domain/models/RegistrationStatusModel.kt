/*
 * Enumerates the four registration states the cinema domain layer can report.
 */
package net.calmelor.feature.cinema_impl.domain.models

enum class RegistrationStatusModel {
    REGISTRATED,
    NEED_REGISTRATION,
    IN_REGISTRATION,
    SERVICE_UNAVAILABLE
}
