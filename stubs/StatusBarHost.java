/*
 * Stand-in for the status-bar app that applies this theme on the phone, and for the phone's
 * launcher: neither is part of this project nor served by a registry. It runs under Robolectric
 * and reads everything it prints from the installed theme package, by name, as that app does.
 * Start: mvn test -Dtest=StatusBarHost -Dnames=name,name,... [-Dtheme=package]
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusBarHost {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        String theme = System.getProperty("theme", context.getPackageName());

        // The launcher: open the theme's launch activity.
        Intent launch = packageManager.getLaunchIntentForPackage(theme);
        Activity dialog = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("dialog title: " + dialog.getTitle());
        printText(dialog.findViewById(android.R.id.content));

        // The status-bar app: read each named resource from the theme package.
        Resources res = packageManager.getResourcesForApplication(theme);
        for (String name : System.getProperty("names", "").split(",")) {
            int id;
            if (name.isEmpty()) {
                continue;
            } else if ((id = res.getIdentifier(name, "string", theme)) != 0) {
                System.out.println(name + " = " + res.getString(id));
            } else if ((id = res.getIdentifier(name, "color", theme)) != 0) {
                System.out.println(String.format("%s = #%08X", name, res.getColor(id, null)));
            } else if ((id = res.getIdentifier(name, "drawable", theme)) != 0) {
                Drawable drawable = res.getDrawable(id, null);
                System.out.println(name + " = " + drawable.getClass().getSimpleName()
                        + " " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight());
            } else {
                System.out.println("missing: " + name);
            }
        }
    }

    private static void printText(View view) {
        if (view instanceof TextView) {
            System.out.println("dialog text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
