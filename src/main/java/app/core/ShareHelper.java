/*
 * Opens a URL, preferring whichever WhatsApp apps are installed: each package found gets an
 * explicit VIEW intent offered through a chooser, and with neither installed any app that handles
 * the URL opens it.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ShareHelper {
    public static void openWithWhatsApp(FragmentActivity activity, String url) {
        activity.getPackageManager();
        ArrayList arrayList = new ArrayList();
        for (String packageName : new String[]{"com.whatsapp.w4b", "com.whatsapp"}) {
            boolean installed = false;
            try {
                // getApplicationInfo throws NameNotFoundException when the package is absent,
                // which leaves installed false.
                activity.getPackageManager().getApplicationInfo(packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (installed) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setPackage(packageName);
                arrayList.add(intent);
            }
        }
        if (!arrayList.isEmpty()) {
            // The first intent becomes the chooser's main target and the rest are added as initial
            // intents, so both apps appear when both are installed.
            Intent createChooser = Intent.createChooser((Intent) arrayList.remove(0), "Open with");
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Intent[0]));
            activity.startActivity(createChooser);
            return;
        }
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
