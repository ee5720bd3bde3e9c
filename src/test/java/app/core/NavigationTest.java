package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The screens the code starts are declared in the manifest and resolve from the intents the code builds.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {

    @Test
    public void startedScreensResolveFromTheirIntents() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        assertEquals("app.core.SessionActivity", pm.resolveActivity(launcher, 0).activityInfo.name);
        Intent lock = (Intent) IntentFactory4.launch(PasscodeActivity.lock, context);
        assertEquals(PasscodeActivity.class.getName(), pm.resolveActivity(lock, 0).activityInfo.name);
    }
}
