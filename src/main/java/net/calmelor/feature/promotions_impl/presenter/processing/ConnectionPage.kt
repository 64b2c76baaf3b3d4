package net.calmelor.feature.promotions_impl.presenter.processing

// Some pages share a step number with the page they replace.
enum class ConnectionPage(val numPage: Int) {
    ADDRESS(0),
    TRANSFER_CONNECTION(1),
    TARIFFS(2),
    CHOICE_OF_EQUIPMENT(3),
    QUICK(4),
    /**
     * NEW_ pages reuse steps 3 and 6, so a lookup by numPage can match two entries.
     */
    NEW_CHOICE_OF_EQUIPMENT(3),
    DATE(5),
    CONFIRM(6),
    NEW_CONFIRM(6);
}
