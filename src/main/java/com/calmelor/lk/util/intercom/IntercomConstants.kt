/*
 * Holds shared constants: a few intercom list and status values, and vendor system-manager package
 * and activity class names that are paired into explicit component intents.
 */
package com.calmelor.lk.util.intercom

const val FIRST_INTERCOM = 0
const val SINGLE_INTERCOM = 1
const val LIST_SIZE_WITH_SEARCH = 20
const val MAX_LIST_PREVIEW_SIZE = 2
const val INTERCOM_STATUS_OK = 0

// Huawei
const val HUAWEI_PKG = "com.huawei.systemmanager"
/**
 * All four Huawei class names belong with HUAWEI_PKG, though the fourth sits under a
 * permissionmanager namespace rather than the systemmanager one.
 */
const val HUAWEI_CLS_1 = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
const val HUAWEI_CLS_2 = "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
const val HUAWEI_CLS_3 = "com.huawei.systemmanager.optimize.process.ProtectActivity"
const val HUAWEI_CLS_4 = "com.huawei.permissionmanager.ui.MainActivity"

// Oppo
const val OPPO_PKG_1 = "com.coloros.safecenter"
/**
 * Oppo has two package/class pairs, tried as separate entries in the order 1 then 2.
 */
const val OPPO_PKG_2 = "com.oppo.safe"
const val OPPO_CLS_1 = "com.coloros.safecenter.permission.startup.StartupAppListActivity"
const val OPPO_CLS_2 = "com.oppo.safe.permission.startup.StartupAppListActivity"

// Samsung
const val SAMSUNG_PKG = "com.samsung.android.lool"
const val SAMSUNG_CLS = "com.samsung.android.sm.ui.battery.BatteryActivity"

// Leco
const val LEECO_PKG = "com.letv.android.letvsafe"
const val LEECO_CLS = "com.letv.android.letvsafe.AutobootManageActivity"

// Vivo
const val VIVO_I_PKG = "com.iqoo.secure"
/**
 * VIVO_I_PKG pairs with two class names, VIVO_I_CLS_1 then VIVO_I_CLS_2, and both are tried before
 * the VIVO_PKG with VIVO_CLS entry.
 */
const val VIVO_PKG = "com.vivo.permissionmanager"
const val VIVO_I_CLS_1 = "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
const val VIVO_I_CLS_2 = "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
const val VIVO_CLS = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"

// HTC
const val HTC_PKG = "com.htc.pitroad"
const val HTC_CLS = "com.htc.pitroad.landingpage.activity.LandingPageActivity"

// Asus
const val ASUS_PKG = "com.asus.mobilemanager"
const val ASUS_CLS_1 = "com.asus.mobilemanager.MainActivity"
const val ASUS_CLS_2 = "com.asus.mobilemanager.autostart.AutoStartActivity"
const val ASUS_CLS_3 = "com.asus.mobilemanager.entry.FunctionActivity"
/**
 * Only the ASUS_CLS_3 entry carries data: this string goes through Uri.parse and becomes the
 * intent's data, while the other entries have none.
 */
const val ASUS_URL = "mobilemanager://function/entry/AutoStart"

// Dewav
const val DEWAV_PKG = "com.dewav.dwappmanager"
/**
 * Dewav is the last entry in the autostart list, so it is used only when no earlier entry
 * resolves.
 */
const val DEWAV_CLS = "com.dewav.dwappmanager.memory.SmartClearupWhiteList"
