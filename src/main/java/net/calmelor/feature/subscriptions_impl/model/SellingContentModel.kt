/*
 * Combines a nullable content flow for reading with a suspend save for refreshing.
 */
package net.calmelor.feature.subscriptions_impl.model

interface SellingContentModel<T : Any> : ContentFlowGetter<T?>, ContentSaver
