/*
 * The cinema feature's public contract: a BaseApi that adds no members of its own.
 */
package net.calmelor.feature.cinema_api

import net.calmelor.library.core_injector.BaseApi

interface CinemaFeatureApi : BaseApi {}
