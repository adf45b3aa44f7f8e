package com.fenravo.swstudent.common.utils.adapter_listeners;

import java.util.HashMap;

/**
 * The rows picked so far, keyed "SELECTED_CLASS_LEVEL".
 */
public interface ClassLevelAdapterListener {
    void onClassLevelClicked(HashMap<String, String> selections);
}
