package net.calmelor.feature.call_impl.presenter.order_call

/** Title and optional subtitle of the order call contact. */
data class OrderCallContactUi(
    val title: String,
    val subtitle: String?,
)
