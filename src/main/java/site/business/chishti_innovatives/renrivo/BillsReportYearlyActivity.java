package site.business.chishti_innovatives.renrivo;

import android.os.Bundle;

import e.h_2;

public final class BillsReportYearlyActivity extends h_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills_report_yearly);
    }
}
