/*
 * File helpers for existence checks, copying, recursive deletion and zip extraction. Failures are
 * reported as a false result and a printed stack trace instead of exceptions, and every stream
 * opened here is closed through close(), which tolerates null. copy streams bytes through an 8 KB
 * buffer and leaves closing to its caller.
 */
package xuqk.github.zlibrary.basekit.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件工具
 */
public class FileUtils {

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean copyFile(String srcPath, String destPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File dest = new File(destPath);
            // Creates missing parent directories first, so the destination can be written under a
            // path that does not exist yet.
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            in = new FileInputStream(srcPath);
            out = new FileOutputStream(dest);
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Each stream may still be null if opening failed; close() ignores null.
            close(in);
            close(out);
        }
    }

    /**
     * 删除文件，目录连同其内容一起删除
     */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles returns null for a plain file or an unreadable directory, so only directories
        // with contents recurse.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty directory. Their
                // results are ignored: the return value reflects only the top file.
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * 解压zip文件到目标目录
     */
    public static boolean unzip(String zipPath, String destDir) {
        ZipInputStream zis = null;
        try {
            File dir = new File(destDir);
            // The trailing separator stops a sibling such as "/out2" from passing the prefix test
            // for "/out".
            String canonicalDir = dir.getCanonicalPath() + File.separator;
            zis = new ZipInputStream(new FileInputStream(zipPath));
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                // Skips any entry whose resolved path falls outside destDir, for example a name
                // with "../".
                if (!file.getCanonicalPath().startsWith(canonicalDir)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Files can arrive without a directory entry for their folder, so the parent is
                // created here as well.
                file.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(file);
                try {
                    // ZipInputStream.read returns -1 at the end of the current entry, so copy
                    // writes only this entry; getNextEntry then moves on.
                    copy(zis, out);
                } finally {
                    close(out);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(zis);
        }
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads until end of stream, writing only the bytes actually read on each pass; neither
        // stream is closed here.
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
