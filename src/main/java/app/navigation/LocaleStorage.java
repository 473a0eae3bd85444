package app.navigation;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;

/**
 * The app locales AppCompat stored for itself before Android 13: the "application_locales" of
 * the locales record in the app's files; "" when none is stored.
 */
public final class LocaleStorage {
    public static final String RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private LocaleStorage() {
    }

    public static String readLanguageTags(Context context) {
        try (FileInputStream in = context.openFileInput(RECORD_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (Exception ignored) {
            // no record, or one that can't be read: nothing is stored
        }
        return "";
    }
}
