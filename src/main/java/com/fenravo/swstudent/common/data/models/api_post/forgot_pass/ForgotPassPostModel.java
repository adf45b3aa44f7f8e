package com.fenravo.swstudent.common.data.models.api_post.forgot_pass;

import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * Class to request a password reset.
 */

public class ForgotPassPostModel implements Serializable {


    @c_2("email")
    private String email;

    /**
     * Stores email as given, with no format or null check here.
     */
    public ForgotPassPostModel(String email) {
        this.email = email;
    }

}
