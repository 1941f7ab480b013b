// Stand-in for the pickmedialib library, which no registry serves here: folder creation.
package com.quexin.pickmedialib;

import java.io.File;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Creates the folder and any missing parents; true if it exists afterwards. */
    public static boolean createFolder(String path) {
        File dir = new File(path);
        dir.mkdirs();
        return dir.isDirectory();
    }
}
