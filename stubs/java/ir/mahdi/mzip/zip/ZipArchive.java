// Stand-in for the mzip library's ZipArchive (ir.mahdi.mzip.zip): unzip extracts a zip file into
// a folder with java.util.zip, creating folders as needed. Encrypted archives are not supported
// (the password is ignored). Failures are logged; nothing is thrown. Entries whose path would land
// outside the folder are skipped.
package ir.mahdi.mzip.zip;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipArchive {

    public static void unzip(String targetZipFilePath, String destinationFolderPath, String password) {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(targetZipFilePath))) {
            File destDir = new File(destinationFolderPath).getCanonicalFile();
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName()).getCanonicalFile();
                if (!out.getPath().startsWith(destDir.getPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e("ZipArchive", "unzip of " + targetZipFilePath + " failed", e);
        }
    }
}
