package config;

/**
 * Settings that the shared screens read; each app sets its own values.
 */
public class AppConfig {
    public static int productDefaultIconResId;
    public static int productBuyButtonResId;
    public static int userNoPhotoResId;
    public static boolean chatroomEnabled = false;
}
