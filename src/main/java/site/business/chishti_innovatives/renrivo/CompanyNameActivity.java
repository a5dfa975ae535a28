/*
 * Displays the activity_company_name layout and adds nothing beyond the base AppCompatActivity
 * lifecycle.
 */
package site.business.chishti_innovatives.renrivo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class CompanyNameActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_company_name);
    }
}
