package storage;

import android.content.Context;

/**
 * The app's local storage.
 */
public class LocalStore {
    private static LocalStore instance;

    public final LocalDB db;

    private LocalStore(Context context) {
        db = new LocalDB(context);
    }

    public static synchronized LocalStore getInstance(Context context) {
        if (instance == null) {
            instance = new LocalStore(context.getApplicationContext());
        }
        return instance;
    }
}
