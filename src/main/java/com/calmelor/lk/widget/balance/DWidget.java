/*
 * Shows the signed-in user's balance, network service status and address in a home-screen widget,
 * or a login prompt when the user is not signed in. updateAppWidget lays out one widget by auth
 * state and width and pushes it at once. For signed-in users a worker thread then runs loadData,
 * which makes blocking API calls and pushes a filled copy. Every button sends a broadcast back to
 * this provider, and onReceive routes those actions: pay opens a URI, refresh or resize redraws
 * one widget, update-all redraws each widget, and start-app launches the application. A failed or
 * offline load shows the damage icon with an error text.
 */
package com.calmelor.lk.widget.balance;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.calmelor.lk.Helper;
import com.calmelor.lk.IsApiService;
import com.calmelor.lk.MainApplication;
import com.calmelor.lk.R;
import com.calmelor.lk.model.Balance;
import com.calmelor.lk.model.ServiceStatus;
import com.calmelor.lk.model.UserAddress;

import java.io.IOException;
import java.text.DecimalFormat;

import retrofit2.Response;

/**
 * Виджет расчета
 */

public class DWidget extends AppWidgetProvider {

    /**
     * Redraws every widget of this provider. onReceive gets their ids from AppWidgetManager, so
     * the intent needs no widget id extra.
     */
    public final static String ACTION_UPDATE_ALL = "com.calmelor.lk.dwidget.UPDATE_ALL";
    /**
     * Set on the refresh icon. It redraws only the widget whose id travels in EXTRA_APPWIDGET_ID.
     */
    public final static String ACTION_UPDATE = "com.calmelor.lk.dwidget.UPDATE";
    /**
     * Unlike the two actions above, these names are not package-qualified. onReceive matches every
     * action by exact, case-sensitive equality.
     */
    public final static String ACTION_PAY = "PAY";
    public final static String ACTION_STARTAPP = "STARTAPP";

    public final static String TAG = DWidget.class.getSimpleName();

    /**
     * For signed-in users one widget instance is rendered in two passes: the layout without data
     * goes out synchronously at the end, and the worker later pushes its copy with the loaded
     * values. The refresh icon stays invisible until the worker returns from loadData, so it only
     * reappears after a load attempt that did not throw.
     */
    static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
                                final int appWidgetId) {

        // получаем экземпляр RemoteViews
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.dwidget);

        // установка начальных значений

        views.setViewVisibility(R.id.startAppAuth, View.VISIBLE);

        // This is wired in both auth states, so tapping this view always launches the app.
        views.setOnClickPendingIntent(R.id.startAppAuth, getPendingSelfIntent(context, appWidgetId, ACTION_STARTAPP));

        if (MainApplication.isAuthed(context)) {
            views.setViewVisibility(R.id.loginText, View.GONE);
            views.setViewVisibility(R.id.userNameText, View.VISIBLE);
            views.setViewVisibility(R.id.balanceHeader, View.VISIBLE);
            views.setViewVisibility(R.id.balanceText, View.VISIBLE);
            views.setViewVisibility(R.id.balanceText2, View.VISIBLE);
            views.setViewVisibility(R.id.currencyText, View.VISIBLE);
            views.setViewVisibility(R.id.networkStatus, View.VISIBLE);
            views.setViewVisibility(R.id.networkStatusHeader, View.VISIBLE);
            views.setViewVisibility(R.id.networkStatusText, View.VISIBLE);
            views.setViewVisibility(R.id.updateIcon, View.INVISIBLE);
            views.setViewVisibility(R.id.payButton, View.VISIBLE);

            views.setOnClickPendingIntent(R.id.payButton, getPendingSelfIntent(context, appWidgetId, ACTION_PAY));
            views.setOnClickPendingIntent(R.id.updateIcon, getPendingSelfIntent(context, appWidgetId, ACTION_UPDATE));
            views.setOnClickPendingIntent(R.id.loginText, getPendingSelfIntent(context, appWidgetId, ACTION_STARTAPP));

            // The minimum width comes in dp from the widget options, and a missing option reads as
            // 0, which gives the narrow layout. Example: a width of 160 hides the pay button and
            // the name, while 180 shows them.
            Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId);
            int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);

            if (minWidth < 180) {
                views.setViewVisibility(R.id.payButton, View.GONE);
                views.setViewVisibility(R.id.userNameText, View.GONE);
            } else {
                views.setViewVisibility(R.id.payButton, View.VISIBLE);
                views.setViewVisibility(R.id.userNameText, View.VISIBLE);
            }

            // обновляем данные

            // The worker fills its own copy, so the caller's push below never reads an object
            // that is being changed.
            final RemoteViews loadedViews = views.clone();
            // loadData uses Retrofit's blocking execute(), which must not run on the main thread,
            // hence the separate thread. Any exception from loadData, such as an unparsable
            // balance, is only logged. The second push is then skipped, and the widget keeps the
            // views sent below.
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try{
                        loadData(context, loadedViews);
                        loadedViews.setViewVisibility(R.id.updateIcon, View.VISIBLE);

                        appWidgetManager.updateAppWidget(appWidgetId, loadedViews);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } else {
            views.setViewVisibility(R.id.loginText, View.VISIBLE);
            views.setViewVisibility(R.id.userNameText, View.GONE);
            views.setViewVisibility(R.id.balanceHeader, View.GONE);
            views.setViewVisibility(R.id.balanceText, View.GONE);
            views.setViewVisibility(R.id.balanceText2, View.GONE);
            views.setViewVisibility(R.id.currencyText, View.GONE);
            views.setViewVisibility(R.id.networkStatus, View.GONE);
            views.setViewVisibility(R.id.networkStatusHeader, View.GONE);
            views.setViewVisibility(R.id.networkStatusText, View.GONE);
            views.setViewVisibility(R.id.updateIcon, View.GONE);
            views.setViewVisibility(R.id.payButton, View.GONE);
        }

        // Runs in both branches. For signed-in users the worker's push is separate and carries the
        // data.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Fills views in place and never pushes them itself. The balance request gates the rest: when
     * offline, when the call throws IOException (leaving the response null), or when the reply is
     * not 2xx, only the failure views are set and status and address are not requested. The status
     * and address calls fail independently, and each failure just leaves its own views unchanged.
     */
    private static void loadData(Context context, RemoteViews views) {
        Log.d(TAG, "loadData");
        if (!Helper.isOnline(context)) {
            Log.d(TAG, "No internet connection");
            setFailureViews(context, views);
        } else {
            IsApiService isApi = MainApplication.getApiService(context);

            Response<Balance> responseBalance = null;
            try {
                responseBalance = isApi.getBalance().execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (responseBalance != null && responseBalance.isSuccessful()) {

                String currencySymbol;
                // API 19 and up gets the ruble sign, and older versions get a text abbreviation.
                // The leading space separates the symbol from the amount.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    currencySymbol = " ₽";
                } else {
                    currencySymbol = " руб.";
                }

                // The pattern keeps at most two fraction digits, drops trailing zeros and uses the
                // default locale's decimal separator. Float.valueOf throws on text that is not a
                // number. Example: "100.50" formats as "100,5" under a comma locale, giving "100,"
                // and "5" below. Under a dot locale "100.5" goes whole into balanceText, and
                // balanceText2 is left as it was.
                DecimalFormat format = new DecimalFormat("#.##");
                String balance = format.format(Float.valueOf(responseBalance.body().BALANCE_CURR));

                if (balance.contains(",")) {
                    String[] split = balance.split(",");

                    // Two parts means exactly one separator. Any other result puts the whole
                    // string in the first view.
                    if (split.length == 2) {
                        views.setTextViewText(R.id.balanceText, split[0] + ",");
                        views.setTextViewText(R.id.balanceText2, split[1]);
                    } else {
                        views.setTextViewText(R.id.balanceText, balance);
                    }
                } else {
                    views.setTextViewText(R.id.balanceText, balance);
                }

                views.setTextViewText(R.id.currencyText, currencySymbol);

                Response<ServiceStatus> responseServiceStatus = null;
                try {
                    responseServiceStatus = isApi.getServiceStatus().execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The status title and icon are set only on success. Otherwise they keep whatever
                // the views already hold.
                if (responseServiceStatus != null && responseServiceStatus.isSuccessful()) {
                    views.setTextViewText(R.id.networkStatusText, responseServiceStatus.body().title);
                    views.setImageViewResource(R.id.networkStatus, getNetworkImage(context, responseServiceStatus.body().status));
                }

                Response<UserAddress> responseUserAddress = null;
                try {
                    responseUserAddress = isApi.getUserAddress().execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (responseUserAddress != null && responseUserAddress.isSuccessful()) {
                    views.setTextViewText(R.id.userNameText, responseUserAddress.body().flatString);
                }
            } else {
                setFailureViews(context, views);
            }

        }
    }

    /**
     * Maps a status code to a drawable name, then resolves that name in this package. An unlisted
     * code leaves the name empty, the lookup gives 0, and the all-ok icon is used instead.
     * Example: "svcorder" gives the engineer icon, and "unknown" gives the all-ok icon. The status
     * must not be null, since a switch on a null String throws.
     */
    private static int getNetworkImage(Context context, String status) {
        String imageName = "";

        switch (status) {
            case "ok":
                imageName = "@drawable/network_status_all_ok";
                break;
            case "fixorder":
            case "svcorder":
                imageName = "@drawable/network_status_engineer";
                break;
            case "damage":
                imageName = "@drawable/network_status_damage";
                break;
            case "job_ticket":
                imageName = "@drawable/network_status_planing_works";
                break;
            case "blocked":
            case "ok_needpay":
                imageName = "@drawable/network_status_need_money";
                break;
            // Matching is exact and case-sensitive, so "block" and "blocked" pick different icons.
            case "block":
                imageName = "@drawable/network_status_disabled";
        }

        int image = context.getResources().getIdentifier(imageName, null, context.getPackageName());

        if (image == 0) {
            image = R.drawable.network_status_all_ok;
        }

        return image;
    }

    /**
     * Using the widget id as the request code keeps one PendingIntent per widget and action.
     * Intents that differ only in action stay distinct, and FLAG_UPDATE_CURRENT refreshes the
     * extras of an existing one.
     */
    private static PendingIntent getPendingSelfIntent(Context context, int appWidgetID, String action) {
        Intent intent = new Intent(context, DWidget.class);
        intent.setAction(action);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetID);
        return PendingIntent.getBroadcast(context, appWidgetID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive:" + intent.getAction());

        // The update-all branch below ignores this id.
        int mAppWidgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // Lets the base class dispatch the standard widget broadcasts, such as update and options
        // changed, to onUpdate and the other callbacks before the custom actions below.
        super.onReceive(context, intent);

        if (intent.getAction().equals(ACTION_PAY)) {
            goToUrl(context, "isapp://lk?pay");

        } else if (intent.getAction().equals(ACTION_UPDATE) || intent.getAction().equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_UPDATE_OPTIONS)) {
            // Matching the options-changed broadcast here redraws the widget after a resize, so
            // the width-based visibility in updateAppWidget follows the new size.
            updateAppWidget(context, appWidgetManager, mAppWidgetId);

        } else if (intent.getAction().equals(ACTION_UPDATE_ALL)) {
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DWidget.class));

            for (int appWidgetId1 : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId1);
            }

        } else if (ACTION_STARTAPP.equals(intent.getAction())) {
            final PackageManager pm = context.getPackageManager();
            try {
                // If no launch intent is found or the start fails, the exception is only logged.
                Intent launchIntent = pm.getLaunchIntentForPackage("com.calmelor.lk");
                context.startActivity(launchIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an activity. Without
     * it, startActivity throws.
     */
    private void goToUrl(Context context, String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        launchBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchBrowser);
    }

    /**
     * Changes only the status icon and text. The balance, currency and name views keep their
     * previous values.
     */
    private static void setFailureViews(Context context, RemoteViews remoteViews) {
        int imageSuccess = getNetworkImage(context, "damage");
        remoteViews.setImageViewResource(R.id.networkStatus, imageSuccess);
        remoteViews.setTextViewText(R.id.networkStatusText, context.getString(R.string.dwidget_error_update));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // При каждом вызове обновляется состояние всех виджетов, данного типа.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // цикл по id виджетов, поскольку их может быть несколько
        for (int appWidgetId : appWidgetIds) {
            // Each id gets its own updateAppWidget call, so each signed-in widget starts its own
            // worker thread.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Вызывается при добавлении виджета данного класса, но не при добавлении второго и последующих.
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        // Вызывается при удалении последнего экземпляра данного виджета.
        super.onDisabled(context);
    }

}
