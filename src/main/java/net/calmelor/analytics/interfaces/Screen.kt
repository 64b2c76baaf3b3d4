/*
 * Declares a deprecated screen contract holding one string value; BaseEvent replaces it.
 */
package net.calmelor.analytics.interfaces

@Deprecated(replaceWith = ReplaceWith("BaseEvent"), message = "Use BaseEvent instead.")
public interface Screen {
    public val value: String
}
