/*
 * Non-suspending command that takes a single checked flag and returns nothing.
 */
package net.calmelor.feature.promotions_impl.domain.processing

interface UpdateKtvInfoUseCase {
    operator fun invoke(isChecked: Boolean)
}
