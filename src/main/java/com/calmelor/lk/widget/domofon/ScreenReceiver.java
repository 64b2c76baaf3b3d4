package com.calmelor.lk.widget.domofon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ScreenReceiver extends BroadcastReceiver {

	public static final String TAG = ScreenReceiver.class.getSimpleName();
	public static long widgetLastUpdate = 0;

	/**
	 * Seconds: 30 * 60 = 1800, i.e. 30 minutes.
	 */
	private long updateTime = 30 * 60l;
	/**
	 * Seconds since the last widget update, recomputed on each broadcast.
	 */
	private long newTime = System.currentTimeMillis() / 1000;

	@Override
	public void onReceive(Context context, Intent intent) {
		newTime = System.currentTimeMillis() / 1000 - widgetLastUpdate;
		// Update after a package replace, or on unlock if the last update is older than updateTime seconds
		if (intent.getAction().equalsIgnoreCase(Intent.ACTION_MY_PACKAGE_REPLACED) ||
				intent.getAction().equalsIgnoreCase(Intent.ACTION_USER_PRESENT)
						&& newTime > updateTime) {
			Log.d(TAG, "Opening screen last:" + widgetLastUpdate + "new" + newTime);
			// Static and in seconds, like newTime, so the interval check compares matching units.
			widgetLastUpdate = System.currentTimeMillis() / 1000;
			Intent updateIntent = new Intent(context, DomofonProvider.class);
			updateIntent.setAction("com.calmelor.lk.domofonwidget.UPDATE_ALL");
			context.sendBroadcast(updateIntent);
			Intent darkUpdateIntent = new Intent(context, DomofonDarkProvider.class);
			darkUpdateIntent.setAction("com.calmelor.lk.domofonwidget.UPDATE_ALL");
			context.sendBroadcast(darkUpdateIntent);
		}
	}
}
