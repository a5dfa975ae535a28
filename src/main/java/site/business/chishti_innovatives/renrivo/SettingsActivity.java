/*
 * Shows the stored company name and lets the user choose one of three radio options, stored under
 * whatsapp_type in the SharedPreferences file cable_billing_app. onCreate binds the views, fills
 * the label and checks the radio that matches the stored type. It then hands the preferences to
 * SettingsSaveListener inside a Ref.ObjectRef holder and loads a banner ad last. onRBWhatappClicked
 * recolors the labels so that the checked option stands out, and onSupportNavigateUp() closes the screen.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.renrivo.ui.SettingsSaveListener;
import app.renrivo.ui.ActivityClickListener;
import app.renrivo.ui.ActivityIdResolver;

import helpers.StringFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.TaggedWrapper;

public final class SettingsActivity extends AppCompatActivity {
    public TextView tv_company_name;
    public RadioButton rb_whatsapp, rb_gb, rb_business;
    public Button btn_cancel, btn_save;
    public static final int defaultCode = 0;

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * These getters return the field, or call Intrinsics.throwUninitializedPropertyAccessException and throw when the field is still null.
     * onRBWhatappClicked uses them for two of the buttons and reads rb_whatsapp directly.
     */
    public final RadioButton getRb_business() {
        RadioButton radioButton = this.rb_business;
        if (radioButton != null) {
            return radioButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rb_business");
        throw null;
    }

    public final RadioButton getRb_gb() {
        RadioButton radioButton = this.rb_gb;
        if (radioButton != null) {
            return radioButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rb_gb");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.show();
        setTitle("Settings");
        View findViewById = findViewById(R.id.tv_company_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_company_name)");
        this.tv_company_name = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.rb_whatsapp);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.rb_whatsapp)");
        this.rb_whatsapp = (RadioButton) findViewById2;
        View findViewById3 = findViewById(R.id.rb_gb);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.rb_gb)");
        this.rb_gb = (RadioButton) findViewById3;
        View findViewById4 = findViewById(R.id.rb_business);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.rb_business)");
        this.rb_business = (RadioButton) findViewById4;
        View findViewById5 = findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.btn_cancel)");
        this.btn_cancel = (Button) findViewById5;
        View findViewById6 = findViewById(R.id.btn_save);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.btn_save)");
        this.btn_save = (Button) findViewById6;
        // Holder shared with the save listener
        Ref.ObjectRef settings = new Ref.ObjectRef();
        // MODE_PRIVATE: this file belongs to this app alone.
        SharedPreferences sharedPreferences = getSharedPreferences("cable_billing_app", Context.MODE_PRIVATE);
        settings.element = sharedPreferences;
        TextView textView = this.tv_company_name;
        if (textView != null) {
            // getString returns the given default when company_name is absent, and the label then
            // stays empty.
            textView.setText(String.valueOf(sharedPreferences.getString("company_name", "")));
            // The type is read back through settings.element, the same holder the save listener
            // receives, so both use one SharedPreferences instance.
            String whatsappType = String.valueOf(((SharedPreferences) settings.element).getString("whatsapp_type", ""));
            // Only "business" and "gb" select their own buttons. Any other stored value, including
            // a missing key, checks rb_whatsapp.
            if (Intrinsics.areEqual(whatsappType, "business")) {
                getRb_business().setChecked(true);
            } else if (Intrinsics.areEqual(whatsappType, "gb")) {
                getRb_gb().setChecked(true);
            } else {
                RadioButton radioButton = this.rb_whatsapp;
                if (radioButton != null) {
                    radioButton.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rb_whatsapp");
                    throw null;
                }
            }
            Button button = this.btn_cancel;
            if (button != null) {
                // Listeners are attached only after the radio state is set. Each button is
                // null-checked first, and a null one ends onCreate before the ad code runs.
                button.setOnClickListener(new ActivityClickListener(2, this));
                Button button2 = this.btn_save;
                if (button2 != null) {
                    // SettingsSaveListener gets the holder rather than the preferences directly,
                    // together with this activity.
                    button2.setOnClickListener(new SettingsSaveListener(settings, this));
                    MobileAds.initialize(this, new ActivityIdResolver(23));
                    View findViewById7 = findViewById(R.id.adView);
                    Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.adView)");
                    AdView adView = (AdView) findViewById7;
                    StringFormatter.loadAd(new TaggedWrapper(12), adView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("btn_save");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btn_cancel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv_company_name");
        throw null;
    }

    /**
     * Colors the clicked radio's label opaque blue (Color.BLUE) and the other two opaque
     * black (Color.BLACK). Views that are not RadioButtons, unknown ids and
     * clicks that leave the button unchecked change nothing. Nothing is written to preferences
     * here; only the colors change.
     */
    public final void onRBWhatappClicked(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view instanceof RadioButton) {
            boolean isChecked = ((RadioButton) view).isChecked();
            switch (view.getId()) {
                case R.id.rb_business:
                    if (isChecked) {
                        TextView textView = this.rb_whatsapp;
                        if (textView != null) {
                            textView.setTextColor(Color.BLACK);
                            getRb_gb().setTextColor(Color.BLACK);
                            getRb_business().setTextColor(Color.BLUE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rb_whatsapp");
                        throw null;
                    }
                    return;
                case R.id.rb_gb:
                    if (isChecked) {
                        TextView textView2 = this.rb_whatsapp;
                        if (textView2 != null) {
                            textView2.setTextColor(Color.BLACK);
                            getRb_gb().setTextColor(Color.BLUE);
                            getRb_business().setTextColor(Color.BLACK);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rb_whatsapp");
                        throw null;
                    }
                    return;
                case R.id.rb_whatsapp:
                    if (isChecked) {
                        TextView textView3 = this.rb_whatsapp;
                        if (textView3 != null) {
                            textView3.setTextColor(Color.BLUE);
                            getRb_gb().setTextColor(Color.BLACK);
                            getRb_business().setTextColor(Color.BLACK);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rb_whatsapp");
                        throw null;
                    }
                    return;
            }
        }
    }
}
