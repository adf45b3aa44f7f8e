/*
 * Static setters that write a FenraVoStudentApp's package-private repository and font config
 * fields, so they only work from inside this package.
 */
package com.fenravo.swstudent.common;

import com.fenravo.swstudent.common.repository.ApiRepository;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

public final class AppMembersInjector {

  public static void setApiRepository(
      FenraVoStudentApp instance, ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  public static void setCalligraphyConfig(
      FenraVoStudentApp instance, CalligraphyConfig calligraphyConfig) {
    instance.calligraphyConfig = calligraphyConfig;
  }
}
