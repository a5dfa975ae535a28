package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.MainPanelActivity;

public final class ConsentChecker {
        public final MainPanelActivity activity;

        public ConsentChecker(MainPanelActivity mainPanelActivity) {
            this.activity = mainPanelActivity;
        }

        public final void onConsentUpdated() {
            int i = MainPanelActivity.DEFAULT_FLAG;
            MainPanelActivity mainPanelActivity = this.activity;
            Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
            z1.Q_2 consentInformation = mainPanelActivity.consentInformation;
            if (consentInformation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            boolean flag;
            synchronized (consentInformation.d) {
                flag = consentInformation.e;
            }
            if (flag) {
                // The stored consent status is read but not used here.
                consentInformation.a.b.getInt("consent_status", 0);
            }
            mainPanelActivity.proceedAfterConsent();
        }
}
