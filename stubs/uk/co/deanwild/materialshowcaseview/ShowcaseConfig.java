/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): settings a sequence
 * can share; the app sets only the delay before each showcase.
 */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    public static final long DEFAULT_DELAY = 0;

    private long delay = DEFAULT_DELAY;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
