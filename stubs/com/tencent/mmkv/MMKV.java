// Stand-in for MMKV (com.tencent:mmkv): the real one is a native library that loads only on an
// Android device, not on the JVM that runs this build. Only the member that the app calls.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    /** Makes the root directory that MMKV keeps its files in, and returns its path. */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
