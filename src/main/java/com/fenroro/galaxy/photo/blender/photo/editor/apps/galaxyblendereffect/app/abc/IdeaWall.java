/*
 * Shows a list of image paths or URLs, passed in the launching intent, in a swipeable pager, and
 * lets the user share, download-and-save or delete the image on screen. onCreate first starts the
 * banner, and sometimes an interstitial. Every banner outcome, and the offline path, ends in
 * LoadContent, which builds the screen once through Init. While the screen is open, Imagepath and
 * positionPager follow the selected page. DownloandType is set before a download so that
 * storeImage knows what to do when the background task hands back the bitmap. Page swipes and
 * button clicks bump the shared ChangeConstants.adcount counter.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class IdeaWall extends LocalActivity implements View.OnClickListener {
    /**
     * Base name, without extension, of the last saved image: "IMG_" plus the time in whole
     * seconds, set in storeImage.
     */
    public String file_name;
    /**
     * Starts at 1 and drops to 0 on the first LoadContent call, so Init runs once even when
     * several ad paths call LoadContent. For example, adType 0 calls it before the ad, and B_type
     * 4 calls it again.
     */
    int loadflag = 1;
    /**
     * Taken from the "imagepager" extra. It is both the pager's data and the source of delete
     * targets, and entries are removed from it after a successful delete.
     */
    ArrayList<String> imglist;
    /**
     * Path or URL of the selected page, used by download and share.
     */
    String Imagepath;
    ImgPagerAdp mImgPagerAdp;
    int Currentpos;
    /**
     * From the "tabtype" extra, defaulting to 1. A value of 2 shows delete and hides save, and 1
     * makes share download the image first.
     */
    int tabtype;
    /**
     * Read by storeImage after a download: 1 saves then shares, 2 saves only, 3 saves then calls
     * StatusW.
     */
    int DownloandType;
    LinearLayout ll_delete, ll_share, ll_save;
    /**
     * Index of the selected page, kept in step with Imagepath. Deleting reuses it after a removal.
     */
    int positionPager;
    ImageView m_delete, m_share, m_download;
    TextView t_delete, t_share, t_download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepager);
        // Once the counter reaches App_counter, an interstitial is requested and the banner uses
        // type 0, so content appears without waiting. Otherwise B_loader decides whether the
        // screen waits for the banner.
        if (ChangeConstants.adcount >= ChangeConstants.App_counter) {
            loadAd(this);
            LoadBannerAD(0);
        } else {
            LoadBannerAD(ChangeConstants.B_loader);
        }
    }

    /**
     * Single entry to the real screen, reached from banner success, banner failure, the offline
     * path or type 0. Only the first call dismisses the progress dialog, hides the ad text and
     * runs Init.
     */
    private void LoadContent() {
        if (loadflag == 1) {
            loadflag = 0;
            Utils.progressDialogDismiss();
            final TextView txt_ad = findViewById(R.id.txt_ad);
            txt_ad.setVisibility(View.GONE);
            Init();
        }
    }

    private void Init() {
        // Shared static flag on Home, cleared on entry here and set to 1 by Deleting.
        Home.Flag_Mywork = 0;
        LinearLayout ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView header_name = findViewById(R.id.header_name);
        header_name.setText("Images");

        LinearLayout ll_next = findViewById(R.id.ll_next);
        ll_next.setVisibility(View.INVISIBLE);


        // With no extras there is nothing to show, so the activity finishes before any view is
        // wired.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            imglist = args.getStringArrayList("imagepager");
            Intent intent = getIntent();
            Currentpos = intent.getIntExtra("currentPos", 0);
            tabtype = intent.getIntExtra("tabtype", 1);
        } else {
            finish();
            return;
        }


        m_delete = findViewById(R.id.m_delete);
        m_share = findViewById(R.id.m_share);
        m_download = findViewById(R.id.m_download);
        t_delete = findViewById(R.id.t_delete);
        t_share = findViewById(R.id.t_share);
        t_download = findViewById(R.id.t_download);

        Debug.e(TAG, "---tabtype---" + tabtype);
        Debug.e(TAG, "---currentPos---" + Currentpos);
        Debug.e(TAG, "---imglist---" + imglist);

        // Needs imglist to be non-null and Currentpos to be in the range [0, size). Otherwise get
        // throws here.
        Imagepath = imglist.get(Currentpos);
        positionPager = Currentpos;
        mImgPagerAdp = new ImgPagerAdp(IdeaWall.this);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(mImgPagerAdp);
        pager.setCurrentItem(Currentpos);
        // The listener is attached after setCurrentItem, so the starting page is recorded by the
        // two assignments above rather than by onPageSelected.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Each page change counts toward the next interstitial.
                ChangeConstants.adcount++;
                Imagepath = imglist.get(position);
                positionPager = position;
            }
        });


        ll_delete = findViewById(R.id.ll_delete);
        ll_share = findViewById(R.id.ll_share);
        ll_save = findViewById(R.id.ll_save);


        ll_delete.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        ll_save.setOnClickListener(this);


        // Only tabtype 2 shows delete. Any other value shows save instead.
        if (tabtype == 2) {
            Debug.e(TAG, "---tabtype-IN--" + tabtype);
            ll_save.setVisibility(View.GONE);
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            Debug.e(TAG, "---tabtype OUT---" + tabtype);
            ll_save.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
        }
        // Starts all three buttons in the primary colour.
        SetD();
    }

    /**
     * Resets the three icons and labels to colorPrimary. onClick calls this before tinting the
     * clicked button with colorAccent, so only the last-clicked button stays highlighted.
     */
    private void SetD() {
        m_delete.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_share.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        t_delete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_share.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_download.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    /**
     * Runs on the main thread from onPostExecute with the downloaded bitmap, or null. The name
     * uses seconds, so 5000 ms gives "IMG_5".
     */
    private void storeImage(Bitmap image) {
        file_name = "IMG_" + System.currentTimeMillis() / 1000;
        // A failed download (null image) or write is told as such, and nothing is shared.
        if (Utils.savePicture(getActivity(), image, file_name, 100, "png") == null) {
            Toast.makeText(getApplicationContext(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
            return;
        }

        if (DownloandType == 1) {
            Toast.makeText(getApplicationContext(), "Download completed.", Toast.LENGTH_SHORT).show();
            // Rebuilds the path as the getDir_My directory plus file_name and ".png", and hands it
            // to ShareImage.
            ShareImage(ChangeConstants.getDir_My(getActivity()) + file_name + ".png");
        } else if (DownloandType == 2) {
            Toast.makeText(getApplicationContext(), "Successfully Saved.", Toast.LENGTH_SHORT).show();
        } else if (DownloandType == 3) {
            Toast.makeText(getApplicationContext(), "Download completed.", Toast.LENGTH_SHORT).show();
            // Passes the same rebuilt path to StatusW.
            StatusW(ChangeConstants.getDir_My(getActivity()) + file_name + ".png");
        }
    }

    @Override
    public void onClick(View v) {
        ChangeConstants.adcount++;
        SetD();
        switch (v.getId()) {

            case R.id.ll_delete:

                m_delete.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_delete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // positionPager is read now, so the dialog deletes the page that was on screen
                // when delete was tapped.
                ShoeDeleteDialog(positionPager);
                break;

            case R.id.ll_share:
                m_share.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_share.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // For tabtype 1, the image is fetched and saved before sharing, with DownloandType
                // 1. Other tabs share Imagepath as it is.
                if (tabtype == 1) {
                    DownloandType = 1;
                    DownlaondImage();
                } else {
                    ShareImage(Imagepath);
                }

                break;

            case R.id.ll_save:

                m_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_download.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // Save always goes through a download, ending in the "Successfully Saved." toast.
                DownloandType = 2;
                DownlaondImage();

                break;
        }
    }

    /**
     * When offline, only a toast is shown and no task starts. Otherwise a DownloadImage task
     * fetches Imagepath and its result arrives in storeImage.
     */
    private void DownlaondImage() {

        if (Utils.isInternetConnected(getActivity())) {
            new DownloadImage().execute(Imagepath);
        } else {
            Toast.makeText(getApplicationContext(), "Please Connect the Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    private void StatusW(String path) {
        // Opens the shared dialog for the saved file, aimed at a fixed app package name.
        ChangeConstants.shareImageDialog(getActivity(), path, "com.whatsapp");
    }

    private void ShareImage(String path) {
        ChangeConstants.ShareImage(getActivity(), path);
    }

    /**
     * Downloads off the main thread. onPreExecute shows the progress dialog, doInBackground
     * fetches the image, and onPostExecute saves it and then dismisses the dialog.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        private String TAG = "DownloadImage";

        /**
         * Opens the URL stream and decodes it. try-with-resources closes the stream. Any exception
         * is logged and leaves the result null, and decodeStream itself returns null for data it
         * cannot decode.
         */
        private Bitmap downloadImageBitmap(String sUrl) {
            Bitmap bitmap = null;
            try (InputStream inputStream = new URL(sUrl).openStream()) {   // Download Image from URL
                bitmap = BitmapFactory.decodeStream(inputStream);       // Decode Bitmap
            } catch (Exception e) {
                Log.d(TAG, "Exception 1, Something went wrong!");
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            Utils.progressDialog(getActivity());
        }


        @Override
        protected Bitmap doInBackground(String... params) {
            return downloadImageBitmap(params[0]);
        }

        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
            Debug.e(TAG, "values--" + progress);
        }

        protected void onPostExecute(Bitmap result) {
            // storeImage runs before the progress dialog is dismissed, so its toasts and any share
            // dialog come while it is still closing.
            storeImage(result);
            Utils.progressDialogDismiss();
        }
    }

    /**
     * The flag is set before the delete is tried. On success, the entry is removed and the adapter
     * is told; POSITION_NONE then makes the pages rebuild. An empty list closes the screen. A
     * failed delete changes nothing and shows no message.
     */
    private void Deleting(int position) {
        Home.Flag_Mywork = 1;
        File file2delete = new File(imglist.get(position));
        if (file2delete.delete()) {
            Toast.makeText(getActivity(), "Successfully Deleted.", Toast.LENGTH_SHORT).show();
            imglist.remove(position);
            mImgPagerAdp.notifyDataSetChanged();
            if (imglist.size() == 0) {
                finish();
            } else {
                // positionPager is left as it was, so Imagepath becomes the entry that slid into
                // that index. For example, deleting index 1 of [a, b, c] leaves [a, c], and
                // Imagepath becomes c.
                Imagepath = imglist.get(positionPager);
            }
        }
    }

    /**
     * Reads imglist directly, so getCount follows removals made by Deleting.
     */
    public class ImgPagerAdp extends PagerAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;

        public ImgPagerAdp(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imglist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object for each page is its inflated item view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.pager_list_item, container, false);
            ImageView imageView = itemView.findViewById(R.id.img_adp);
            // Glide loads the string, whether a file path or a URL, into the page image, tied to
            // the application context.
            Glide.with(getApplicationContext())
                    .load(imglist.get(position))
                    .into(imageView);

            // The view is added to the container and also returned as the page key that
            // isViewFromObject compares.
            container.addView(itemView);

            return itemView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes ViewPager destroy and re-create them on
            // notifyDataSetChanged, so a deleted image does not stay on screen.
            return POSITION_NONE;
        }
    }


    /**
     * Closes and drops any earlier delete dialog, so materialDialog holds at most one. Errors are
     * only logged.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private AlertDialog materialDialog;

    /**
     * The Yes button dismisses the dialog and then deletes the captured position. No only
     * dismisses. The button colours are set after show(), because AlertDialog buttons exist only
     * once the dialog is created and shown.
     */
    private void ShoeDeleteDialog(final int pos) {
        try {
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle("Delete");
            builder.setCancelable(true);
            builder.setPositiveButton(
                    "Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                Deleting(pos);
                            } catch (Exception e) {
                                Debug.PrintException(e);
                            }


                        }
                    });
            builder.setNegativeButton(
                    "No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                Debug.PrintException(e);
                            }
                        }
                    });
            materialDialog = builder.create();
            materialDialog.show();
            Button buttonbackground = materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonbackground.setTextColor(getResources().getColor(R.color.colorPrimary));
            Button buttonbackground1 = materialDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonbackground1.setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * The banner views are kept so that the lifecycle methods below can pause, resume and destroy
     * the most recent one.
     */
    AdManagerAdView adManagerView;
    AdView admobBAdView;
    FrameLayout ll_ad;
    FrameLayout frmAdView;

    /**
     * adType 0 shows content at once. Any other value shows a progress dialog and waits for the
     * banner to load or fail. Offline, the ad area is hidden and content is shown straight away.
     */
    private void LoadBannerAD(int adType) {
        ChangeConstants.adcount++;
        if (Utils.isInternetConnected(getActivity())) {
            if (adType == 0) {
                LoadGoogleBanner(0);
            } else {
                Utils.progressDialog(getActivity());
                LoadGoogleBanner(1);
            }
        } else {
            findViewById(R.id.ll_ad).setVisibility(View.GONE);
            LoadContent();
        }
    }

    /**
     * B_type picks the network: 1 uses AdMob, 2 uses Ad Manager, 3 alternates between them, and 4
     * or any other value shows no banner.
     */
    private void LoadGoogleBanner(final int adType) {
        ll_ad = findViewById(R.id.ll_ad);
        frmAdView = findViewById(R.id.frmAdView);
        if (adType == 0) {
            LoadContent();
        }
        if (ChangeConstants.B_type == 4) {
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        } else if (ChangeConstants.B_type == 3) {
            ChangeConstants.adcountADSBanner++;
            // The counter goes up before the check. Starting from 0, the first call gets 1 and
            // goes to Ad Manager, and the next gets 2 and goes to AdMob.
            if (ChangeConstants.adcountADSBanner % 2 == 0) {
                LoadAdmobBanner(adType);
            } else {
                LoadADXBanner(adType);
            }
        } else if (ChangeConstants.B_type == 2) {
            LoadADXBanner(adType);
        } else if (ChangeConstants.B_type == 1) {
            LoadAdmobBanner(adType);
        } else {
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }

    /**
     * Each call builds a new view that replaces whatever frmAdView held. Failure hides the ad
     * area. For adType 1, both load and failure call LoadContent, so the waiting screen opens on
     * whichever outcome comes first.
     */
    private void LoadADXBanner(final int adType) {
        adManagerView = new AdManagerAdView(this);
        adManagerView.setAdUnitId(ChangeConstants.B_adx_id);
        adManagerView.setAdSize(AdSize.BANNER);
        frmAdView.removeAllViews();
        frmAdView.addView(adManagerView);
        adManagerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                ll_ad.setVisibility(View.GONE);
                if (adType == 1) {
                    LoadContent();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adType == 1) {
                    LoadContent();
                }
            }
        });
        AdManagerAdRequest adRequest2 = new AdManagerAdRequest.Builder().build();
        adManagerView.loadAd(adRequest2);
    }

    /**
     * Same flow as LoadADXBanner, using the AdMob view and unit id.
     */
    private void LoadAdmobBanner(final int adType) {
        admobBAdView = new AdView(this);
        admobBAdView.setAdUnitId(ChangeConstants.B_admob_id);
        admobBAdView.setAdSize(AdSize.BANNER);
        frmAdView.removeAllViews();
        frmAdView.addView(admobBAdView);
        admobBAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                ll_ad.setVisibility(View.GONE);
                if (adType == 1) {
                    LoadContent();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adType == 1) {
                    LoadContent();
                }
            }
        });
        AdRequest adRequest2 = new AdRequest.Builder().build();
        admobBAdView.loadAd(adRequest2);
    }

    /**
     * Forwards pause to whichever banner views exist.
     */
    @Override
    public void onPause() {
        if (admobBAdView != null) {
            admobBAdView.pause();
        }
        if (adManagerView != null) {
            adManagerView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (admobBAdView != null) {
            admobBAdView.resume();
        }
        if (adManagerView != null) {
            adManagerView.resume();
        }
    }

    /**
     * Destroys the banner views before the activity goes. Errors are logged so that
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (admobBAdView != null) {
                admobBAdView.destroy();
            }
            if (adManagerView != null) {
                adManagerView.destroy();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }
}
