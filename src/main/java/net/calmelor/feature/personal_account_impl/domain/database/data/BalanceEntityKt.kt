/*
 * Converts field by field between the API Balance model and BalanceEntity, passing the nested
 * nextPayment, debt and blocked objects through unchanged.
 */
@file:JvmName("BalanceEntityKt")

package net.calmelor.feature.personal_account_impl.domain.database.data

import net.calmelor.feature.personal_account_api.data.balance.data.Balance

/**
 * Used by BalanceStorage.save, while toModel serves BalanceStorage.read.
 */
internal fun Balance.toEntity() = BalanceEntity(
    balance = balance,
    dateDelayLock = dateDelayLock,
    nextPayment = nextPayment,
    debt = debt,
    blocked = blocked
)

internal fun BalanceEntity.toModel() = Balance(
    balance = balance,
    dateDelayLock = dateDelayLock,
    nextPayment = nextPayment,
    debt = debt,
    blocked = blocked
)
