/*
 * Enumerates two placement values, BOTTOM and AROUND, for other code to select.
 */
package uk.co.deanwild.materialshowcaseview;

public enum InfoContentGravity {
    BOTTOM,
    AROUND
}
