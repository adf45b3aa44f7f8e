package com.fenravo.swstudent.common.utils.adapter_listeners;

public interface NewUpComingClassAdapterListener {
    void onClassBookClicked(int courseId, String amount);

    void onClassDiscountClicked(int courseId, String amount);
}
