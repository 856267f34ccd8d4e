/*
 * Writes a bitmap to a file path as a JPEG at quality 90, creating missing parent folders and
 * replacing any existing file. It returns true once the write and flush finish without an
 * IOException.
 */
package app.promo;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaver {
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        // A null or empty path returns false before any file work.
        if (TextUtils.isEmpty(path)) return false;
        boolean saved = false;
        FileOutputStream outputStream = null;
        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The old file is deleted first so the stream starts from an empty file; a failed
            // delete is ignored.
            if (file.exists()) {
                if (file.exists()) {
                    file.delete();
                }
            }
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            saved = true;
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
        }
        finally {
            // Once the stream is open it is closed on every path; a close failure is only printed
            // and does not change the result.
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        return saved;
    }
}
