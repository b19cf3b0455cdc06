package learnenglish.com.audiobook.grammar.ultimate.helper;

/**
 * Build settings. This is the free build: IS_PRO stays false, so ads and the Pro offer show.
 */
public class AppConfig {
    public static final boolean IS_PRO = false;
}
