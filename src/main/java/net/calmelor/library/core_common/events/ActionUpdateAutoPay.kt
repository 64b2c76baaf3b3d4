package net.calmelor.library.core_common.events

import io.melvimex.evas.Event

data class ActionUpdateAutoPay(val isConnect: Boolean): Event
