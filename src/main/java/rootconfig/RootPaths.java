package rootconfig;

/** Files whose presence the root checks look for. */
public final class RootPaths {
    private RootPaths() {
    }

    /** The su binary where root tools install it. */
    public static final String[] suPaths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/system/usr/we-need-root/su", "/cache/su", "/data/su", "/dev/su"};

    /** Root manager apps installed into the system partition. */
    public static final String[] systemPaths = {"/system/app/Superuser.apk", "/system/app/SuperSU.apk",
            "/system/app/SuperSU/SuperSU.apk", "/system/etc/init.d/99SuperSUDaemon", "/system/xbin/daemonsu"};

    /** Libraries and binaries that Magisk and Xposed place on a rooted device. */
    public static final String[] nativePaths = {"/sbin/magisk", "/system/bin/magisk", "/data/adb/magisk",
            "/system/lib/libxposed_art.so", "/system/lib64/libxposed_art.so", "/system/framework/XposedBridge.jar"};
}
