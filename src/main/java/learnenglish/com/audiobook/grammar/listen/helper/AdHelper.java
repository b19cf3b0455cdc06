package learnenglish.com.audiobook.grammar.listen.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * The listening screen's ad listener, for a banner (isBanner) or a full-screen ad. A plain
 * stand-in: the ads SDK here never loads an ad, so no event arrives.
 */
public class AdHelper extends AdListener {
    public AdHelper(Activity activity, boolean isBanner) {
    }
}
