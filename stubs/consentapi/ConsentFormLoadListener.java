// Stand-in for UMP's UserMessagingPlatform.OnConsentFormLoadSuccessListener.
package consentapi;

import consent.ConsentDialogForm;

public interface ConsentFormLoadListener {
    void onConsentFormLoaded(ConsentDialogForm consentForm);
}
