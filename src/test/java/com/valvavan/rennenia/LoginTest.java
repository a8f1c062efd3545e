/*
 * Exercises the login screen with AppScreens against BackendStandIn. Each test starts the app
 * logged out and picks Colombia as the country. It then logs in, opens the legal pages, asks for
 * password recovery or has the session ended on the backend. It checks the stored preferences, the
 * activity on top, the snackbar text or the logged-in flag. The backend and key store are prepared
 * once for the class, and the process is ended after each test, so no session or screen carries
 * over.
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;
import unnamed.DeliveryBoyDefaults;
import unnamed.PreferenceKeys;
import unnamed.ProfileApi;

/** A2 log in, A4 the legal pages, A3 password recovery: the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The account that exists on the backend; the tests vary only the password or use other
     * addresses for the refused cases.
     */
    private static final String EMAIL = "ana.gomez@example.com";

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    /** Each test is a new process on a device. */
    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensTheHome() {
        // start opens the app with no session, so the country has to be chosen before the login
        // form can be used.
        AppScreens screens = AppScreens.start();
        screens.chooseCountry("Colombia");
        // The last argument ticks the terms and privacy boxes; the next test passes false to leave
        // them unticked.
        screens.logIn(EMAIL, "Picker#2024", true);

        screens.awaitTop("MainActivity");
        AppPreferences prefs = AppPreferences.getInstance();
        // Both tokens must be stored as non-empty strings, and the account type must be stored as
        // "storekeeper".
        assertFalse(prefs.getString(PreferenceKeys.ACCESS_TOKEN).isEmpty());
        assertFalse(prefs.getString(PreferenceKeys.REFRESH_TOKEN).isEmpty());
        assertEquals("storekeeper", prefs.getString(PreferenceKeys.STOREKEEPER_TYPE));
    }

    @Test
    public void loginIsRefusedWithoutTheBoxesAndWithAWrongPassword() {
        AppScreens screens = AppScreens.start();
        screens.chooseCountry("Colombia");
        // Without the terms and privacy boxes the button does nothing, even with the right password.
        screens.logIn(EMAIL, "Picker#2024", false);
        screens.idle(2000);
        // The screen is checked by the top activity's simple class name, so a move to any other
        // screen fails here.
        assertEquals("LoginActivity", screens.top().getClass().getSimpleName());
        assertFalse(DeliveryBoyDefaults.INSTANCE.isLoggedIn());

        // With them, a wrong password gets the backend's refusal shown as the app shows service errors.
        screens.type(R.id.editText_password, "Picker#2025");
        // The boxes are ticked by hand because logIn was called with false above.
        screens.tap(screens.find(R.id.checkBox_confirm_terms_and_conditions));
        screens.tap(screens.find(R.id.checkBox_privacy_policy));
        screens.tap(screens.find(R.id.button_login));
        // awaitSnackbar waits for the backend's refusal text, shown the way the app shows service
        // errors.
        screens.awaitSnackbar("The email or the password is not correct.");
        assertEquals("LoginActivity", screens.top().getClass().getSimpleName());
        assertFalse(DeliveryBoyDefaults.INSTANCE.isLoggedIn());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheChosenCountrysPages() {
        AppScreens screens = AppScreens.start();
        screens.chooseCountry("Colombia");

        // Tapping the link's text opens WebViewActivity with the page of the country chosen above.
        screens.tap(screens.find(R.id.textView_terms_and_conditions));
        assertShowsPage(screens, "https://127.0.0.1/pages/terms-co");
        // Going back must land on LoginActivity again before the privacy link can be tapped.
        screens.back();
        screens.awaitTop("LoginActivity");

        screens.tap(screens.find(R.id.textView_privacy_policy));
        assertShowsPage(screens, "https://127.0.0.1/pages/privacy-co");
    }

    /**
     * Checks two things: the URL passed in the "url_code" extra and the URL the WebView's shadow
     * last loaded. The page must be both handed over and actually loaded.
     */
    private static void assertShowsPage(AppScreens screens, String url) {
        Activity web = screens.awaitTop("WebViewActivity");
        assertEquals(url, web.getIntent().getStringExtra("url_code"));
        // Takes the first WebView that is shown; get(0) throws if the screen shows none.
        WebView view = (WebView) screens.shown(v -> v instanceof WebView).get(0);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void recoveryConfirmsTheEmailThenSendsTheRequest() {
        AppScreens screens = AppScreens.start();
        screens.chooseCountry("Colombia");

        // The address is typed first because the recovery dialog quotes it back.
        screens.type(R.id.editText_email, EMAIL);
        screens.tap(screens.find(R.id.textView_forgot_password));
        // await returns the non-null value of its lambda, here the dialog's message view.
        TextView message = screens.await("the recovery dialog", () -> (TextView) screens.find(R.id.textView_text));
        assertTrue(message.getText().toString().contains(EMAIL));
        screens.tap(screens.find(R.id.button_accept));

        screens.awaitSnackbar("We sent you an email to recover your password");
    }

    @Test
    public void recoveryRefusesAnInvalidOrUnknownEmail() {
        AppScreens screens = AppScreens.start();
        screens.chooseCountry("Colombia");
        screens.type(R.id.editText_email, "ana.gomez");

        // Done on the email field checks the address before anything is asked.
        ((TextView) screens.find(R.id.editText_email)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        screens.awaitSnackbar("Enter a valid email");

        // An address no account uses: the backend's refusal is shown.
        screens.type(R.id.editText_email, "nadie@example.com");
        screens.tap(screens.find(R.id.textView_forgot_password));
        // The dialog appears only after the tap, so its accept button is awaited.
        screens.tap(screens.await("the recovery dialog", () -> screens.find(R.id.button_accept)));
        screens.awaitSnackbar("No account uses this email.");
    }

    @Test
    public void anAddressHoldingTheLettersNullIsValid() {
        AppScreens screens = AppScreens.start();
        screens.chooseCountry("Colombia");
        screens.type(R.id.editText_email, "lucia.nulli@example.com");

        // A valid address on Done moves on to the password, with no "Enter a valid email".
        ((TextView) screens.find(R.id.editText_email)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The ternary turns isFocused into await's non-null condition, so await waits until the
        // password field has focus.
        screens.await("the password field's focus", () -> screens.find(R.id.editText_password).isFocused() ? true : null);
    }

    @Test
    public void aSessionEndedOnTheBackendIsDroppedForTheLogin() {
        AppScreens screens = AppScreens.loggedIn(EMAIL, "Picker#2024");
        // The session ends on the backend, so the home's reload and its token refresh are refused.
        AppScreens.api(ProfileApi.class).logout().blockingAwait();
        // The refresh's reload then meets the ended session.
        screens.tap(screens.find(R.id.imageView_refresh));

        screens.awaitTop("LoginActivity");
        assertFalse(DeliveryBoyDefaults.INSTANCE.isLoggedIn());
    }
}
