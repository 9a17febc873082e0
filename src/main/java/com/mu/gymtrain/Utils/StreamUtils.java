/*
 * Closes streams quietly, and copies a file byte for byte through buffered streams after creating
 * the target's parent directories. copyFile relies on close, in its finally block, to release both
 * streams on every path.
 */
package com.mu.gymtrain.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class StreamUtils {

    /**
     * Skips null entries and logs each IOException, so one failed close does not stop the rest
     * from closing.
     */
    public static void close(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) return;
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean copyFile(File srcFile, File outputFile) {
        File parentFile = outputFile.getParentFile();
        // If the parent directory cannot be created, the copy returns false before opening any
        // stream.
        if (!parentFile.exists()) {
            //创建目录
            boolean mkdirsSuc = parentFile.mkdirs();
            if (!mkdirsSuc) return false;
        }

        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(srcFile));
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
            int len = 0;
            //每次复制的字节数
            byte[] buf = new byte[4096];
            // read returns -1 at end of file, and each chunk is written with its actual length. A
            // 10000-byte file is copied as 4096, 4096 and 1808 bytes.
            while ((len = bufferedInputStream.read(buf)) != -1) {
                bufferedOutputStream.write(buf, 0, len);
            }
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            // An IOException is logged and the method falls through to return false; finally still
            // closes both streams.
            e.printStackTrace();
        } finally {
            close(bufferedInputStream, bufferedOutputStream);
        }
        return false;
    }

}
