// Stand-in for the dictionary library (outside code): a plain dialog that shows the word asked for.
package com.ocoder.dictionarylibrary;

import android.app.Activity;
import android.app.AlertDialog;

public class DictionaryDialogGlobe {
    private final Activity activity;

    public DictionaryDialogGlobe(Activity activity) {
        this.activity = activity;
    }

    public void translate(String word) {
        new AlertDialog.Builder(activity).setTitle(word)
                .setMessage("No dictionary is installed in this build.")
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
