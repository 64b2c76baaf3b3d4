/*
 * Marks SubscriptionDataParser as a single definition through the hidden function's only parameter
 * type.
 */
package org.koin.plugin.hints

import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun definition_single(contributed: SubscriptionDataParser): Unit = error("Stub!")
