/*
 * Lists the three contract kinds that a tab's type is drawn from.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model.type

enum class ContractType {
    PHONE,
    ADDRESS,
    ACCOUNT;
}
