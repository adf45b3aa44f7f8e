/*
 * Marker subtype of MvpView, implemented by BaseDialogFragment, that declares no methods of its
 * own.
 */
package com.fenravo.swstudent.feature.base;

public interface DialogMvpView extends MvpView {

}
