package rootcheck;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Root checks on the device's files: a busybox binary in the system's binary folders, and mounts
 * that Magisk (with its hide mode) leaves behind.
 */
public class RootDetector {
    /** The folders where root tools put their binaries. */
    public static final String[] BINARY_PATHS = {"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/",
            "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public static boolean hasBinary(String name) {
        for (String path : BINARY_PATHS) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean isBusyBoxInstalled() {
        return hasBinary("busybox");
    }

    public boolean isMagiskHide() {
        try {
            return new String(Files.readAllBytes(Paths.get("/proc/self/mounts"))).contains("magisk");
        } catch (Exception e) {
            return false;
        }
    }
}
