/*
 * Declares the stored user profile, course, access-token, login and notification-count values the
 * app reads and writes, plus two ways to wipe them.
 */
package com.fenravo.swstudent.common.preferences;

public interface UserSettings {

    void setMakeUpClassDate(String MakeUpClassDate);

    void setUserLoggedIn(boolean userLoggedIn);

    String getCourseType();

    void setNotifCount(int notifCount);

    void setWordPressLoggedIn(boolean wordPressLoggedIn);

    String getCourseName();

    /**
     * The user id is an int here, while the class, course and school ids are strings.
     */
    void setUserId(int userId);

    String getUserEmail();

    void setCourseName(String courseName);

    int getNotifCount();

    void setUserEmail(String userEmail);

    String getWordPressAccessToken();

    void setAccessToken(String accessToken);

    String getUserName();

    void setUserClassId(String userClassId);

    String getUserImage();

    void setUserCourseId(String userCourseId);

    String getUserSchoolId();

    void setUserImage(String userImage);

    /**
     * UserSettingsStore implements this by clearing its whole preferences file, keeping only the
     * encryption key slot.
     */
    void clearAll();

    /**
     * Ends the signed-in session as clearAll does, keeping only the school the user picked.
     */
    void clearSession();

    void setUserSchoolId(String userSchoolId);

    String getUserClassId();

    void setCourseType(String courseType);

    String getUserCountry();

    void setUserName(String userName);

    String getMakeUpClassDate();

    void setWordPressAccessToken(String wordPressAccessToken);

    int getUserId();

    void setUserCountry(String userCountry);

    boolean isUserLoggedIn();

    String getAccessToken();

    String getUserCourseId();

}
