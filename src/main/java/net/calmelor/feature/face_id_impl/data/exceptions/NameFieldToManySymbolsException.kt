/*
 * Throwable with a fixed message about the name field's length; takes no arguments.
 */
package net.calmelor.feature.face_id_impl.data.exceptions

class NameFieldToManySymbolsException : Throwable("Name field to many symbols")
