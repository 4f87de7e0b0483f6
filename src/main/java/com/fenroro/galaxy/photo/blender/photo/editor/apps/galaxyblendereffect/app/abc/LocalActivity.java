/*
 * Base activity for the app's screens. It offers a reusable progress dialog, interstitial loading
 * that picks its network from ChangeConstants, and a start-blend flow. An interstitial is shown as
 * soon as it loads. Its field stays set from load until dismissal or show failure, and a new load
 * call does nothing while it is set. StartBlend records the chosen editor and opens the picker,
 * and onActivityResult forwards the picked image URI to CropActC.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.dialog.AlertDialogManager;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.progressview.MaterialProgressDialog;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public class LocalActivity extends AppCompatActivity {
    /**
     * Built from the runtime class, so each subclass logs under its own name.
     */
    public String TAG = getClass().getName();
    public AlertDialogManager alert = new AlertDialogManager();

    /**
     * Returns this activity, letting code written against a fragment-style getActivity() run
     * unchanged.
     */
    public FragmentActivity getActivity() {
        return this;
    }

    MaterialProgressDialog materialProgressDialog;

    /**
     * true creates the dialog once, reuses it afterwards, recolours it and runs it. false closes
     * it only if it was ever created. Errors are logged.
     */
    public void setProgress(boolean b) {
        try {
            if (b) {
                if (materialProgressDialog == null) {
                    materialProgressDialog = new MaterialProgressDialog(getActivity());
                }
                materialProgressDialog.setLoaderColor(getActivity().getResources()
                        .getColor(R.color.colorPrimary));
                materialProgressDialog.run();
            } else {
                if (materialProgressDialog != null) {
                    materialProgressDialog.ClosePD();
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public InterstitialAd interstitialAdmob;
    public AdManagerInterstitialAd interstitialAdx;

    /**
     * Offline, nothing happens and adcount keeps its value. Online, adcount is reset to 1 before
     * the network is chosen, even for an I_type outside 1–3, which requests nothing.
     */
    public void loadAd(Activity activity) {
        if (Utils.isInternetConnected(activity)) {
            ChangeConstants.adcount = 1;
            if (ChangeConstants.I_type == 3) {
                ChangeConstants.adcountADSI++;
                // Counter first, then parity: from 0, the first call goes to Ad Manager and the
                // second to AdMob.
                if (ChangeConstants.adcountADSI % 2 == 0) {
                    LoadAdmobFull(activity);
                } else {
                    LoadAdxFull(activity);
                }
            } else if (ChangeConstants.I_type == 2) {
                LoadAdxFull(activity);
            } else if (ChangeConstants.I_type == 1) {
                LoadAdmobFull(activity);
            }
        }
    }

    /**
     * Skipped while an ad is held. A second progress dialog covers the load. On success, the ad is
     * stored and shown at once, and its callback clears the field on dismissal or show failure so
     * the next call can load again.
     */
    public void LoadAdxFull(Activity activity) {
        if (interstitialAdx == null) {
            Utils.progressDialog2(activity);
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(activity, ChangeConstants.I_adx_id, adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            interstitialAdx = interstitialAd;
                            Utils.progressDialogDismiss2();
                            if (interstitialAdx != null)
                                interstitialAdx.show(activity);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    interstitialAdx = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    interstitialAdx = null;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load closes the progress dialog and leaves the field null,
                            // so a later call retries.
                            Utils.progressDialogDismiss2();
                            interstitialAdx = null;
                        }
                    });
        }
    }

    /**
     * Same flow as LoadAdxFull, using AdMob's interstitial and unit id.
     */
    public void LoadAdmobFull(Activity activity) {
        if (interstitialAdmob == null) {
            Utils.progressDialog2(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, ChangeConstants.I_admob_id, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAdRequest) {
                    interstitialAdmob = interstitialAdRequest;
                    Utils.progressDialogDismiss2();
                    if (interstitialAdmob != null)
                        interstitialAdmob.show(activity);
                    interstitialAdRequest.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAdmob = null;

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAdmob = null;

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Utils.progressDialogDismiss2();
                    interstitialAdmob = null;
                }
            });
        }
    }

    /**
     * Request code tying the picker result back to onActivityResult.
     */
    static final int PICK_IMAGE = 1001;

    /**
     * Starts a new blend, from Home's Start and MyWork's create: asks which editor, then opens the
     * system photo picker. The picked photo goes on to CropActC in onActivityResult.
     */
    public void StartBlend() {
        new AlertDialog.Builder(Utils.GetDialogContext(getActivity()))
                .setTitle("Choose editor")
                .setItems(new String[]{"Shape Blend", "AI Blend"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list index is stored: 0 for "Shape Blend" and 1 for "AI Blend".
                        Home.editor_type = which;
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, PICK_IMAGE);
                    }
                }).show();
    }

    /**
     * Acts only on this class's picker request, with RESULT_OK and a non-null URI. A cancel or any
     * other request is passed to super and otherwise ignored. The URI is sent as the string extra
     * "image_uri".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(getActivity(), CropActC.class);
            intent.putExtra("image_uri", data.getData().toString());
            startActivity(intent);
        }
    }
}
