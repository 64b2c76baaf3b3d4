/*
 * Declares a deprecated contract holding one string value; BaseEvent replaces it.
 */
package net.calmelor.analytics.interfaces

@Deprecated(replaceWith = ReplaceWith("BaseEvent"), message = "Use BaseEvent instead.")
public interface Event {
    public val value: String
}
