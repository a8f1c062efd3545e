/*
 * Checks the registration's last call two ways against one backend: directly through the
 * repositories, reading HTTP statuses, and through the registry screens from the email step to the
 * summary's Continue. The backend is started once for the class, so what the first test registers
 * is still there for the second. The a/b prefixes with name-ascending order fix which test runs
 * first. The SMS code is read from the backend's printed output by RegistryTest.printedCode, and
 * the private register helper sends a fixed body for telephone 3154567890 in "CO".
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evdator.registry.network.RegistryApi;
import com.evdator.registry.network.models.CandidateLogin;
import com.evdator.registry.network.models.CandidateRegistrationBody;
import com.evdator.registry.ui.activities.RegistryActivity;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import unnamed.RegistryRepository;
import unnamed.RegistryRepositoryImpl;
import unnamed.SmsCodeRepository;
import unnamed.SmsCodeRepositoryImpl;

/**
 * I1: the candidate's password and the summary's Continue (the registration). The rules run first: their
 * registration ends the one in course on the device, so the flow then starts at the email.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-hdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RegistrySubmitTest {

    @BeforeClass
    public static void startBackend() {
        // Started once per class, so registrations and used emails carry over from one test to the
        // next.
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        // Each test starts as a new app process; the backend's state is not reset here.
        AppScreens.endProcess();
    }

    /** The registration's token must be the verified telephone's; a used email and a short password are refused. */
    @Test
    public void aRegistrationRules() throws Exception {
        AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        RegistryRepository repository = new RegistryRepositoryImpl(AppScreens.api(RegistryApi.class));
        // The lambda gives "CO" as the country for every code request made through this
        // repository.
        SmsCodeRepository sms = new SmsCodeRepositoryImpl(AppScreens.api(RegistryApi.class), () -> "CO");
        // The email and then the telephone go in before the code is requested, in the same order
        // as the screens.
        repository.submitEmail("reglas.candidato@example.com").blockingAwait();
        repository.submitPhone("3154567890").blockingAwait();
        // One-element array, so the lambda inside printedCode can store the token while the code
        // comes back as its result.
        String[] token = new String[1];
        // The token comes from the request's response, and the code comes from what the backend
        // prints while the request runs.
        String code = RegistryTest.printedCode(() -> token[0] = sms.requestSMSCode("3154567890").blockingGet().getToken());
        String email = "reglas.candidato@example.com";

        // Before the code is verified, even the right token is refused with 403.
        assertEquals(403, AppScreens.httpStatus(() -> register(repository, token[0], email, "clave1")));
        assertTrue(sms.submitSMSCode(token[0], code).blockingGet().getSuccess());
        // After verification, any token other than the verified one is still refused with 403.
        assertEquals(403, AppScreens.httpStatus(() -> register(repository, "another-token", email, "clave1")));
        assertEquals(409, AppScreens.httpStatus(() -> register(repository, token[0], "ana.gomez@example.com", "clave1")));
        // A two-character password gets 422, while "clave1" is accepted below.
        assertEquals(422, AppScreens.httpStatus(() -> register(repository, token[0], email, "ab")));
        // The telephone comes back with the country prefix: "3154567890" sent with "CO" is
        // returned as "+573154567890".
        assertEquals("+573154567890", register(repository, token[0], email, "clave1").getCandidate().getTelephoneFormat());
        // Once registered, the email counts as used, so sending it again gets 409.
        assertEquals(409, AppScreens.httpStatus(() -> repository.submitEmail(email).blockingAwait()));
    }

    /** Email, password, telephone, its SMS code, the personal data, the summary's Continue: the candidate is registered, the registry closes. */
    @Test
    public void bCandidateRegisters() throws Exception {
        AppScreens screens = AppScreens.start();
        screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), RegistryActivity.class.getName()));
        // The activity is kept so the test can check at the end that it is finishing.
        Activity registry = screens.awaitTop("RegistryActivity");
        screens.await("the email step", () -> screens.find(R.id.textInputEmail));
        RegistryTest.typeEmail(screens, "nueva.candidata@example.com");
        screens.await("the password step", () -> screens.find(R.id.textInputPassword));
        screens.type(R.id.textInputPassword, "Clave#2026");
        screens.type(R.id.textInputConfirmationPassword, "Clave#2026");
        screens.tap(screens.find(R.id.submitButton));
        screens.await("the telephone step", () -> screens.find(R.id.textInputPhone));
        // The telephone is submitted inside printedCode so the backend's printed SMS is captured.
        // The idle gives that print time to land before System.out is restored.
        String code = RegistryTest.printedCode(() -> {
            screens.type(R.id.textInputPhone, "3164567890");
            screens.tap(screens.find(R.id.submitButton));
            screens.await("the code step", () -> screens.find(R.id.pin_view));
            screens.idle(500);
            return null;
        });
        // The three consent rows share the checkBox id, so each box is looked up inside its own
        // row.
        for (int box : new int[] {R.id.check_terms, R.id.check_data_handling, R.id.check_allow_notifications}) {
            screens.tap(screens.find(box).findViewById(R.id.checkBox));
        }
        RegistryTest.typePin(screens, code);
        // The empty Runnable means the registry is not reopened between the gender and birth date
        // steps.
        RegistryTest.answerPersonalData(screens, () -> { });
        screens.await("the candidate's summary", () -> screens.text("nueva.candidata@example.com"));
        screens.tap(screens.find(R.id.button));
        // The await gets null until the activity is finishing, so it keeps polling until the
        // summary's Continue closes the registry.
        screens.await("the registry closed", () -> registry.isFinishing() ? true : null);
        RegistryRepository repository = new RegistryRepositoryImpl(AppScreens.api(RegistryApi.class));
        // The 409 on the email shows that the registration reached the backend, not only the
        // screen.
        assertEquals(409, AppScreens.httpStatus(() -> repository.submitEmail("nueva.candidata@example.com").blockingAwait()));
    }

    /**
     * Blocks on the repository call. It is used directly when a response is expected, and inside
     * AppScreens.httpStatus when a refusal is expected.
     */
    private static com.evdator.registry.network.models.CandidateRegistrationResponse register(
            RegistryRepository repository, String token, String email, String password) {
        return repository.register(new CandidateRegistrationBody(token, "sms", "3154567890", "CO", "Bogotá",
                new CandidateLogin(email, password))).blockingGet();
    }
}
