/*
 * Static helpers that build file paths under a root directory, create directories, write a byte
 * array to a file and delete a file tree.
 */
package app.ads.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.core.IoUtils;

public final class FileUtils {

  /**
   * Returns null when either name is empty; otherwise makes sure the subdirectory exists and
   * returns a File for the name inside it, without creating the file itself.
   */
  public static File createFile(String subDirectory, String filename, @NonNull File rootDir) {
    if (TextUtils.isEmpty(subDirectory) || TextUtils.isEmpty(filename)) return null;

    File directory = ensureSubDirectory(subDirectory, rootDir);

    File file = new File(directory, filename);

    return file;
  }

  /**
   * Returns true only if opening, writing and flushing all succeed; an IOException gives false,
   * and the stream is closed either way.
   */
  public static boolean writeBytes(@NonNull File file, @NonNull byte[] bytes) {
    boolean success = false;

    FileOutputStream stream = null;
    try {
      stream = new FileOutputStream(file);
      stream.write(bytes);
      stream.flush();
      success = true;
    } catch (IOException e) {
    } finally  {
      IoUtils.closeQuietly(stream);
    }

    return success;
  }

  public static File ensureSubDirectory(String subDirectory, @NonNull File rootDir) {
    if (TextUtils.isEmpty(subDirectory)) return null;
    return ensureDirectory(new File(rootDir, subDirectory), false);
  }

  /**
   * When failIfFile is true and a plain file sits at dir, that file is deleted first so mkdirs can
   * create the directory; dir is returned whether or not mkdirs succeeds.
   */
  public static File ensureDirectory(@NonNull File dir, boolean failIfFile) {
    if (failIfFile && dir.exists() && !dir.isDirectory()) {
      dir.delete();
    }

    if (!dir.exists()) dir.mkdirs();
    return dir;
  }

  public static boolean deleteRecursively(@NonNull File dirOrFile) {
    if (!dirOrFile.exists()) return true;

    boolean success = true;

    File[] files = dirOrFile.listFiles();
    if (files != null) {
      for (File file : files) {
        // Keeps recursing into every child after a failure; success stays false once any child, or
        // a null entry, fails.
        success = file != null && deleteRecursively(file) && success;
      }
    }

    return dirOrFile.delete() && success;
  }


}
