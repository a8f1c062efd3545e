package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.evdator.registry.network.RegistryApi;
import com.evdator.registry.ui.activities.RegistryActivity;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RegistryRepository;
import unnamed.RegistryRepositoryImpl;

/** I1: the candidate registration (com.evdator.registry), opened as its exported entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-hdpi")
public class RegistryTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /** The registry opens with the component the application hands it, and starts the registration in course. */
    @Test
    public void registryOpensAndStartsTheRegistration() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), RegistryActivity.class.getName());
        ActivityController<RegistryActivity> registry = Robolectric.buildActivity(RegistryActivity.class, intent).setup();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertFalse(registry.get().isFinishing());
        assertEquals(1, registry.get().getSupportFragmentManager().getFragments().size());
    }

    /** The email step's rules: a malformed or used email is refused; an accepted one moves the registration on. */
    @Test
    public void emailStepRules() {
        AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        RegistryRepository repository = new RegistryRepositoryImpl(AppScreens.api(RegistryApi.class));

        assertEquals(422, AppScreens.httpStatus(() -> repository.submitEmail("not-an-email").blockingAwait()));
        assertEquals(409, AppScreens.httpStatus(() -> repository.submitEmail("ana.gomez@example.com").blockingAwait()));
        repository.submitEmail("nuevo.candidato@example.com").blockingAwait();
        assertEquals("TELEPHONE", repository.startInProcess().blockingGet().getState());
        assertEquals(409, AppScreens.httpStatus(() -> repository.submitPhone("3001234567").blockingAwait()));
    }
}
