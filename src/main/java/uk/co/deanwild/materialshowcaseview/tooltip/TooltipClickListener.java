package uk.co.deanwild.materialshowcaseview.tooltip;

/**
 * Listens for when the tooltip is clicked
 */
public interface TooltipClickListener {
    /**
     * Takes no arguments, so a listener must capture any tooltip details it needs itself.
     */
    void onClick();
}
