/*
 * Fetches a named zip from the server into the app cache and unpacks it there, using two
 * AsyncTasks in sequence: this one downloads, and its onPostExecute starts an anonymous task that
 * checks and extracts. Both tasks share the failed flag, the paths set by initPaths and one
 * DownloadingDialog, shown and dismissed around each phase. The listener hears onTaskStarted on
 * the UI thread and onTaskRunning on the worker thread, then onTaskFail or onTaskCompleted on the
 * UI thread. A cancelled download reaches neither end callback, because AsyncTask then calls
 * onCancelled instead of onPostExecute.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.DownloadData;

import android.content.Context;
import android.os.AsyncTask;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Downloads <folderName>.zip into the app cache, extracts it into the same folder, then reports
 * completion, or onTaskFail when either step throws. The dialog is shown only when the dialog
 * flag is true.
 */
public class FontsDwnload extends AsyncTask<Void, String, Void> {
    private static final String TAG = "FontsDwnload";
    private final Context context;
    private OnTaskStateListner onTaskStateListner;
    /**
     * Stays null unless the dialog flag is true; every use below is guarded by dialogShow.
     */
    private DownloadingDialog dialog = null;
    private boolean dialogShow;
    // Set when the download or the extraction throws, so the listener hears onTaskFail.
    private boolean failed;
    private File rootFolder;
    /**
     * Names both the cache subfolder and the local zip, so each download writes
     * <cacheDir>/fonts/fonts.zip whatever folderName is.
     */
    private String filename = "fonts";
    /**
     * Only chooses the remote file; the local paths do not depend on it.
     */
    String folderName;
    String rootFolderPath;
    String zipPath;
    String unzipPath;

    /**
     * Back and outside touches can't close the dialog, so its close button is the one way out; it
     * reaches cancel(true) on this task both through the listener and through setAsync.
     */
    public FontsDwnload(final Context context, String folderName, boolean dialog, OnTaskStateListner onTaskStateListner) {
        this.context = context;
        this.dialogShow = dialog;
        this.onTaskStateListner = onTaskStateListner;
        this.folderName = folderName;
        if (dialog) {
            this.dialog = new DownloadingDialog(context, "Downloading Items...", new DialogCancelListener() {
                @Override
                public void responce(Boolean clicked) {
                    Debug.e(TAG, "dialogCancelListener::" + clicked);
                    if (clicked) {
                        cancel(true);
                    }
                }
            });
            this.dialog.setAsync(this);
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setCancelable(false);
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Paths must be set here on the UI thread, before doInBackground writes to zipPath.
        initPaths();
        onTaskStateListner.onTaskStarted();
        if (dialogShow)
            this.dialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on the worker thread, so a listener must not touch views here.
        onTaskStateListner.onTaskRunning();
        try {
            // For folderName "set1" this requests the server path built for Colorbay/fonts/
            // followed by set1.zip.
            URL url = new URL(ChangeConstants.getServerUrlPath("Colorbay/fonts/") + folderName + ".zip");
            URLConnection connection = url.openConnection();
            connection.connect();
            // Is -1 when the server sends no length; the check below then skips progress so
            // nothing divides by it.
            int lengthOfFile = connection.getContentLength();
            Debug.d("ANDRO_ASYNC", "Lenght of file: " + lengthOfFile);
            // Try-with-resources closes both streams even when a read or write throws.
            try (InputStream input = new BufferedInputStream(connection.getInputStream());
                 OutputStream output = new FileOutputStream(zipPath)) {
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (lengthOfFile > 0)
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
            // The exception isn't rethrown; the flag carries the failure to onPostExecute on the
            // UI thread.
            failed = true;
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // The only values published are the integer strings built above, so parseInt gets a
        // number.
        Debug.d("Download File Async", progress[0]);
        if (dialogShow)
            this.dialog.UpdateProgress(Integer.parseInt(progress[0]));
    }

    @Override
    protected void onPostExecute(Void result) {
        if (dialogShow)
            dialog.dismiss();
        // Extraction starts only after a download that threw nothing; otherwise the listener hears
        // onTaskFail and nothing is unzipped.
        if (failed)
            onTaskStateListner.onTaskFail();
        else
            extractZIP();

    }

    /**
     * Relies on zipPath and unzipPath from initPaths, so it belongs after this task's
     * onPreExecute; it shows the same dialog again for the extraction phase.
     */
    public void extractZIP() {

        new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                if (dialogShow)
                    dialog.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Any entry that would land outside unzipPath throws here, so the unzip below
                    // is skipped and failed is set.
                    checkZipEntries(zipPath, unzipPath);
                    ZipArchive.unzip(zipPath, unzipPath, "");
                } catch (Exception e) {
                    Debug.PrintException(e);
                    failed = true;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (dialogShow)
                    dialog.dismiss();

                // A download that failed never gets here, as onPostExecute reports it; a failed
                // extraction is reported here.
                if (failed)
                    onTaskStateListner.onTaskFail();
                else
                    onTaskStateListner.onTaskCompleted();
            }

            @Override
            protected void onProgressUpdate(String... progress) {
                Debug.d("Extract File Async", progress[0]);
                if (dialogShow)
                    dialog.UpdateProgress(Integer.parseInt(progress[0]));
            }
        }.execute();

    }

    /**
     * Canonical paths resolve .. and symbolic links: with base <cache>/fonts, an entry ../x
     * becomes <cache>/x and is rejected. The separator is appended so a sibling such as
     * <cache>/fontsX/a fails the prefix test; an entry resolving to the base itself is allowed.
     */
    private static void checkZipEntries(String zipPath, String destDir) throws IOException {
        File base = new File(destDir).getCanonicalFile();
        String basePath = base.getPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(base, entry.getName()).getCanonicalFile();
                if (!target.equals(base) && !target.getPath().startsWith(basePath)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
            }
        }
    }

    private void initPaths() {
        // Concatenation turns the cache File into its path, giving <cacheDir>/fonts; the zip is
        // stored inside the folder it is extracted into.
        rootFolderPath = context.getCacheDir() + "/" + filename;
        unzipPath = rootFolderPath;
        zipPath = rootFolderPath + "/" + filename + ".zip";
        rootFolder = new File(rootFolderPath);
        if (!rootFolder.exists()) {
            // The result is not checked; if the folder can't be made, FileOutputStream throws and
            // the download is reported as failed.
            rootFolder.mkdirs();
        }
    }

    /**
     * Callbacks in call order: started, running, then fail or completed.
     */
    public interface OnTaskStateListner {

        void onTaskStarted();

        void onTaskRunning();

        void onTaskCompleted();

        void onTaskFail();
    }

}
