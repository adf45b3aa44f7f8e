/*
 * Merges ApiService's network calls and UserSettings' stored values into one type, plus a method
 * that saves a login session.
 */
package com.fenravo.swstudent.common.repository;

import com.fenravo.swstudent.common.network.api.ApiService;
import com.fenravo.swstudent.common.preferences.UserSettings;

public interface ApiRepository extends ApiService, UserSettings {
    void saveUserSession(String accessToken, int userId, String userName, String userImage,
                         String email, String userCountry);
}
