/*
 * Runs the main panel's consent step. It requires that the activity's consent info has been
 * assigned, then reads that info's initialized flag while holding the info's lock. It asks the
 * activity to load the consent form whether or not the flag is set.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.MainPanelActivity;

public final class ConsentChecker {
        public final MainPanelActivity activity;

        public ConsentChecker(MainPanelActivity mainPanelActivity) {
            this.activity = mainPanelActivity;
        }

        public final void checkConsent() {
            int i = MainPanelActivity.defaultCount;
            MainPanelActivity mainPanelActivity = this.activity;
            Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
            consent.ConsentInfo consentInformation = mainPanelActivity.consentInformation;
            // A null field means consentInformation was never assigned; the code throws here
            // instead of going on.
            if (consentInformation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            boolean flag;
            // Reads the flag while holding the lock object that the consent info exposes, so the
            // read is synchronized with any code that writes the flag under that same lock.
            synchronized (consentInformation.lock) {
                flag = consentInformation.initialized;
            }
            if (flag) {
                // The stored consent status is read but not used here.
                consentInformation.store.preferences.getInt("consent_status", 0);
            }
            // Reached in both flag states, so the form load does not depend on initialization.
            mainPanelActivity.loadConsentForm();
        }
}
