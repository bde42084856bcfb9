package api.client.internal.connection;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.client.events.AccountAccessor2;
import app.client.events.ClientSettings;
import app.common.api.CommonServiceClientTest;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import playservices.PlayServicesSignIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInCoordinatorTest {
    /** Signs in through the coordinator and the sign-in service stand-in; returns what reached its callbacks. */
    public static List<String> signIn(Account deviceAccount) {
        Application app = RuntimeEnvironment.getApplication();
        if (deviceAccount != null) {
            shadowOf(AccountManager.get(app)).addAccount(deviceAccount);
        }
        CommonServiceClientTest.BROKER.serve(44, new PlayServicesSignIn(app));
        CommonServiceClientTest.bindBroker(app);
        List<String> events = new ArrayList<>();
        new SignInCoordinator(app, new Handler(Looper.getMainLooper()), new ClientSettings.Builder()
                .addScopes(Collections.singleton(new Scope("email")))
                .setPackageName(app.getPackageName()).setClassName(app.getClass().getName()).build())
                .startSignIn(new SignInCallbacks() {
                    @Override
                    public void onAccountResolved(AccountAccessor2 account, Set<Scope> scopes) {
                        try {
                            events.add("signed in " + account.getAccount().name + " " + scopes);
                        } catch (RemoteException e) {
                            events.add(e.toString());
                        }
                    }

                    @Override
                    public void onFailure(ConnectionResult result) {
                        events.add("failed " + result.getErrorCode());
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void signsInTheDeviceAccount() {
        assertEquals("[signed in user@example.com {email}]",
                signIn(new Account("user@example.com", "com.google")).toString());
    }

    @Test
    public void noDeviceAccountNeedsSignIn() {
        assertEquals("[failed " + ConnectionResult.SIGN_IN_REQUIRED + "]", signIn(null).toString());
    }
}
