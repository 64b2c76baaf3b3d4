/*
 * Single-method contract that reports whether favorites editor access is granted.
 */
package net.calmelor.feature.favorites.domain.usecase

interface GetAccessEditorUseCase {
    operator fun invoke(): Boolean
}
