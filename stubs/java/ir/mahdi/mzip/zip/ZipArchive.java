// Stand-in for the mzip library's ZipArchive (ir.mahdi.mzip.zip): unzip extracts a zip file into
// a folder with java.util.zip, creating folders as needed. Encrypted archives are not supported:
// a non-empty password is only logged. Failures are logged and unzip returns; nothing is thrown.
// Entries whose path would land outside destDir are skipped.
package ir.mahdi.mzip.zip;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipArchive {
    private static final String TAG = "ZipArchive";

    public static void unzip(String targetZipFilePath, String destinationFolderPath,
            String password) {
        if (password != null && password.length() > 0) {
            Log.w(TAG, "password given but encrypted zips are not supported; extracting as plain");
        }
        InputStream in = null;
        try {
            File destDir = new File(destinationFolderPath).getCanonicalFile();
            if (!destDir.isDirectory() && !destDir.mkdirs()) {
                Log.e(TAG, "cannot create folder " + destDir);
                return;
            }
            String destPrefix = destDir.getPath() + File.separator;
            in = new BufferedInputStream(new FileInputStream(targetZipFilePath));
            ZipInputStream zip = new ZipInputStream(in);
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName()).getCanonicalFile();
                if (!out.getPath().startsWith(destPrefix)) {
                    Log.w(TAG, "skipping entry outside the folder: " + entry.getName());
                    continue;
                }
                if (entry.isDirectory()) {
                    if (!out.isDirectory() && !out.mkdirs()) {
                        Log.e(TAG, "cannot create folder " + out);
                    }
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    Log.e(TAG, "cannot create folder " + parent);
                    continue;
                }
                OutputStream os = new FileOutputStream(out);
                try {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                } finally {
                    os.close();
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "unzip of " + targetZipFilePath + " failed", e);
        } catch (RuntimeException e) {
            Log.e(TAG, "unzip of " + targetZipFilePath + " failed", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }
}
