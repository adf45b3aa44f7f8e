package com.fenravo.swstudent.common.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Options of the Braintree drop-in, kept in the default preferences.
 */
public final class BrainTreeSettings {

    private BrainTreeSettings() {
    }

    public static boolean isPayPalAddressScopeRequested(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("paypal_request_address_scope", false);
    }
}
