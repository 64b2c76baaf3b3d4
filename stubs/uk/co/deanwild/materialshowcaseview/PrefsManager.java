/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): remembers per showcase
 * or sequence id whether it has run (FINISHED) or how far a sequence got.
 */
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {
    public static final int SEQUENCE_NEVER_STARTED = 0;
    public static final int SEQUENCE_FINISHED = -1;

    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS = "status_";

    private final Context context;
    private final String showcaseID;

    public PrefsManager(Context context, String showcaseID) {
        this.context = context.getApplicationContext();
        this.showcaseID = showcaseID;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    boolean hasFired() {
        return getSequenceStatus() == SEQUENCE_FINISHED;
    }

    void setFired() {
        setSequenceStatus(SEQUENCE_FINISHED);
    }

    int getSequenceStatus() {
        return prefs().getInt(STATUS + showcaseID, SEQUENCE_NEVER_STARTED);
    }

    void setSequenceStatus(int status) {
        prefs().edit().putInt(STATUS + showcaseID, status).apply();
    }

    public void resetShowcase() {
        resetShowcase(context, showcaseID);
    }

    static void resetShowcase(Context context, String showcaseID) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(STATUS + showcaseID).apply();
    }
}
