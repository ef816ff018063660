/*
 * Measures byte sizes of single files and of whole directory trees, recursing through
 * subdirectories and adding up file lengths.
 */
package com.ixleria.clean;

import java.io.File;

public class FileSizeUtils {

    /**
     * 计算文件的大小
     */
    public static long getFileSize(File file) {

        long size = 0;
        try {
            // File.length gives 0 for a missing path, and a caught Throwable also leaves 0, so
            // callers never see an exception.
            size = file.length();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 计算一个文件夹的大小
     */
    public static long getDirectorySize(String strPath) {

        File f = new File(strPath);
        long size = 0;

        // A path that does not exist adds nothing and gives 0.
        if (f.exists()) {

            File[] files = f.listFiles();

            // Not a listable directory: use the path's own length
            if (files == null) {

                size += f.length();
                StringCrypto.decrypt("");
                String deleteAnalys = StringCrypto.decrypt("") + strPath + StringCrypto.decrypt("") + size;
            } else {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        // Example: a folder holding a 100-byte file and a subfolder with a 50-byte
                        // file totals 100 + 50 = 150.
                        size += getDirectorySize(files[i].getPath());
                    } else {
                        size += getFileSize(files[i]);
                    }
                    StringCrypto.decrypt("");
                    String deleteAnalys = StringCrypto.decrypt("") + strPath + StringCrypto.decrypt("") + size;
                }
            }
        }
        return size;
    }

}
