/*
 * Maps camera event type ids to how the player names, colours and draws them, grouped by
 * EventTypeSet. Because ids repeat across sets, a lookup needs both the set and the id. For
 * example, id 1 matches DEFAULT, MOVEMENT, IS_MOVEMENT and IS_PRO_MOVEMENT, one in each of four
 * sets. Entries of the DEFAULT and CORE_IS sets pass no icons, so both icon fields keep their null
 * defaults.
 */
package net.calmelor.skyplayer.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.calmelor.skyplayer.R

/**
 * Kinds of camera events as the player shows them. Each belongs to one [EventTypeSet] and lists the
 * ids of CameraEvent.type it covers; the same id may belong to kinds of different sets.
 *
 * @property label name sent to analytics and kept for the saved filter
 * @property iconId icon on cards and filters, or null for a plain coloured circle
 * @property iconTimelineId icon drawn on the time bar, or null for none
 */
enum class EventType(
    val typeSet: EventTypeSet,
    val typeIds: List<Int>,
    val label: String,
    @StringRes val nameId: Int,
    @StringRes val descriptionId: Int,
    @ColorRes val color: Int,
    @DrawableRes val iconId: Int? = null,
    @DrawableRes val iconTimelineId: Int? = null,
) {
    /**
     * Covers id 1 in the DEFAULT set. It has the same label "movement", strings and colour as
     * MOVEMENT, and the two differ only in typeSet.
     */
    DEFAULT(
        EventTypeSet.DEFAULT, listOf(1), "movement",
        R.string.player_event_type_name_movement, R.string.player_events_types_description_movement,
        R.color.PlayerEventTypeMovement
    ),
    HUMAN(
        EventTypeSet.DEFAULT, listOf(2), "human",
        R.string.player_event_type_name_human, R.string.player_events_types_description_human,
        R.color.PlayerEventTypeHuman
    ),
    ANIMAL(
        EventTypeSet.DEFAULT, listOf(3), "animal",
        R.string.player_event_type_name_animal, R.string.player_events_types_description_animal,
        R.color.PlayerEventTypeAnimal
    ),
    VEHICLE(
        EventTypeSet.DEFAULT, listOf(4), "vehicle",
        R.string.player_event_type_name_vehicle, R.string.player_events_types_description_vehicle,
        R.color.PlayerEventTypeVehicle
    ),
    /**
     * Id 5 appears in no other entry, so no other set has a kind for it.
     */
    EMERGENCY(
        EventTypeSet.DEFAULT, listOf(5), "emergency",
        R.string.player_event_type_name_emergency, R.string.player_events_types_description_emergency,
        R.color.PlayerEventTypeEmergency
    ),
    /**
     * CORE_IS has just this one kind, so it covers id 1 only.
     */
    MOVEMENT(
        EventTypeSet.CORE_IS, listOf(1), "movement",
        R.string.player_event_type_name_movement, R.string.player_events_types_description_movement,
        R.color.PlayerEventTypeMovement
    ),
    /**
     * LK_IS also has this one kind. Unlike the DEFAULT-set movement, it uses
     * PlayerIsEventsMovement and both icons, matching IS_PRO_MOVEMENT.
     */
    IS_MOVEMENT(
        EventTypeSet.LK_IS, listOf(1), "movement",
        R.string.player_event_type_name_movement, R.string.player_events_types_description_movement,
        R.color.PlayerIsEventsMovement, R.drawable.ic_player_event_move, R.drawable.ic_player_event_timeline_move
    ),
    IS_PRO_MOVEMENT(
        EventTypeSet.LK_PRO_IS, listOf(1), "movement",
        R.string.player_event_type_name_movement, R.string.player_events_types_description_movement,
        R.color.PlayerIsEventsMovement, R.drawable.ic_player_event_move, R.drawable.ic_player_event_timeline_move
    ),
    IS_PRO_HUMAN(
        EventTypeSet.LK_PRO_IS, listOf(2), "human",
        R.string.player_event_type_name_human, R.string.player_events_types_description_human,
        R.color.PlayerIsEventsHuman, R.drawable.ic_player_event_man, R.drawable.ic_player_event_timeline_man
    ),
    /**
     * Shares id 4 and the label "vehicle" with VEHICLE, so a label alone does not tell which set a
     * kind belongs to.
     */
    IS_PRO_CAR(
        EventTypeSet.LK_PRO_IS, listOf(4), "vehicle",
        R.string.player_event_type_name_vehicle, R.string.player_events_types_description_vehicle,
        R.color.PlayerIsEventsCar, R.drawable.ic_player_event_car, R.drawable.ic_player_event_timeline_car
    ),
    /**
     * Ids 6, 7, 8 and 9 appear only in entries of this set.
     */
    IS_PRO_BIKE(
        EventTypeSet.LK_PRO_IS, listOf(6), "bike",
        R.string.player_event_type_name_bike, R.string.player_events_types_description_bike,
        R.color.PlayerIsEventsBike, R.drawable.ic_player_event_bike, R.drawable.ic_player_event_timeline_bike
    ),
    IS_PRO_MOTO(
        EventTypeSet.LK_PRO_IS, listOf(7), "moto",
        R.string.player_event_type_name_moto, R.string.player_events_types_description_moto,
        R.color.PlayerIsEventsMoto, R.drawable.ic_player_event_moto, R.drawable.ic_player_event_timeline_moto
    ),
    IS_PRO_CAT(
        EventTypeSet.LK_PRO_IS, listOf(8), "cat",
        R.string.player_event_type_name_cat, R.string.player_events_types_description_cat,
        R.color.PlayerIsEventsCat, R.drawable.ic_player_event_cat, R.drawable.ic_player_event_timeline_cat
    ),
    IS_PRO_DOG(
        EventTypeSet.LK_PRO_IS, listOf(9), "dog",
        R.string.player_event_type_name_dog, R.string.player_events_types_description_dog,
        R.color.PlayerIsEventsDog, R.drawable.ic_player_event_dog, R.drawable.ic_player_event_timeline_dog
    ),
    /**
     * Covers id 0, which no other set lists. It still has its own colour and both icons like the
     * other LK_PRO_IS kinds.
     */
    IS_PRO_UNKNOWN(
        EventTypeSet.LK_PRO_IS, listOf(0), "unknown",
        R.string.player_event_type_name_unknown, R.string.player_events_types_description_unknown,
        R.color.PlayerIsEventsUnknown, R.drawable.ic_player_event_unknown, R.drawable.ic_player_event_timeline_unknow
    ),
}
