/*
 * Builds a vertical view in code: one text with the advertised app's title and description on two
 * lines, and a button labelled from the ad data. Tapping the button starts an ACTION_VIEW intent
 * for the market details URI built from the ad's package name.
 */
package learnenglish.com.layoutmy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import learnenglish.com.learnenglishpodcasts.QuangCaoMyJson;

/**
 * A plain house-ad view: the advertised app's title and description, and a button that opens its
 * store page.
 */
public class QuangCaoMy extends LinearLayout {
    public QuangCaoMy(final Activity activity, final QuangCaoMyJson ad) {
        super(activity);
        setOrientation(VERTICAL);
        TextView text = new TextView(activity);
        text.setText(ad.getTitle_app() + "\n" + ad.getText_desc_app());
        addView(text);
        Button button = new Button(activity);
        button.setText(ad.getName_button());
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name is appended as it stands, so it must already be a valid package
                // id.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + ad.getPakage_name_app())));
            }
        });
        addView(button);
    }
}
