package site.business.chishti_innovatives.renrivo;

import android.os.Bundle;

import ui.ActivityRef;

public final class BillsReportYearlyActivity extends ActivityRef {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427365);
    }
}
