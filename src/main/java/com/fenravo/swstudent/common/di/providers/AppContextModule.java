/*
 * Holds the Application and hands out app-wide objects: the ApiService, the repository and
 * settings implementations bound to their interfaces, a Calligraphy font configuration and the
 * Context.
 */
package com.fenravo.swstudent.common.di.providers;

import android.app.Application;
import android.content.Context;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.repository.ApiRepositoryImpl;
import com.fenravo.swstudent.common.network.api.ApiService;
import com.fenravo.swstudent.common.preferences.UserSettings;
import com.fenravo.swstudent.common.preferences.UserSettingsStore;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

public class AppContextModule {

    private final Application application;

    public AppContextModule(Application application){
        this.application = application;
    }

    ApiRepository provideApiRepository(ApiRepositoryImpl apiRepository){
        return apiRepository;
    }

    ApiService provideApiService(){
        // Calls the static createService again on every invocation, and ApiServiceFactory calls
        // this on every get, so repeated gets each receive a separate service.
        return ApiService.ApiServiceFactory.createService();
    }

    UserSettings provideUserSettings(UserSettingsStore userSettings){
        return userSettings;
    }

    CalligraphyConfig provideCalligraphyConfig(){
        // Builds a new configuration each call, with the default font taken from that asset path
        // and the font looked up through R.attr.fontPath.
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/swanse_regular.TTF")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    Context provideContext(){
        // The Application itself is returned, so this Context lasts as long as the app, not a
        // single screen.
        return application;
    }

}
