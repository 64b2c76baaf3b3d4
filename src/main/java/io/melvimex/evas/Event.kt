package io.melvimex.evas

/**
 * Something that happened, sent through [Events] to every collector of its type.
 */
interface Event
