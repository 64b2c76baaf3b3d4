/*
 * Lets the user pick the address (door) that a domofon home-screen widget will show. onCreate
 * reads the widget id from the launch intent and, if the user is logged in, fills the list from
 * the API through loadData; a search-key press on the search field replaces the list with
 * performSearch results. Tapping an entry stores that door as JSON under a preference key built
 * from the widget id, refreshes the widget and returns RESULT_OK. Load failures open a
 * retry-or-exit dialog. The static savePrefs, loadPrefs and deletePrefs helpers share that key
 * format.
 */
package com.calmelor.lk.widget.domofon;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calmelor.lk.MainActivity;
import com.calmelor.lk.MainApplication;
import com.calmelor.lk.R;
import com.calmelor.lk.model.Door;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Настройка адреса для виджета
 */
public class DomofonWidgetConfigureActivity extends Activity {
    /**
     * Key prefix for the stored door; the full key appends the widget id, so widget 17 uses
     * "appwidget_newaddress_17" and each widget keeps its own entry.
     */
    private static final String PREF_PREFIX_KEY_DOOR = "appwidget_newaddress_";
    /**
     * Список адресов
     */
    private ListView mDoorListView;
    /**
     * Адаптер для отображения адресов
     */
    private ArrayAdapter<Door> mDoorListAdapter;
    /**
     * Не нашлись адреса по поисковому запросу
     */
    private TextView mSearchNotFound;
    /**
     * Сам запрос
     */
    private EditText mTextSearch;
    /**
     * Stays INVALID_APPWIDGET_ID when the launch intent carries no widget id, which makes onCreate
     * finish at once.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    /**
     * Removes this widget's stored door. apply() writes in the background, so the call returns
     * before the change reaches disk.
     */
    static void deletePrefs(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context)
                .edit();
        prefs.remove(PREF_PREFIX_KEY_DOOR + appWidgetId);
        prefs.apply();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Set first so that any exit other than picking a door (back press, dialog exit, missing
        // id) reports a cancel and the launcher drops the unconfigured widget.
        setResult(RESULT_CANCELED);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        } else {
            setContentView(R.layout.domofon_widget_configure);

            mDoorListView = (ListView) findViewById(R.id.listview_addresses);
            // Starts with an empty list that the network callbacks fill; each row shows
            // Door.toString(), because the anonymous subclass overrides nothing.
            mDoorListAdapter = new ArrayAdapter<Door>(this, android.R.layout.simple_list_item_1, new LinkedList<Door>()) {
            };
            // Without a login the list gets no adapter and the search field is never wired; the
            // dialog's only way out is the OK button, which opens MainActivity.
            if (!MainApplication.isAuthed(getApplicationContext())) {
                showAuthError();
            } else {
                mDoorListView.setAdapter(mDoorListAdapter);
                loadData();
                mDoorListView.setOnItemClickListener(handleItemClickListener());
                mTextSearch = (EditText) findViewById(R.id.search_address);
                mTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean handled = false;
                        // Only the keyboard's search action starts a query; other editor actions
                        // return false so the default handling still applies.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            performSearch(mTextSearch.getText().toString());
                            handled = true;
                        }
                        return handled;
                    }
                });
                mSearchNotFound = (TextView) findViewById(R.id.search_not_found);
                // Hidden until a search returns an empty list.
                mSearchNotFound.setText("по запросу ничего не найдено");
                mSearchNotFound.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Поиск по произвольному запросу
     */
    private void performSearch(String q) {

        // Sends the raw query text to the search endpoint; the Retrofit callbacks run on the main
        // thread, so they can update the adapter and views directly.
        Call<List<Door>> call = MainApplication.getApiService(getApplicationContext()).
                searchPorches(q);
        call.enqueue(new Callback<List<Door>>() {
            @Override
            public void onResponse(Call<List<Door>> call, Response<List<Door>> response) {
                if (response.isSuccessful()) {
                    // The list is cleared before results are added, so an empty result leaves an
                    // empty list with the not-found message visible. An unsuccessful status leaves
                    // the list unchanged.
                    mDoorListAdapter.clear();
                    if (response.body().size() > 0) {
                        mDoorListAdapter.addAll(response.body());
                        mSearchNotFound.setVisibility(View.GONE);
                    } else {
                        mSearchNotFound.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Door>> call, Throwable t) {
                // A failed search only shows a short toast and keeps the current list, unlike a
                // failed initial load, which opens a dialog.
                Toast.makeText(DomofonWidgetConfigureActivity.this,
                        R.string.widget_domofon_configure_load_error_dialog_message,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @NonNull
    private AdapterView.OnItemClickListener handleItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds only Door objects, so the cast matches whatever loadData or
                // performSearch added.
                Door door = (Door) parent.getAdapter().getItem(position);
                // Saved before the widget update below, so the update can find the chosen door.
                savePrefs(getApplicationContext(), mAppWidgetId, door);

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                // A configuration activity must draw the widget itself, because no update
                // broadcast follows a successful configuration.
                DomofonProvider.updateAppWidget(getApplicationContext(), appWidgetManager, mAppWidgetId);

                Intent resultValue = new Intent();
                // The result must carry the same widget id so the host knows which widget finished
                // configuration.
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                setResult(RESULT_OK, resultValue);
                finish();
            }
        };
    }

    private void showAuthError() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.widget_domofon_configure_auth_error_header)
                .setMessage(R.string.widget_domofon_configure_auth_error_message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the main screen, presumably so the user can log in, and closes
                        // this activity with the cancel result from onCreate still set.
                        Intent myIntent = new Intent(DomofonWidgetConfigureActivity.this, MainActivity.class);
                        DomofonWidgetConfigureActivity.this.startActivity(myIntent);
                        DomofonWidgetConfigureActivity.this.finish();
                    }
                })
                .show();
    }

    /**
     * Загрузить подъезды
     */
    private void loadData() {
        // Fetches the full list of entrances. Both unsuccessful responses and network failures
        // lead to showRetryDialog.
        Call<List<Door>> call = MainApplication.getApiService(getApplicationContext()).getPorches();

        call.enqueue(new Callback<List<Door>>() {
            @Override
            public void onResponse(Call<List<Door>> call, Response<List<Door>> response) {
                if (response.isSuccessful()) {
                    // A successful but empty list means there is nothing to choose, so the user
                    // can only close the screen.
                    if (response.body().isEmpty()) {
                        showEmptyListDialog();
                    } else {
                        mDoorListAdapter.addAll(response.body());
                    }
                } else {
                    // Adds no items; the retry dialog follows.
                    mDoorListAdapter.addAll(new Door[]{});
                    showRetryDialog();
                }
            }

            @Override
            public void onFailure(Call<List<Door>> call, Throwable ex) {
                showRetryDialog();
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Exit finishes with the cancel result,
     * and Retry runs loadData again.
     */
    private void showRetryDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.widget_domofon_configure_load_error_dialog_title)
                .setMessage(R.string.widget_domofon_configure_load_error_dialog_message)
                .setCancelable(false)
                .setNegativeButton(R.string.widget_domofon_configure_load_error_button_exit, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DomofonWidgetConfigureActivity.this.finish();
                    }
                })
                .setPositiveButton(R.string.widget_domofon_configure_load_error_button_retry, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        loadData();
                    }
                })
                .show();
    }

    /**
     * Shown when the account has no entrances; its single button finishes the activity without
     * configuring the widget.
     */
    private void showEmptyListDialog() {
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(R.string.widget_domofon_configure_empty_list)
                .setCancelable(false)
                .setNegativeButton(R.string.widget_domofon_configure_empty_list_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DomofonWidgetConfigureActivity.this.finish();
                    }
                })
                .show();
    }

    // Write the selected door as JSON to the SharedPreferences for this widget
    static void savePrefs(Context context, int appWidgetId, Door door) {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context)
                .edit();
        // The whole Door object is written as JSON, so loadPrefs can rebuild it with Gson.
        String json = new Gson().toJson(door);
        prefs.putString(PREF_PREFIX_KEY_DOOR + appWidgetId, json);
        // commit() writes synchronously, so the value is stored before the widget update that
        // follows.
        prefs.commit();
    }

    // Read the door for this widget from the SharedPreferences.
    // Returns null if nothing is saved or the saved value can't be parsed
    static Door loadPrefs(Context context, int appWidgetId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // An empty default stands for a missing entry and becomes null below.
        String json = prefs.getString(PREF_PREFIX_KEY_DOOR + appWidgetId, "");
        try {
            // A value that Gson cannot parse as a Door is caught below, and the method then
            // returns null.
            return json.equals("") ? null : new Gson().fromJson(json, Door.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
