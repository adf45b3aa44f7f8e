/*
 * Logs in through the repository against the local server, first with a wrong password and then
 * with the seeded one, and checks the refusal, the issued token and that the responses serialize.
 */
package com.fenravo.swstudent.common.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.common.data.models.api_get.login.LoginResponse;
import com.fenravo.swstudent.common.data.models.api_post.login.LoginPostModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class ApiRepositoryServerTest extends AppTestBase {

    @Test
    public void loginThroughTheInjectedRepositoryIsCheckedByTheServer() throws IOException {
        ApiRepository repository = repository();
        // test() subscribes and awaitTerminalEvent blocks until the call ends, so the first error
        // is there to read; the cast fails the test if that error is not an HTTP error.
        TestObserver<LoginResponse> wrong = repository
                .login("english", new LoginPostModel(STUDENT, "wrong", "3"), SCHOOL_ID).test();
        wrong.awaitTerminalEvent();
        HttpException refused = (HttpException) wrong.errors().get(0);
        assertEquals(401, refused.code());
        // A 401 must still carry a message the app can parse from its error body.
        assertFalse(CommonUtils.isEmptyString(CommonUtils.parseMessageFromErrorBody(refused)));

        LoginResponse accepted = repository.login("english", new LoginPostModel(STUDENT, PASSWORD, "3"), SCHOOL_ID)
                .blockingGet();
        assertFalse(CommonUtils.isEmptyString(accepted.getData().getAuthToken()));
        assertTrue(accepted.getData().getProfileCompleted());

        // Responses that declare themselves Serializable can be passed on whole, as extras are.
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        // writeObject throws NotSerializableException if any object in a response's graph is not
        // Serializable, which fails the test; the bytes themselves are discarded.
        out.writeObject(accepted);
        out.writeObject(repository.getNationalities("english", accepted.getData().getAuthToken(), SCHOOL_ID)
                .blockingGet());
    }
}
