// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener: called once the consent information is updated.
package consentapi;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated();
}
