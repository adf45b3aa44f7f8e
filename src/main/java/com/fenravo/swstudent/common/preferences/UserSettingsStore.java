/*
 * Implements UserSettings on top of EncryptedSharedPreferences, storing each property under a
 * fixed name that is encrypted before it reaches disk. Every setter opens its own editor, writes
 * one value and calls apply, so getters see the change at once while the disk write happens in the
 * background. Getters fall back to an empty string, 0, -1 or false when nothing is stored. A
 * property's getter and setter must pass the same name string, because the store finds entries
 * only by encrypting that exact name.
 */
package com.fenravo.swstudent.common.preferences;

import android.content.Context;

public class UserSettingsStore implements UserSettings {
    /**
     * Each UserSettingsStore builds its own EncryptedSharedPreferences, which reloads the key from
     * its slot and refreshes the shared static key fields.
     */
    private EncryptedSharedPreferences store;

    public UserSettingsStore(Context context) {
        store = new EncryptedSharedPreferences(context);
    }

    @Override
    public void setMakeUpClassDate(String MakeUpClassDate) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_MAKE_UP_CLASS_DATE", MakeUpClassDate);
        // apply returns without waiting for the disk write; two setters called in a row make two
        // separate writes.
        edit.apply();
    }

    @Override
    public void setUserLoggedIn(boolean userLoggedIn) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putBoolean("PREF_KEY_USER_LOGGED_IN", userLoggedIn);
        edit.apply();
    }

    @Override
    public String getCourseType() {
        // An empty string is returned only when nothing is stored; a stored value that fails to
        // decrypt comes back as null instead.
        return store.getString("PREF_KEY_COURSE_TYPE", "");
    }

    @Override
    public void setNotifCount(int notifCount) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putInt("PREF_KEY_NOTIF_COUNT", notifCount);
        edit.apply();
    }

    @Override
    public void setWordPressLoggedIn(boolean wordPressLoggedIn) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putBoolean("PREF_KEY_WORD_PRESS_LOGGED_IN", wordPressLoggedIn);
        edit.apply();
    }

    @Override
    public String getCourseName() {
        return store.getString("PREF_KEY_COURSE_NAME", "");
    }

    @Override
    public void setUserId(int userId) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putInt("PREF_KEY_USER_ID", userId);
        edit.apply();
    }

    @Override
    public String getUserEmail() {
        return store.getString("PREF_KEY_USER_EMAIL", "");
    }

    @Override
    public void setCourseName(String courseName) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_COURSE_NAME", courseName);
        edit.apply();
    }

    @Override
    public int getNotifCount() {
        // Returns 0 when no count is stored; a stored value that cannot be parsed makes the store
        // throw ClassCastException.
        return store.getInt("PREF_KEY_NOTIF_COUNT", 0);
    }

    @Override
    public void setUserEmail(String userEmail) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_USER_EMAIL", userEmail);
        edit.apply();
    }

    @Override
    public String getWordPressAccessToken() {
        // The setter writes under this exact string; both must change together, or tokens already
        // stored are no longer found.
        return store.getString("PREF_KEY_WORDSPRESS_ACCESS_TOKEN", "");
    }

    @Override
    public void setAccessToken(String accessToken) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_ACCESS_TOKEN", accessToken);
        edit.apply();
    }

    @Override
    public String getUserName() {
        return store.getString("PREF_KEY_USER_NAME", "");
    }

    @Override
    public void setUserClassId(String userClassId) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_USER_CLASS_ID", userClassId);
        edit.apply();
    }

    @Override
    public String getUserImage() {
        return store.getString("PREF_KEY_USER_IMAGE", "");
    }

    @Override
    public void setUserCourseId(String userCourseId) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_USER_COURSE_ID", userCourseId);
        edit.apply();
    }

    @Override
    public String getUserSchoolId() {
        return store.getString("PREF_KEY_USER_SCHOOL_ID", "");
    }

    @Override
    public void setUserImage(String userImage) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_USER_IMAGE", userImage);
        edit.apply();
    }

    @Override
    public void clearAll() {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        // This empties the whole default preferences file but for the slot holding the
        // encryption key, not only the keys written here.
        edit.clear();
        edit.apply();
    }

    @Override
    public void clearSession() {
        // The school id is read before the wipe because clearAll removes it along with everything
        // else; writing it back afterwards leaves it as the only user value stored.
        String userSchoolId = getUserSchoolId();
        clearAll();
        setUserSchoolId(userSchoolId);
    }

    @Override
    public void setUserSchoolId(String userSchoolId) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_USER_SCHOOL_ID", userSchoolId);
        edit.apply();
    }

    @Override
    public String getUserClassId() {
        return store.getString("PREF_KEY_USER_CLASS_ID", "");
    }

    @Override
    public void setCourseType(String courseType) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_COURSE_TYPE", courseType);
        edit.apply();
    }

    @Override
    public String getUserCountry() {
        return store.getString("PREF_KEY_USER_COUNTRY", "");
    }

    @Override
    public void setUserName(String userName) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_USER_NAME", userName);
        edit.apply();
    }

    @Override
    public String getMakeUpClassDate() {
        return store.getString("PREF_KEY_MAKE_UP_CLASS_DATE", "");
    }

    @Override
    public void setWordPressAccessToken(String wordPressAccessToken) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_WORDSPRESS_ACCESS_TOKEN", wordPressAccessToken);
        edit.apply();

    }

    @Override
    public int getUserId() {
        // Returns -1 when no id is stored under this name.
        return store.getInt("PREF_KEY_USER_ID", -1);
    }


    @Override
    public void setUserCountry(String userCountry) {
        EncryptedSharedPreferences.EncryptedEditor edit = store.edit();
        edit.putString("PREF_KEY_USER_COUNTRY", userCountry);
        edit.apply();
    }

    @Override
    public boolean isUserLoggedIn() {
        // Returns false when the flag was never set, for example right after clearAll.
        return store.getBoolean("PREF_KEY_USER_LOGGED_IN", false);
    }

    @Override
    public String getAccessToken() {
        return store.getString("PREF_KEY_ACCESS_TOKEN", "");
    }

    @Override
    public String getUserCourseId() {
        return store.getString("PREF_KEY_USER_COURSE_ID", "");
    }
}
