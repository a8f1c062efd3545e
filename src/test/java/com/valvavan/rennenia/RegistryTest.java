package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evdator.registry.network.RegistryApi;
import com.evdator.registry.network.models.CityResponse;
import com.evdator.registry.network.models.PersonalInformationRegistry;
import com.evdator.registry.ui.activities.EditFieldRecordActivity;
import com.evdator.registry.ui.activities.RegistryActivity;
import com.evdator.registry.ui.fragments.verification.RegistryWhatsAppCodeFragment;
import com.evdator.registry.ui.models.KeyItemSummary;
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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.RegistryRepository;
import unnamed.RegistryRepositoryImpl;
import unnamed.SmsCodeRepository;
import unnamed.SmsCodeRepositoryImpl;

/**
 * I1: the candidate registration (com.evdator.registry), opened as its exported entry. The backend holds one
 * registration in course for the device: the flow runs first, from its start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-hdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RegistryTest {

    private static final Pattern SMS = Pattern.compile("(?:SMS|WhatsApp) to (\\d+): your code is (\\d+)");

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /**
     * Email (a used one refused), its pin; opened again, the registration resumes at the telephone, its SMS code (a
     * wrong one refused), then the personal data step by step (opened again, it resumes at the step reached), then
     * the candidate's summary with the answers.
     */
    @Test
    public void candidateSignsUpStepByStep() throws Exception {
        AppScreens screens = AppScreens.start();
        screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), RegistryActivity.class.getName()));
        screens.await("the email step", () -> screens.find(R.id.textInputEmail));
        typeEmail(screens, "ana.gomez@example.com");
        screens.awaitSnackbar("This email is already registered.");
        typeEmail(screens, "nuevo.candidato@example.com");
        screens.await("the pin step", () -> screens.find(R.id.textInputPassword));

        screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), RegistryActivity.class.getName()));
        screens.await("the telephone step", () -> screens.find(R.id.textInputPhone));
        String code = printedCode(() -> {
            screens.type(R.id.textInputPhone, "3204567890");
            screens.tap(screens.find(R.id.submitButton));
            screens.await("the code step", () -> screens.find(R.id.pin_view));
            screens.idle(500);
            return null;
        });
        for (int box : new int[] {R.id.check_terms, R.id.check_data_handling, R.id.check_allow_notifications}) {
            screens.tap(screens.find(box).findViewById(R.id.checkBox));
        }
        typePin(screens, code.equals("0000") ? "1111" : "0000");
        screens.await("the code refused", () -> screens.find(R.id.textView_tag_error));
        typePin(screens, code);

        // The personal data, each step sent before the next opens; reopened, the registration resumes where it was.
        answerPersonalData(screens, () -> screens.open(
                new Intent().setClassName(RuntimeEnvironment.getApplication(), RegistryActivity.class.getName())));
        screens.await("the candidate's summary", () -> screens.text("nuevo.candidato@example.com"));
        for (String shown : new String[] {"3204567890", "Lucía", "Pérez", "F", "Medellín", "Motorcycle"}) {
            assertNotNull(shown, screens.text(shown));
        }
    }

    /** A summary row opens its field's screen; the changed field (a city, a referral) is sent, and the summary shows it. */
    @Test
    public void candidateSummaryFieldEdited() {
        AppScreens screens = AppScreens.start();
        screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), RegistryActivity.class.getName()));
        screens.tap(screens.await("the candidate's summary", () -> screens.text("City")));
        screens.awaitTop("EditFieldRecordActivity");
        screens.tap(screens.await("the cities", () -> screens.text("Cali")));
        screens.tap(screens.find(R.id.button));
        screens.awaitTop("RegistryActivity");
        screens.await("the city sent", () -> screens.text("Cali"));
        assertNotNull(screens.text("Motorcycle"));

        screens.tap(screens.text("Referral id"));
        screens.awaitTop("EditFieldRecordActivity");
        screens.type(R.id.textInputReferred, "102");
        screens.tap(screens.find(R.id.nextBtn));
        screens.awaitTop("RegistryActivity");
        screens.await("the referral sent", () -> screens.text("102"));
    }

    /** The rules: a malformed or used email, a used telephone, a code for another telephone, a wrong code. */
    @Test
    public void registrationRules() throws Exception {
        AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        RegistryRepository repository = new RegistryRepositoryImpl(AppScreens.api(RegistryApi.class));
        SmsCodeRepository sms = new SmsCodeRepositoryImpl(AppScreens.api(RegistryApi.class), () -> "CO");

        assertEquals(422, AppScreens.httpStatus(() -> repository.submitEmail("not-an-email").blockingAwait()));
        assertEquals(409, AppScreens.httpStatus(() -> repository.submitEmail("ana.gomez@example.com").blockingAwait()));
        repository.submitEmail("otro.candidato@example.com").blockingAwait();
        assertEquals(409, AppScreens.httpStatus(() -> repository.submitPhone("3001234567").blockingAwait()));
        repository.submitPhone("3214567890").blockingAwait();
        assertEquals(422, AppScreens.httpStatus(() -> sms.requestSMSCode("3001234567").blockingGet()));
        String[] token = new String[1];
        String code = printedCode(() -> token[0] = sms.requestSMSCode("3214567890").blockingGet().getToken());
        assertFalse(sms.submitSMSCode(token[0], code.equals("0000") ? "1111" : "0000").blockingGet().getSuccess());
        assertTrue(sms.submitSMSCode(token[0], code).blockingGet().getSuccess());
    }

    /**
     * The personal data's rules: a step is neither passed without its answer nor skipped; an answer is checked (a
     * blank name, an under-age birth date, a city not worked in, a vehicle the city does not take, an unknown
     * referrer); the nearest city is selected.
     */
    @Test
    public void registrationRulesOfPersonalData() throws Exception {
        AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        RegistryRepository repository = new RegistryRepositoryImpl(AppScreens.api(RegistryApi.class));
        SmsCodeRepository sms = new SmsCodeRepositoryImpl(AppScreens.api(RegistryApi.class), () -> "CO");
        repository.submitEmail("tercer.candidato@example.com").blockingAwait();
        repository.submitPhone("3234567890").blockingAwait();
        String[] token = new String[1];
        String code = printedCode(() -> token[0] = sms.requestSMSCode("3234567890").blockingGet().getToken());
        assertTrue(sms.submitSMSCode(token[0], code).blockingGet().getSuccess());

        assertEquals(422, send(repository, null, null, "GENDER"));
        assertEquals(409, send(repository, null, null, "BIRTH_DATE"));
        assertEquals(422, send(repository, "firstName", " ", null));
        assertEquals(200, send(repository, "firstName", "Ana", null));
        assertEquals(422, send(repository, null, null, "GENDER"));
        assertEquals(200, send(repository, "lastName", "Ruiz", "GENDER"));
        String underAge = java.time.LocalDate.now().minusYears(17).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals(422, send(repository, "birthDate", underAge, null));
        assertEquals(409, send(repository, "transportMediaType", "car", null));
        assertEquals(422, send(repository, "city", "Pasto", null));
        assertEquals(200, send(repository, "city", "Cali", null));
        assertEquals(422, send(repository, "transportMediaType", "car", null));
        assertEquals(404, AppScreens.httpStatus(() -> repository.submitReferred(999).blockingAwait()));
        repository.submitReferred(101).blockingAwait();
        assertEquals("Medellín", repository.searchCities(6.25, -75.58).blockingGet().stream()
                .filter(CityResponse::getSelected).findFirst().get().getName());
    }

    /** The code by WhatsApp for a telephone being changed (the didn't-get-the-code screen's WhatsApp): six digits are sent to it. */
    @Test
    public void whatsAppCodeIsSentToTheTelephone() throws Exception {
        AppScreens screens = AppScreens.start();
        RegistryRepository repository = new RegistryRepositoryImpl(AppScreens.api(RegistryApi.class));
        repository.submitEmail("cuarto.candidato@example.com").blockingAwait();
        repository.submitPhone("3244567890").blockingAwait();
        screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), EditFieldRecordActivity.class.getName())
                .putExtra("KEY_EXTRA_ITEM_EDIT", KeyItemSummary.TELEPHONE));
        EditFieldRecordActivity edit = (EditFieldRecordActivity) screens.awaitTop("EditFieldRecordActivity");
        String code = printedCode(() -> {
            // The screen as the didn't-get-the-code screen opens it for the telephone being changed.
            edit.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, RegistryWhatsAppCodeFragment.Companion.newInstance("3244567890", true)).commit();
            screens.await("the code step", () -> screens.find(R.id.plain_code_input));
            screens.idle(500);
            return null;
        });
        assertEquals(6, code.length());
    }

    /** The entry opened with an email already registered: the refusal is shown, the app goes on. */
    @Test
    public void usedEmailFromTheEntryIsRefused() {
        AppScreens screens = AppScreens.start();
        screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), RegistryActivity.class.getName())
                .putExtra("KEY_REGISTRY_EMAIL", "ana.gomez@example.com"));
        screens.awaitSnackbar("This email is already registered.");
    }

    /** One field (or none) of the personal data, and a state; the answer's HTTP status (200 when accepted). */
    private static int send(RegistryRepository repository, String field, String value, String state) {
        PersonalInformationRegistry body = new PersonalInformationRegistry("firstName".equals(field) ? value : null,
                "lastName".equals(field) ? value : null, null, "birthDate".equals(field) ? value : null, null,
                "transportMediaType".equals(field) ? value : null, state, "city".equals(field) ? value : null, null, null);
        return AppScreens.httpStatus(() -> repository.submitPersonalInformation(body).blockingAwait());
    }

    /**
     * The personal-data steps after the SMS code, as a candidate answers them (Lucía Pérez, Medellín by motorcycle,
     * not referred); afterGender runs once the birth date step shows.
     */
    static void answerPersonalData(AppScreens screens, Runnable afterGender) {
        screens.await("the name step", () -> screens.find(R.id.textInputName));
        screens.type(R.id.textInputName, "lucía");
        screens.type(R.id.textInputLastName, "pérez");
        screens.tap(screens.find(R.id.buttonSubmit));
        screens.tap(screens.await("the gender step", () -> screens.find(R.id.textViewFemale)));
        screens.tap(screens.find(R.id.buttonNext));
        screens.await("the birth date step", () -> screens.find(R.id.textInputDate));
        afterGender.run();
        screens.tap(screens.await("the birth date step again", () -> screens.find(R.id.textInputDate)));
        screens.tap(screens.await("the date picker", () -> screens.find(android.R.id.button1)));
        screens.tap(screens.find(R.id.buttonContinue));
        screens.tap(screens.await("the seeded cities", () -> screens.text("Medellín")));
        screens.tap(screens.find(R.id.button));
        screens.tap(screens.await("Medellín's vehicles", () -> screens.text("Motorcycle")));
        assertNull(screens.text("Bicycle"));
        screens.tap(screens.find(R.id.button));
        screens.tap(screens.await("the referral step", () -> screens.find(R.id.textViewNot)));
        screens.tap(screens.find(R.id.nextBtn));
    }

    static void typeEmail(AppScreens screens, String email) {
        screens.type(R.id.textInputEmail, email);
        screens.type(R.id.textInputConfirmationEmail, email);
        screens.tap(screens.find(R.id.buttonContinue));
    }

    static void typePin(AppScreens screens, String code) {
        ViewGroup pin = (ViewGroup) screens.find(R.id.pin_view);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        screens.tap(screens.find(R.id.continue_button));
        screens.idle(300);
    }

    /** The SMS code the backend prints (as the phone shows it) while the step runs. */
    static String printedCode(Callable<?> step) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            step.call();
        } finally {
            System.setOut(out);
        }
        Matcher sms = SMS.matcher(printed.toString());
        assertTrue("no SMS code printed", sms.find());
        return sms.group(2);
    }

    /** The telephone's length rules stored for the country decide which numbers the telephone step takes. */
    @Test
    public void storedTelephoneLengthRulesAreKept() {
        AppScreens screens = AppScreens.start();
        unnamed.AppPreferences.getInstance().putString(new unnamed.CacheEntry("max_and_min_length_for_form_phone", ""),
                "{\"min_length\": 10, \"max_length\": 10}");
        screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), RegistryActivity.class.getName()));
        RegistryActivity registry = (RegistryActivity) screens.awaitTop("RegistryActivity");
        unnamed.RegistryPhoneViewModel phone = new androidx.lifecycle.ViewModelProvider(registry, registry.getViewModelFactory())
                .get(unnamed.RegistryPhoneViewModel.class);
        assertFalse(phone.isPhoneLengthValid("320456789"));
        assertTrue(phone.isPhoneLengthValid("3204567890"));
    }
}
