/*
 * Shows ten checkbox and text field pairs and fills them from package.txt in the app's external
 * Documents folder when the screen is created. onCreate first binds every view. It then gives
 * PackageActivityClickListener with tag 0 to the cancel button and tag 1 to the save button; both
 * listeners receive this activity, and the pairs are public fields on it. Next it reads the saved
 * lines and sends each line by its key to one pair. Last, it sets up the ads SDK and loads a
 * banner into adView.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import D1.a_2;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.PackageActivityClickListener;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ads.TaggedWrapper;

import helpers.StringFormatter;

/**
 * Every view field is assigned in onCreate and is used only after a null check. A null field ends
 * onCreate through Intrinsics.throwUninitializedPropertyAccessException followed by throw null, so no later step runs.
 */
public final class PackageActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    /**
     * editTextN is filled from the same saved line as checkBoxN, the line whose key is cbN.
     */
    public EditText editText1, editText2, editText3, editText4, editText5,
            editText6, editText7, editText8, editText9, editText10;
    /**
     * checkBoxN is set from the second field of line cbN, which is compared with "true" through
     * Intrinsics.areEqual.
     */
    public CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5,
            checkBox6, checkBox7, checkBox8, checkBox9, checkBox10;
    /**
     * directory_path is the app-specific Documents folder from getExternalFilesDir, and
     * package_file is package.txt inside it. Both are set in onCreate before anything is read.
     */
    public File directory_path, package_file;
    /**
     * Unlike the cancel button, the save button is kept in a field. It is null-checked before its
     * listener is attached, and when it is null onCreate jumps to the Intrinsics.throwUninitializedPropertyAccessException("btn_save") call at the
     * end.
     */
    public Button btn_save;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_package);
        ActionBar supportActionBar = getSupportActionBar();
        // The A flag is set before U(false) is called, so U(false) runs at most once for a given
        // action bar, even if onCreate runs again.
        if (supportActionBar != null && !supportActionBar.A) {
            supportActionBar.A = true;
            supportActionBar.updateVisibility(false);
        }
        // getExternalFilesDir may return null when shared storage is unavailable, so the result
        // goes through Intrinsics.checkNotNull before it is stored.
        File externalFilesDir = new ContextWrapper(getApplicationContext())
                .getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        Intrinsics.checkNotNull(externalFilesDir);
        directory_path = externalFilesDir;
        // Only the path is built here; whether the file exists is checked later, just before
        // reading.
        package_file = new File(directory_path, "package.txt");
        // Each lookup is passed to Intrinsics.checkNotNullExpressionValue with the text of its own call and then cast. A view of
        // another type in the layout fails at the cast with ClassCastException.
        View findViewById = findViewById(R.id.cb_1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cb_1)");
        checkBox1 = (CheckBox) findViewById;
        View findViewById2 = findViewById(R.id.cb_2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.cb_2)");
        checkBox2 = (CheckBox) findViewById2;
        View findViewById3 = findViewById(R.id.cb_3);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.cb_3)");
        checkBox3 = (CheckBox) findViewById3;
        View findViewById4 = findViewById(R.id.cb_4);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.cb_4)");
        checkBox4 = (CheckBox) findViewById4;
        View findViewById5 = findViewById(R.id.cb_5);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.cb_5)");
        checkBox5 = (CheckBox) findViewById5;
        View findViewById6 = findViewById(R.id.cb_6);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.cb_6)");
        checkBox6 = (CheckBox) findViewById6;
        View findViewById7 = findViewById(R.id.cb_7);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.cb_7)");
        checkBox7 = (CheckBox) findViewById7;
        View findViewById8 = findViewById(R.id.cb_8);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.cb_8)");
        checkBox8 = (CheckBox) findViewById8;
        View findViewById9 = findViewById(R.id.cb_9);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.cb_9)");
        checkBox9 = (CheckBox) findViewById9;
        View findViewById10 = findViewById(R.id.cb_10);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.cb_10)");
        checkBox10 = (CheckBox) findViewById10;
        View findViewById11 = findViewById(R.id.et_1);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.et_1)");
        editText1 = (EditText) findViewById11;
        View findViewById12 = findViewById(R.id.et_2);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.et_2)");
        editText2 = (EditText) findViewById12;
        View findViewById13 = findViewById(R.id.et_3);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.et_3)");
        editText3 = (EditText) findViewById13;
        View findViewById14 = findViewById(R.id.et_4);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.et_4)");
        editText4 = (EditText) findViewById14;
        View findViewById15 = findViewById(R.id.et_5);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.et_5)");
        editText5 = (EditText) findViewById15;
        View findViewById16 = findViewById(R.id.et_6);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.et_6)");
        editText6 = (EditText) findViewById16;
        View findViewById17 = findViewById(R.id.et_7);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(R.id.et_7)");
        editText7 = (EditText) findViewById17;
        View findViewById18 = findViewById(R.id.et_8);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(R.id.et_8)");
        editText8 = (EditText) findViewById18;
        View findViewById19 = findViewById(R.id.et_9);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(R.id.et_9)");
        editText9 = (EditText) findViewById19;
        View findViewById20 = findViewById(R.id.et_10);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(R.id.et_10)");
        editText10 = (EditText) findViewById20;
        View findViewById21 = findViewById(R.id.btn_save);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(R.id.btn_save)");
        btn_save = (Button) findViewById21;
        // The cancel button is not stored; only its listener, tag 0, is attached.
        View findViewById22 = findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(R.id.btn_cancel)");
        ((Button) findViewById22).setOnClickListener(new PackageActivityClickListener(this, 0));
        Button saveButton = btn_save;
        if (saveButton != null) {
            // Tag 1 marks the save listener. It is attached before the saved values are loaded, so
            // it exists even if restoring a line later throws.
            saveButton.setOnClickListener(new PackageActivityClickListener(this, 1));

            // When package.txt does not exist, the loop runs over CollectionsKt.emptyList() in place of the file
            // contents.
            List list = CollectionsKt.emptyList();
            if (package_file.exists()) {
                // The result of a_2.readLines on the file is iterated as a list, and each element is cast
                // to String inside the loop.
                list = a_2.readLines(package_file);
            }
            // Each line is "<checkbox key>~<checked>~<text>"
            Iterator it = list.iterator();
            // Lines are applied in file order, so when a key appears twice the later line's values
            // win. Pairs that have no line are left as the layout created them.
            while (it.hasNext()) {
                String line = (String) it.next();
                // The line is split at "~" in turn into key, flag and rest, and the rest is split
                // again to get the text. For "cb3~true~Gold" the key is "cb3", the flag "true" and
                // the text "Gold".
                String key = StringsKt.substringBefore(line, "~", line);
                String afterKey = StringsKt.substringAfter(line, "~", line);
                String checked = StringsKt.substringBefore(afterKey, "~", afterKey);
                String afterChecked = StringsKt.substringAfter(afterKey, "~", afterKey);
                String text = StringsKt.substringBefore(afterChecked, "~", afterChecked);
                // Keys are matched by String.hashCode first and then by equals. cb1 to cb9 differ
                // only in their last character, so their hashes are consecutive: "cb1" is 99*31*31
                // + 98*31 + 49 = 98226, and each next digit adds 1, up to 98234 for "cb9". "cb10"
                // hashes to 98226*31 + 48 = 3045054, outside that run, so it is tested before the
                // switch.
                int hashCode = key.hashCode();
                // A key with hash 3045054 skips the switch and is used only if it equals "cb10".
                // Any other key, including an empty or unknown one, matches no case and the line
                // is ignored.
                if (hashCode != 3045054) {
                    switch (hashCode) {
                        case 98226:
                            // The equals test rejects a different key that happens to share the
                            // hash. On a mismatch, break leaves the switch and the line is
                            // skipped.
                            if (!key.equals("cb1")) {
                                break;
                            } else {
                                // The pair's views are used only after null checks. If the
                                // checkbox or its text field is null, Intrinsics.throwUninitializedPropertyAccessException is called with the
                                // view's id name and the method ends with an exception.
                                CheckBox checkBox = checkBox1;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText1;
                                    if (editText != null) {
                                        // The third field is set as the text as it stands; an
                                        // empty third field leaves the box blank.
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_1");
                                        // throw null raises a NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns,
                                        // so restoring never goes on with a missing view.
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_1");
                                    throw null;
                                }
                            }
                        // After a successful match, control falls into the next case. That case's
                        // equals test fails for the key just handled, and break leaves the switch,
                        // so each line fills only one pair.
                        case 98227:
                            if (!key.equals("cb2")) {
                                break;
                            } else {
                                CheckBox checkBox = checkBox2;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText2;
                                    if (editText != null) {
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_2");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_2");
                                    throw null;
                                }
                            }
                        case 98228:
                            if (!key.equals("cb3")) {
                                break;
                            } else {
                                CheckBox checkBox = checkBox3;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText3;
                                    if (editText != null) {
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_3");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_3");
                                    throw null;
                                }
                            }
                        case 98229:
                            if (!key.equals("cb4")) {
                                break;
                            } else {
                                CheckBox checkBox = checkBox4;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText4;
                                    if (editText != null) {
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_4");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_4");
                                    throw null;
                                }
                            }
                        case 98230:
                            if (!key.equals("cb5")) {
                                break;
                            } else {
                                CheckBox checkBox = checkBox5;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText5;
                                    if (editText != null) {
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_5");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_5");
                                    throw null;
                                }
                            }
                        case 98231:
                            if (!key.equals("cb6")) {
                                break;
                            } else {
                                CheckBox checkBox = checkBox6;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText6;
                                    if (editText != null) {
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_6");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_6");
                                    throw null;
                                }
                            }
                        case 98232:
                            if (!key.equals("cb7")) {
                                break;
                            } else {
                                CheckBox checkBox = checkBox7;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText7;
                                    if (editText != null) {
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_7");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_7");
                                    throw null;
                                }
                            }
                        case 98233:
                            if (!key.equals("cb8")) {
                                break;
                            } else {
                                CheckBox checkBox = checkBox8;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText8;
                                    if (editText != null) {
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_8");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_8");
                                    throw null;
                                }
                            }
                        // cb9 is the last case in the switch; after it, control simply leaves the
                        // switch.
                        case 98234:
                            if (!key.equals("cb9")) {
                                break;
                            } else {
                                CheckBox checkBox = checkBox9;
                                if (checkBox != null) {
                                    checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                                    EditText editText = editText9;
                                    if (editText != null) {
                                        editText.setText(text);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_9");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cb_9");
                                    throw null;
                                }
                            }
                    }
                } else if (!key.equals("cb10")) {
                } else {
                    // Reached only for "cb10". The restore works as in the switch cases, using
                    // checkBox10 and editText10.
                    CheckBox checkBox = checkBox10;
                    if (checkBox != null) {
                        checkBox.setChecked(Intrinsics.areEqual(checked, "true"));
                        EditText editText = editText10;
                        if (editText != null) {
                            editText.setText(text);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("et_10");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cb_10");
                        throw null;
                    }
                }
            }


        // Ads are set up and the banner is loaded only after every line has been applied, so an
        // exception while restoring means no ad is requested.
        MobileAds.initialize(this, new ActivityIdResolver(22));
        View findViewById23 = findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(R.id.adView)");
        AdView adView = (AdView) findViewById23;
        StringFormatter.loadAd(new TaggedWrapper(12), adView);
        return;
    }

    // Reached only when btn_save is null. The if that holds the rest of onCreate is skipped and
    // the method ends here with an exception.
    Intrinsics.throwUninitializedPropertyAccessException("btn_save");
    throw null;
}
}
