package net.calmelor.library.core_common.events

import io.melvimex.evas.Event

class ActionRefreshRemoteConfigNow: Event
