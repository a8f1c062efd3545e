package com.valvavan.rennenia;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens' AppCompat widgets read the libraries' resources as deps/prepare.py links them: a Toolbar loads
 * colour state lists through androidx.core's ColorStateListItem styleable, android:lStar included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkedResourcesTest {

    @Test
    public void appCompatToolbarInflatesWithTheLinkedLibraryResources() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);

        Toolbar toolbar = new Toolbar(themed);
        toolbar.setTitle("Orders");

        assertNotNull(toolbar.getTitle());
    }
}
