/*
 * Runs ApiService against a StubServer started fresh for each test. One test signs in with an
 * encrypted body, seeds the new account's gold on the server, stores the returned token, and reads
 * the wallet back. The other shows that an unencrypted body fails with the server's own code and
 * message. Result records what BaseObserver reported so the asserts can read it right after
 * subscribe.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.http.resp.LoginResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import account.session.AppComponent;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // The API is pointed at this test's server before any getApi call in the test.
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInThenWalletDetailWithTheSessionToken() throws Exception {
        JSONObject login = new JSONObject();
        login.put("token", "signin-stand-in-token");
        login.put("account_source", 1);
        login.put("email", "first@example.com");
        Result<LoginResp> signIn = new Result<>();
        // The sign-in fields travel encrypted through RequestBodies.encryptedJsonBody.
        ApiService.getApi().login(RequestBodies.encryptedJsonBody(login)).subscribe(signIn);
        // code stays 0 unless onFailure ran, so 0 here means the sign-in did not fail.
        assertEquals(0, signIn.code);
        LoginResp resp = signIn.data.get();
        assertFalse(resp.token.isEmpty());
        assertEquals(1, resp.newUser);

        // The server account is found by the returned session token and given 1250 gold, which the
        // wallet must show as goldNum "1250".
        server.state.bySessionToken.get(resp.token).gold = new BigDecimal("1250");
        // The token is stored in the app session so the wallet request is made as the signed-in
        // user.
        AppComponent.Holder.INSTANCE.setToken(resp.token);
        Result<Wallet> wallet = new Result<>();
        ApiService.getApi().getWalletDetail().subscribe(wallet);
        assertNotNull(wallet.data.get());
        assertEquals("1250", wallet.data.get().goldNum);
    }

    @Test
    public void aBodyTheServerCannotReadFailsWithItsCode() {
        // A plain JSON body is sent without encryption, and the server answers 400 with "parameter
        // error".
        RequestBody plain = RequestBody.create(MediaType.get("application/json"), "{\"token\":\"x\"}");
        Result<LoginResp> signIn = new Result<>();
        ApiService.getApi().login(plain).subscribe(signIn);
        assertEquals(400, signIn.code);
        assertEquals("parameter error", signIn.message);
    }

    /** Keeps what the observer was told (the call runs on the subscribing thread). */
    private static final class Result<T> extends BaseObserver<T> {
        /**
         * data stays null unless onResult ran.
         */
        final AtomicReference<T> data = new AtomicReference<>();
        int code;
        String message;

        @Override
        public void onResult(T value) {
            data.set(value);
        }

        @Override
        public void onFailure(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
