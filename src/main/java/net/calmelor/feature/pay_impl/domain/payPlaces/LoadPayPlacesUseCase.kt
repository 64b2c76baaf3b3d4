/*
 * Declares a suspending use case that takes a Position and returns nothing.
 */
package net.calmelor.feature.pay_impl.domain.payPlaces

import net.calmelor.common.domain.UseCase
import net.calmelor.maps.utils.Position

interface LoadPayPlacesUseCase : UseCase<Position, Unit>
