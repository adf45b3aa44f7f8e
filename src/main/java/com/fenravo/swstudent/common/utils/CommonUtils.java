package com.fenravo.swstudent.common.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;

import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.common.data.models.api_get.my_schedule.CourseSlotsItem;
import com.fenravo.swstudent.common.data.models.api_get.reschedule.RescheduleClassDataResponseModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Small helpers shared by the screens and presenters.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    // True for null, empty and blank text
    public static boolean isEmptyString(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * The "message" of a JSON error body sent with an HTTP error; null when there is none. The
     * body can be read only once.
     */
    public static String parseMessageFromErrorBody(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        try {
            ResponseBody body = ((HttpException) throwable).response().errorBody();
            JsonElement message = new JsonParser().parse(body.string()).getAsJsonObject().get("message");
            return message == null || message.isJsonNull() ? null : message.getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Logs that a screen was shown, or an item in it chosen, through the app's analytics.
     */
    public static void sendAnalyticLogs(String screenName, String platform, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("platform", platform);
        bundle.putString("status", status);
        FenraVoStudentApp.getInstance().getFirebaseAnalytics().logEvent("screen_view", bundle);
    }

    // The slots of one dd/MM/yyyy date; an empty list when it has none
    public static List<CourseSlotsItem> getClassesForDate(LinkedHashMap<String, List<CourseSlotsItem>> classesByDate,
                                                          String date) {
        List<CourseSlotsItem> classes = classesByDate == null ? null : classesByDate.get(date);
        return classes == null ? new ArrayList<>() : classes;
    }

    public static Collection<String> getEventDates(LinkedHashMap<String, List<CourseSlotsItem>> classesByDate) {
        return classesByDate.keySet();
    }

    // The class offering that slot, or null
    public static RescheduleClassDataResponseModel getClassDetails(String slotId,
                                                                   List<RescheduleClassDataResponseModel> classes) {
        for (RescheduleClassDataResponseModel item : classes) {
            if (slotId.equals(item.getSlotId())) {
                return item;
            }
        }
        return null;
    }
}
