package site.business.chishti_innovatives.renrivo;

import android.os.Bundle;

import e.h_2;

public final class CompanyNameActivity extends h_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_company_name);
    }
}
