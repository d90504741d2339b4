package com.draledor.proturbofastvpnfree.ad

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * It can be used to perform UMP SDK related operations such as loading and showing a consent form,
 * as well as providing helper functions for consent.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /**
     * Every instance reads consent state through the UMP SDK's ConsentInformation, so the getters
     * below reflect its latest stored status rather than a cached copy.
     */
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    // Helper variable to determine if the app can request ads.
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    // Helper variable to determine if the privacy options form is required.
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.getPrivacyOptionsRequirementStatus() === ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /**
     * Helper method to call the UMP SDK methods to request consent information and load/show a
     * consent form if necessary.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {
        // The hashed test device id only affects debug behaviour on a matching device; other
        // devices ignore it.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .addTestDeviceHashedId(TEST_DEVICE_HASHED_ID).build()

        val params = ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        // The listener is invoked exactly once per call: either with the load/show error (null on
        // success) or with the request error.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Shows a form only when the updated status says one is required; otherwise the
                // callback fires with no error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    onConsentGatheringCompleteListener.consentGatheringComplete(
                        loadAndShowError
                    )
                }
            },
            { requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError) }
        )
    }

    /**
     * Helper method to call the UMP SDK method to show the privacy options form.
     */
    fun showPrivacyOptionsForm(
        activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        private const val TEST_DEVICE_HASHED_ID = "TEST-DEVICE-HASHED-ID"

        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking: the volatile read avoids locking once set, and the second check
         * inside the lock stops two threads creating separate instances. The first context passed
         * is kept; later ones are ignored.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            return instance
                ?: synchronized(this) {
                    instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
                }
        }
    }
}
