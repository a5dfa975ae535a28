/*
 * Shows the yearly bills report screen by inflating its layout, with no state or logic of its own.
 */
package site.business.chishti_innovatives.renrivo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class BillsReportYearlyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills_report_yearly);
    }
}
