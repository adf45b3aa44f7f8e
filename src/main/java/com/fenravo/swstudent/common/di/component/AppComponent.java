/*
 * Exposes the app-wide graph: app member injection and the shared API repository.
 */
package com.fenravo.swstudent.common.di.component;

import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.common.repository.ApiRepository;

public interface AppComponent {

    void injectApp(FenraVoStudentApp app);

    ApiRepository getRepository();

}
