/*
 * Fetches a named zip from the server into the app cache and unpacks it in place, in two
 * AsyncTasks run one after the other: this task downloads, and its onPostExecute launches an
 * anonymous task that checks the entries and extracts. The two tasks share the failed flag, the
 * paths from initPaths and a single DownloadingDialog shown around each phase. The listener gets
 * onTaskStarted on the UI thread and onTaskRunning on the worker thread, then onTaskFail or
 * onTaskCompleted on the UI thread. Cancelling the download skips both end callbacks, since
 * AsyncTask calls onCancelled rather than onPostExecute.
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
 * completion, or onTaskFail when either step throws. The progress dialog is used only when the
 * dialog flag is true.
 */
public class LightFDownLoad extends AsyncTask<Void, String, Void> {
    private static final String TAG = "LightFDownLoad";
    private final Context context;
    private OnTaskStateListner onTaskStateListner;
    /**
     * Null unless the dialog flag is true; each use below checks dialogShow first.
     */
    private DownloadingDialog dialog = null;
    private boolean dialogShow;
    // Set when the download or the extraction throws, so the listener hears onTaskFail.
    private boolean failed;
    private File rootFolder;
    /**
     * Used for both the cache subfolder and the local zip name, so every download lands in
     * <cacheDir>/LightF/LightF.zip regardless of folderName.
     */
    private String filename = "LightF";
    /**
     * Picks only the remote file; the local paths ignore it.
     */
    String folderName;
    String rootFolderPath;
    String zipPath;
    String unzipPath;

    /**
     * The dialog ignores back and outside touches, leaving the close button as the only exit; it
     * ends in cancel(true) on this task both via the listener and via setAsync.
     */
    public LightFDownLoad(final Context context, String folderName, boolean dialog, OnTaskStateListner onTaskStateListner) {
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
        // Paths are initialised here on the UI thread, before doInBackground writes to zipPath.
        initPaths();
        onTaskStateListner.onTaskStarted();
        if (dialogShow)
            this.dialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Called on the worker thread; a listener must not update views from here.
        onTaskStateListner.onTaskRunning();
        try {
            // With folderName "pack" the request goes to the server path built for
            // Colorbay/LightF/ plus pack.zip.
            URL url = new URL(ChangeConstants.getServerUrlPath("Colorbay/LightF/") + folderName + ".zip");
            URLConnection connection = url.openConnection();
            connection.connect();
            // Comes back -1 when the length is unknown; the check below then publishes no progress
            // and avoids dividing by it.
            int lengthOfFile = connection.getContentLength();
            Debug.d("ANDRO_ASYNC", "Lenght of file: " + lengthOfFile);
            // Both streams are closed by try-with-resources even if reading or writing throws.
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
            // Swallowed here; the flag hands the failure to onPostExecute on the UI thread.
            failed = true;
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // Every published value is one of the integer strings built above, so parseInt receives a
        // number.
        Debug.d("Download File Async", progress[0]);
        if (dialogShow)
            this.dialog.UpdateProgress(Integer.parseInt(progress[0]));
    }

    @Override
    protected void onPostExecute(Void result) {
        if (dialogShow)
            dialog.dismiss();
        // Only a download that threw nothing goes on to extraction; a failed one reports
        // onTaskFail and leaves the zip unpacked.
        if (failed)
            onTaskStateListner.onTaskFail();
        else
            extractZIP();

    }

    /**
     * Uses zipPath and unzipPath set by initPaths, so it belongs after this task's onPreExecute;
     * it reopens the same dialog while extracting.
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
                    // An entry resolving outside unzipPath throws, which skips the unzip below and
                    // sets failed.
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
     * getCanonicalFile resolves .. and symbolic links: with base <cache>/LightF, an entry ../y
     * resolves to <cache>/y and is refused. Appending the separator stops a sibling like
     * <cache>/LightF2/a from passing the prefix test; an entry that is the base folder itself is
     * accepted.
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
        // String concatenation turns the cache File into its path, giving <cacheDir>/LightF; the
        // zip sits inside the very folder it is unpacked into.
        rootFolderPath = context.getCacheDir() + "/" + filename;
        unzipPath = rootFolderPath;
        zipPath = rootFolderPath + "/" + filename + ".zip";
        rootFolder = new File(rootFolderPath);
        if (!rootFolder.exists()) {
            // Its return value is ignored; if the folder isn't created, FileOutputStream throws
            // and the download counts as failed.
            rootFolder.mkdirs();
        }
    }

    /**
     * Called in this order: started, running, then either fail or completed.
     */
    public interface OnTaskStateListner {

        void onTaskStarted();

        void onTaskRunning();

        void onTaskCompleted();

        void onTaskFail();
    }

}
