/*
 * Shows a splash screen and, when a connection exists, posts a request for an app list to a
 * server, parses the JSON reply with Gson and copies the ad settings of the entry matching this
 * app into static fields of ChangeConstants. When that entry is found, goToMain prepares ads and
 * starts a five-second countdown. When the countdown ends, MyApplication is asked to show an
 * app-open ad and Home opens from its completion callback. No connection, an empty reply, a failed
 * request, an exception while handling the reply or no matching entry all open Home at once. The
 * timer is kept in a field so onDestroy can cancel it.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.objects.AddData;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.objects.MetaValuesData;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Splash extends LocalActivity {
    /**
     * Countdown length in seconds: createTimer multiplies it by 1000, so 5 gives a 5000 ms timer
     * that ticks every 1000 ms.
     */
    private static final long COUNTER_TIME = 5;
    private static final String LOG_TAG = "Splash";
    TextView counterTextView;
    ProgressBar progressBar;
    /**
     * Holds the number last shown on the counter; it is reset to 0 when the countdown finishes.
     */
    private long secondsRemaining;
    private CountDownTimer countDownTimer;
    /**
     * Entries from the server reply are appended here with addAll, and DisplayMoreAppsData scans
     * this list for this app's entry.
     */
    ArrayList<AddData> adData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        progressBar = findViewById(R.id.progressBar);
        counterTextView = findViewById(R.id.timer);
        counterTextView.setVisibility(View.GONE);
        // The server is asked for settings only when a connection exists; otherwise
        // ChangeConstants keeps its current values and Home opens directly.
        if (Utils.isInternetConnected(getActivity())) {
            WebserviceCall();
        } else {
            startMainActivity();
        }
    }

    private void createTimer(long seconds) {
        counterTextView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so the +1 makes the counter read from 5
                // down to 1 rather than 4 to 0; for example, 4998 ms left gives 4 + 1 = 5.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);
                counterTextView.setText("App is done loading in: " + secondsRemaining);
            }

            @Override
            public void onFinish() {
                secondsRemaining = 0;
                counterTextView.setText("Done.");

                Application application = getApplication();

                // If the application is not an instance of MyApplication, log an error message and
                // start the main screen without showing the app open ad.
                if (!(application instanceof MyApplication)) {
                    Log.e(LOG_TAG, "Failed to cast application to MyApplication.");
                    startMainActivity();
                    return;
                }

                // Show the app open ad.
                ((MyApplication) application).showAdIfAvailable(Splash.this, new MyApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        // Home opens only from this callback, so leaving the splash on this path
                        // depends on MyApplication calling onShowAdComplete.
                        startMainActivity();
                    }
                });
            }
        };
        // The timer is created and started only through goToMain, after a matching server entry
        // has been applied.
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // A splash that is closed during the countdown opens neither the ad nor Home.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Every route out of the splash ends here, either directly or after the countdown and the ad
     * step.
     */
    public void startMainActivity() {
        Intent i = new Intent(this, Home.class);
        startActivity(i);

    }

    /**
     * Sends the request asynchronously, and MyUpdateAppDataResponseHandler receives the outcome;
     * an exception thrown while building the request is only logged, so no exit from the splash
     * runs in that case.
     */
    private void WebserviceCall() {
        try {
            RequestParams params = new RequestParams();
            params.put("", "");
            AsyncHttpClient client = new AsyncHttpClient();
            // 60000 ms, so a silent server can hold the splash for up to a minute before onFailure
            // opens Home.
            client.setTimeout(60000);
            client.setEnableRedirects(true);
            client.setUserAgent("");
            // ChangeConstants.getServerUrlPath builds the full endpoint from this relative path.
            client.post(getActivity(), ChangeConstants.getServerUrlPath("wallpaper/API/H_N_AppList.php"), params, new MyUpdateAppDataResponseHandler());
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Gson turns the reply into MetaValuesData through a TypeToken. The method then looks for the
     * entry whose appUrl equals this app's package string. A match copies that entry's ad settings
     * into ChangeConstants and calls goToMain; no match opens Home.
     */
    public void DisplayMoreAppsData(String responseData) {
        Type collectionType = new TypeToken<MetaValuesData>() {
        }.getType();
        MetaValuesData metaValuesData = new Gson().fromJson(responseData, collectionType);
        boolean found = false;

        if (metaValuesData != null) {
            Debug.e(TAG, "adData SIZE ::::" + metaValuesData.addDatas.size());
            if (metaValuesData.addDatas != null && !metaValuesData.addDatas.isEmpty()) {
                Debug.e(TAG, "adData::::" + metaValuesData.addDatas.size());
                // The parsed entries are appended to adData, and the loop below indexes adData.
                adData.addAll(metaValuesData.addDatas);

                for (int i = 0; i < adData.size(); i++) {
                    // Only an exact string match counts. Integer.parseInt throws
                    // NumberFormatException on non-numeric text, and that exception reaches the
                    // catch in onSuccess, which opens Home.
                    if (adData.get(i).appUrl.equals("com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect")) {
                        // The type, loader, update and counter values are parsed as ints, while
                        // the ID values are stored as the strings received.
                        ChangeConstants.App_update = Integer.parseInt(adData.get(i).app_update);
                        ChangeConstants.App_counter = Integer.parseInt(adData.get(i).app_counter);
                        ChangeConstants.A_type = Integer.parseInt(adData.get(i).a_type);
                        ChangeConstants.A_loader = Integer.parseInt(adData.get(i).a_loader);
                        ChangeConstants.A_admob_id = adData.get(i).a_admob_id;
                        ChangeConstants.A_adx_id = adData.get(i).a_adx_id;
                        ChangeConstants.B_type = Integer.parseInt(adData.get(i).b_type);
                        ChangeConstants.B_loader = Integer.parseInt(adData.get(i).b_loader);
                        ChangeConstants.B_admob_id = adData.get(i).b_admob_id;
                        ChangeConstants.B_adx_id = adData.get(i).b_adx_id;
                        ChangeConstants.N_type = Integer.parseInt(adData.get(i).n_type);
                        ChangeConstants.N_loader = Integer.parseInt(adData.get(i).n_loader);
                        ChangeConstants.N_admob_id = adData.get(i).n_admob_id;
                        ChangeConstants.N_adx_id = adData.get(i).n_adx_id;
                        ChangeConstants.I_type = Integer.parseInt(adData.get(i).i_type);
                        ChangeConstants.I_loader = Integer.parseInt(adData.get(i).i_loader);
                        ChangeConstants.I_admob_id = adData.get(i).i_admob_id;
                        ChangeConstants.I_adx_id = adData.get(i).i_adx_id;
                        ChangeConstants.R_type = Integer.parseInt(adData.get(i).r_type);
                        ChangeConstants.R_loader = Integer.parseInt(adData.get(i).r_loader);
                        ChangeConstants.R_admob_id = adData.get(i).r_admob_id;
                        ChangeConstants.R_adx_id = adData.get(i).r_adx_id;
                        // Setting found prevents the fallback below from also opening Home.
                        found = true;
                        goToMain();
                    }
                }
            }
        }
        // With no entry for this app there is no countdown, so Home opens at once.
        if (!found)
            startMainActivity();
    }

    /**
     * Casts the application context to MyApplication and asks it to set up app-open ads for this
     * activity; a failed cast or any other exception is printed and ignored.
     */
    public void showAppOpenAd() {
        try {
            MyApplication application = (MyApplication) getActivity().getApplicationContext();
            application.initAppOpenManager(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs both ad setups before the countdown starts, so they have already been called by the
     * time onFinish asks for an ad.
     */
    private void goToMain() {
        MyApplication application = (MyApplication) getActivity().getApplicationContext();
        application.initFacebookMediationAd();
        showAppOpenAd();
        createTimer(COUNTER_TIME);
    }

    /**
     * Turns the HTTP outcome into one of the splash's exits: a non-empty body goes to
     * DisplayMoreAppsData, and anything else opens Home.
     */
    private class MyUpdateAppDataResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            // Initiated the request
            super.onStart();
        }

        @Override
        public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
            try {
                // The body is decoded as UTF-8 before its length is checked.
                String responseData = new String(responseBody, "UTF-8");
                if (responseData.length() > 0) {
                    DisplayMoreAppsData(responseData);
                } else {
                    startMainActivity();
                }
            } catch (Exception e) {
                // This catch also covers exceptions from DisplayMoreAppsData, such as a parse
                // failure, so a bad reply still reaches Home.
                startMainActivity();
                Debug.PrintException(e);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {
            Debug.e(TAG, "error:" + error.getMessage());
            startMainActivity();
        }
    }
}
