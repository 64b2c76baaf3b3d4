/*
 * Reads build switches from boolean resources and the store flavor from a string resource, and
 * reports the installed package's name and version through the package manager. Nothing is cached,
 * so every getter goes back to Resources or PackageManager on each call. Creating an AppConfig
 * also stores the application context in the shared top-level applicationContext property, so any
 * code that reads that property depends on an AppConfig having been built first.
 */
package net.calmelor.library.core_config;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import javax.inject.Inject;

import net.calmelor.android.library.core_config.R;

/**
 * The build's settings, read from the core_config boolean resources, and the app's version.
 */
public class AppConfig {

    /**
     * The store a build is made for.
     */
    public enum BuildFlavor { GOOGLE, HUAWEI, RUSTORE, SHARED }

    private final Application application;

    @Inject
    public AppConfig(Application application) {
        this.application = application;
        // This fills the lateinit applicationContext property. Reading that property before any
        // AppConfig exists throws UninitializedPropertyAccessException.
        ApplicationContextKt.setApplicationContext(application.getApplicationContext());
    }

    /**
     * Every boolean switch below goes through this method. An id with no matching resource makes
     * getBoolean throw Resources.NotFoundException.
     */
    private boolean flag(int id) {
        return application.getResources().getBoolean(id);
    }

    public boolean isAppDebuggable() { return flag(R.bool.is_app_debuggable); }

    public boolean isDebugMode() { return flag(R.bool.is_debug_mode); }

    public boolean isQAMode() { return flag(R.bool.is_qa_mode); }

    public boolean getUseACRA() { return flag(R.bool.use_acra); }

    public boolean getUseAnalyticsInDebug() { return flag(R.bool.use_analytics_in_debug); }

    public boolean getUseAnalyticsLogger() { return flag(R.bool.use_analytics_logger); }

    public boolean getUseCaoc() { return flag(R.bool.use_caoc); }

    public boolean getUseChucker() { return flag(R.bool.use_chucker); }

    public boolean getUseDebugEndpoints() { return flag(R.bool.use_debug_endpoints); }

    public boolean getUseDebugLogs() { return flag(R.bool.use_debug_logs); }

    public boolean getUseFragmentManagerLogs() { return flag(R.bool.use_fragment_manager_logs); }

    public boolean getUseFragmentStrictMode() { return flag(R.bool.use_fragment_strict_mode); }

    public boolean getUseSimPush() { return flag(R.bool.use_sim_push); }

    public boolean getUseStrictMode() { return flag(R.bool.use_strict_mode); }

    /**
     * The flavor named by the core_config_build_flavor string; an unknown name means SHARED.
     */
    public BuildFlavor getBuildFlavor() {
        String name = application.getString(com.calmelor.lk.R.string.core_config_build_flavor);
        // Matching ignores case, so "rustore" or "RuStore" both give RUSTORE. Text that names no
        // constant, such as "beta", falls through to SHARED.
        for (BuildFlavor flavor : BuildFlavor.values()) {
            if (flavor.name().equalsIgnoreCase(name)) return flavor;
        }
        return BuildFlavor.SHARED;
    }

    /**
     * Each of these checks re-reads the string resource, because getBuildFlavor keeps no result
     * between calls.
     */
    public boolean isGoogleBuild() { return getBuildFlavor() == BuildFlavor.GOOGLE; }

    public boolean isHuaweiBuild() { return getBuildFlavor() == BuildFlavor.HUAWEI; }

    public boolean isRuStoreBuild() { return getBuildFlavor() == BuildFlavor.RUSTORE; }

    public String getPackageName() { return application.getPackageName(); }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        // Missing package info and a null versionName both yield an empty string rather than null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The full version code, major part included.
     */
    public long getPreciseVersionCode() {
        PackageInfo info = packageInfo();
        // PackageInfoCompat joins versionCodeMajor above versionCode. For example, major 1 and
        // code 5 give 4294967301. Without package info the result is 0.
        return info == null ? 0L : PackageInfoCompat.getLongVersionCode(info);
    }

    /**
     * This looks up the app's own package with no flags. NameNotFoundException becomes null, and
     * both version getters handle that case.
     */
    private PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
