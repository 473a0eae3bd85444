package rootcheck;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Root checks on the device: su and busybox binaries, root files, writable system mounts, debug build
 * properties, the root library's native check, and mounts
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

    /** Whether any of the files exists. */
    public boolean hasAnyPath(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the shell finds an su command. */
    public static boolean checkSuExists() {
        try {
            Process process = Runtime.getRuntime().exec(new String[] {"which", "su"});
            return new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream())).readLine() != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether a system folder is mounted writable (it is read-only on an unmodified device). */
    public static boolean checkRwPaths() {
        String[] systemFolders = {"/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};
        try {
            for (String line : new String(Files.readAllBytes(Paths.get("/proc/mounts"))).split("\n")) {
                String[] parts = line.split(" ");
                if (parts.length < 4) {
                    continue;
                }
                for (String folder : systemFolders) {
                    if (parts[1].equals(folder) && ("," + parts[3] + ",").contains(",rw,")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /** Whether the build is debuggable or not secure (ro.debuggable=1, ro.secure=0). */
    public static boolean checkDangerousProps() {
        return "1".equals(systemProperty("ro.debuggable")) || "0".equals(systemProperty("ro.secure"));
    }

    /** The native check of the root library, when its native part loaded on this device. */
    public static boolean checkRootNative() {
        com.scottyab.rootbeer.RootBeerNative rootBeerNative = new com.scottyab.rootbeer.RootBeerNative();
        if (!rootBeerNative.wasNativeLibraryLoaded()) {
            return false;
        }
        try {
            return rootBeerNative.checkForRoot(rootconfig.RootPaths.suPaths) > 0;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    private static String systemProperty(String name) {
        try {
            Process process = Runtime.getRuntime().exec(new String[] {"getprop", name});
            String value = new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream())).readLine();
            return value == null ? "" : value.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
