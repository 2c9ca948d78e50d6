/*
 * Checks under Robolectric that launching the package opens MainActivity, and that the activity
 * shows the start-dialog description, uses the theme name as its title and runs in a floating
 * window.
 */
package com.mividor.omegatheme.statusbar.iphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensTheStartDialog() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so the layout is inflated
        // before any view is read.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root of the inflated layout, and the cast
        // needs that root to be a TextView itself.
        assertEquals(app.getString(R.string.start_dialog_description), ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.theme_name), activity.getTitle().toString());
        assertTrue(activity.getWindow().isFloating());
    }
}
