/*
 * Follows the app from its launcher activity to the first screen that activity opens and prints
 * the visible texts of both. The launcher is found by asking the package manager for MAIN/LAUNCHER
 * activities of this package, built from that intent and set up; the intent it starts is then
 * built and set up the same way. The test passes only when that second screen is
 * AgreementActivity.
 */
package com.renlenix.shouti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The app's start as a phone does it: the manifest's launcher activity is launched, and the
 * texts of the screen it shows are printed (README: mvn -B -ntp test -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Limiting the intent to the app's own package leaves only this app's launchers; the first
        // one is used, and an empty list throws on get(0).
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(context, launchers.get(0).activityInfo.name);
        // setup() runs create, start, resume and makes the window visible, so whatever the
        // launcher starts from those callbacks has been recorded.
        Activity main = Robolectric.buildActivity(Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class), launch).setup().get();
        print(main);
        // getNextStartedActivity hands back the oldest intent started from main; a null here would
        // make the next line throw.
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        print(shown);
        assertEquals(AgreementActivity.class, shown.getClass());
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        collect(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped with its whole subtree, so text the user can't see
        // isn't printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
