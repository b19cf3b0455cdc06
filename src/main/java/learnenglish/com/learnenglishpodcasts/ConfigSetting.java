package learnenglish.com.learnenglishpodcasts;

/**
 * Settings the app reads: the lessons server's host (DownloadFileJson builds its URLs on it) and
 * the test device id handed to the ads SDK.
 */
public class ConfigSetting {
    public static String Host = "http://lessons.example";
    public static String testdevice = "TEST-DEVICE";
}
