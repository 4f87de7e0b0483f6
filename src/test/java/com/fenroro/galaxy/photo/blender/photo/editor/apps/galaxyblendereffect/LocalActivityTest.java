/*
 * Tests two helpers, with Home as the host. setProgress shows and hides a single reused progress
 * dialog. loadAd picks which interstitial to request from the static ChangeConstants.I_type, the
 * ads the activity already holds and the network state. The requested helper detects a request by
 * a new latest dialog appearing. It also checks that loadAd resets adcount from 7 to 1 and that no
 * dialog is still showing once the main looper is idle.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.progressview.MaterialProgressDialog;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LocalActivityTest {
    private Home home;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        // adcountADSI is static and keeps counting across loadAd calls, so it is zeroed here for
        // the count of 3 below to hold.
        ChangeConstants.adcountADSI = 0;
    }

    @Test
    public void setProgressShowsAndHidesTheProgressDialog() {
        home.setProgress(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialProgressDialog);
        assertTrue(dialog.isShowing());
        home.setProgress(false);
        assertFalse(dialog.isShowing());
        home.setProgress(true);
        // Showing again reuses the same dialog rather than creating another.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
    }

    /** Whether loadAd requested an interstitial (a path does, with its dialog, only while it holds none). */
    private boolean requested(int iType) {
        ChangeConstants.I_type = iType;
        // Starting from 7 lets a reset to 1 be told apart from an untouched counter.
        ChangeConstants.adcount = 7;
        Dialog before = ShadowDialog.getLatestDialog();
        home.loadAd(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling runs queued main-thread work. After that, no request dialog may still be showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog != null && dialog.isShowing());
        assertEquals(1, ChangeConstants.adcount);
        // A request shows a new dialog, so an unchanged latest dialog means nothing was requested.
        return dialog != before;
    }

    @Test
    public void loadAdFollowsTheInterstitialType() {
        // Its callback setter and show do nothing, so holding it never displays an ad.
        AdManagerInterstitialAd held = new AdManagerInterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            public void show(Activity activity) {
            }
        };
        // With an Ad Manager ad held only the AdMob path can request.
        home.interstitialAdx = held;
        assertTrue(requested(1));
        assertFalse(requested(2));
        // Type 3 alternates: odd counts Ad Manager, even counts AdMob.
        assertFalse(requested(3));
        assertTrue(requested(3));
        assertFalse(requested(3));
        // Three type-3 calls raise adcountADSI from 0 to 3, one per call, whichever path each call
        // took.
        assertEquals(3, ChangeConstants.adcountADSI);
        // Type 0 requests nothing.
        assertFalse(requested(0));

        // With an AdMob ad held only the Ad Manager path can; its failure frees it for the next.
        home.interstitialAdx = null;
        home.interstitialAdmob = held;
        assertFalse(requested(1));
        assertTrue(requested(2));
        // A second request in a row shows the first failed load left no Ad Manager ad held. The
        // held AdMob ad is not replaced.
        assertTrue(requested(2));
        assertSame(held, home.interstitialAdmob);

        // Offline nothing is requested and the counter is kept.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.interstitialAdmob = null;
        Dialog before = ShadowDialog.getLatestDialog();
        ChangeConstants.adcount = 7;
        // Offline, loadAd must neither show a dialog nor reset the counter.
        home.loadAd(home);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(7, ChangeConstants.adcount);
    }
}
