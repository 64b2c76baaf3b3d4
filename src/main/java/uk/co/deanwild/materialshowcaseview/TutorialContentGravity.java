/*
 * Enumerates two placement values, BOTTOM and TOP, for other code to select.
 */
package uk.co.deanwild.materialshowcaseview;

public enum TutorialContentGravity {
    BOTTOM,
    TOP
}
