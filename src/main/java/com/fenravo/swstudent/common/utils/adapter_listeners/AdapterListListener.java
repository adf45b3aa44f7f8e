package com.fenravo.swstudent.common.utils.adapter_listeners;

/**
 * A row of a picker list was chosen: the row's id and its shown name.
 */
public interface AdapterListListener {
    void onSubmit(String id, String name);
}
