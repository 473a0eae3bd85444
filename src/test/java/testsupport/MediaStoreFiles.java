/*
 * insert records a file named by the entry's display name and returns the given uri with the map's
 * size appended as a last segment. openFile turns that segment back into the file at that 1-based
 * position in insertion order and opens it in the requested mode. FILES and dir are static, so
 * every provider instance shares them, and onCreate empties the map but keeps the folder. update
 * always answers 1; delete, query and getType answer 0 or null.
 */
package testsupport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** The device's media store for the tests (authority "media"): each inserted entry is a file in a temporary folder, kept under its display name. */
public final class MediaStoreFiles extends ContentProvider {
    public static final Map<String, File> FILES = new LinkedHashMap<>();
    private static File dir;

    @Override
    public boolean onCreate() {
        FILES.clear();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            if (dir == null) {
                // Created on the first insert only, then reused for every later file.
                dir = Files.createTempDirectory("media").toFile();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        FILES.put(values.getAsString("_display_name"), new File(dir, values.getAsString("_display_name")));
        return uri.buildUpon().appendPath(String.valueOf(FILES.size())).build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Segment "2" picks the second file inserted, as LinkedHashMap keeps insertion order; a
        // non-numeric segment throws NumberFormatException.
        File file = FILES.values().toArray(new File[0])[Integer.parseInt(uri.getLastPathSegment()) - 1];
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
