/*
 * Opens a social link for a ContactFragment when a social item is tapped. The numeric id picks a
 * network name from a fixed table whose entries all carry the same item link, and that name picks
 * an app package from string resources. If the package is installed, the link goes to an
 * ACTION_VIEW intent; otherwise it opens in WebViewActivity with the name as title. If neither
 * applies, a toast reports an invalid social link.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.iw.jksecurities.R;

import app.core.AppUtilsKt;
import app.core.DateUtilsKt;

import lorvabex.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import social.SocialActionListener;
import social.SocialItem;

public final class SocialLinkClickListener implements SocialActionListener {
    public final ContactFragment fragment;

    public SocialLinkClickListener(ContactFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAction(SocialItem socialItem, Integer n) {
        // Every entry holds the same link, so the key chooses only the name and through it the
        // target app.
        HashMap<Integer, Pair<String, String>> socialLinks = new HashMap<>();
        socialLinks.put(1, new Pair<>("Facebook", socialItem.links));
        socialLinks.put(2, new Pair<>("Youtube", socialItem.links));
        socialLinks.put(3, new Pair<>("Twitter", socialItem.links));
        socialLinks.put(4, new Pair<>("Instagram", socialItem.links));
        socialLinks.put(5, new Pair<>("LinkedIn", socialItem.links));
        socialLinks.put(6, new Pair<>("WhatsApp", socialItem.links));

        Pair<String, String> socialObject = null;

        // A null id, or one outside 1 to 6, takes the fallback below.
        if (n != null && socialLinks.containsKey(n)) {
            socialObject = socialLinks.get(n);
        } else {
            // Fall back to the last value of the map
            Iterator<Pair<String, String>> iterator = socialLinks.values().iterator();
            while (iterator.hasNext()) {
                socialObject = iterator.next();
            }
        }

        Intrinsics.checkNotNull(socialObject);
        String name = socialObject.first;
        String socialTypeId = socialObject.second;
        // A null link ends the call without any feedback.
        if (socialTypeId != null) {
            String packageName = null;
            // Locale.ROOT keeps the lowercasing independent of the device language.
            String lowerCase = name.toLowerCase(Locale.ROOT);

            switch (lowerCase) {
                case "facebook":
                    packageName = fragment.getString(R.string.txt_com_facebook_katana);
                    break;
                case "twitter":
                    packageName = fragment.getString(R.string.txt_com_twitter_android);
                    break;
                case "youtube":
                    packageName = fragment.getString(R.string.txt_com_google_android_youtube);
                    break;
                case "instagram":
                    packageName =  fragment.getString(R.string.txt_com_instagram_android);
                    break;
                case "linkedin":
                    packageName = fragment.getString(R.string.txt_com_linkedin_android);
                    break;
                case "whatsapp":
                    packageName = fragment.getString(R.string.txt_com_whatsapp);
                    break;
            }

            // website keeps the lowercased name only for the six listed names and is null
            // otherwise. It serves as the condition for the in-app web fallback.
            String website = name.toLowerCase(Locale.ROOT);

            switch (website) {
                case "facebook":
                    break;
                case "twitter":
                    break;
                case "youtube":
                    break;
                case "instagram":
                    break;
                case "linkedin":
                    break;
                case "whatsapp":
                    break;
                default:
                    website = null;
                    break;
            }
            // Only when a package name was found and that package is installed is the link sent as
            // a view intent; Android chooses the app that handles it.
            if (packageName != null && AppUtilsKt.isPackageInstalled(fragment.requireActivity(), packageName)) {
                try {
                    fragment.requireActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialTypeId));
                    fragment.startActivity(viewIntent);
                } catch (Exception e) {
                    // The network name becomes the title extra and the raw link the url extra, as
                    // in the fallback branch below.
                    Intent webIntent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                    webIntent.putExtra("title", name);
                    webIntent.putExtra("url", socialTypeId);
                    fragment.startActivity(webIntent);
                }
            } else if (website != null) {
                Intent intent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("url", socialTypeId);
                fragment.startActivity(intent);
            } else {
                DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.msg_invalid_social_media));
            }
        }
    }
}
