package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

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
        Intent cardList = (Intent) IntentFactory2.dispatchStatic(4, new IntentFactory2(), context, null, false, true, 0, null);
        assertEquals(CardSelectActivity2.class.getName(), pm.resolveActivity(cardList, 0).activityInfo.name);
        Intent launch = (Intent) IntentLauncher.startWithDefaults(4, new IntentLauncher(), context, null, null, null, 8, null);
        assertEquals(LaunchActivity.class.getName(), pm.resolveActivity(launch, 0).activityInfo.name);
        Intent login = new LoginIntentFactory().buildLoginIntent(context, true);
        assertEquals(LoginActivity.class.getName(), pm.resolveActivity(login, 0).activityInfo.name);
        Intent home = (Intent) HomeActivity.Companion.dispatch(1, context, new StringQuad("1", "2", "3", "4"), jp.co.welnolia.cardapp.model.domain.CardType.OMC_Plus, "", "", "", "");
        assertEquals(HomeActivity.class.getName(), pm.resolveActivity(home, 0).activityInfo.name);
        Intent pdf = (Intent) PdfDownloadService.Companion.dispatch(1, context, "", "");
        assertNotNull(pm.resolveService(pdf, 0));
    }

    // A cold start: right after the first screen's super.onCreate the app is still PreLaunched, so the launcher with
    // no card in its extras (SessionActivity code 1) starts the main screen as a new task; the app is Launched once
    // that screen starts (the launcher's onStart asks the launch settings). Into the running app it starts nothing.
    @Test
    public void coldLaunchStartsMainScreenAsNewTaskAndALaunchIntoTheRunningAppNothing() {
        AppLifecycle lifecycle = new AppLifecycle();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(lifecycle);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class).get();
        activity.appState = (AppLifecycle.AppState) lifecycle.dispatchOp(300322);
        Intent main = (Intent) activity.dispatchOp(1);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        first.start();
        assertEquals(AppLifecycle.AppState.Launched, lifecycle.dispatch(225242));
        first.resume();
        activity.appState = (AppLifecycle.AppState) lifecycle.dispatchOp(300322);
        assertNull(activity.dispatchOp(1));
    }

    // The deep link given to the launcher (its extra's name is hidden: "") travels on the main screen's intent, here
    // as the launcher starts again once the lock the launch settings asked for is passed.
    @Test
    public void deepLinkTravelsOnTheStartedIntent() {
        Intent link = new Intent(Intent.ACTION_VIEW).putExtra("", "cardapp://top");
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class, link).get();
        activity.activityHost = new AppLifecycle();
        activity.appState = AppLifecycle.AppState.PreLaunched;
        activity.setLaunched(true);
        activity.onStart();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("cardapp://top", started.getStringExtra(""));
    }

    // The system creates each component the manifest declares from its class's no-argument constructor.
    @Test
    public void declaredComponentsAreBuiltAndCreatable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES
                | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS);
        List<ComponentInfo> components = new ArrayList<>(List.of(info.activities));
        components.addAll(List.of(info.services));
        components.addAll(List.of(info.providers));
        if (info.receivers != null) {
            components.addAll(List.of(info.receivers));
        }
        for (ComponentInfo component : components) {
            assertNotNull(component.name, Class.forName(component.name).getConstructor());
        }
    }

    // The app's version (code 67573) is the terms version LoginActivity stores, and the card list's footnote shows it.
    @Test
    public void termsVersionAndFootnoteAreTheAppsVersion() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("1.0.0", VersionChecker.INSTANCE.dispatch(67573, context));
        assertEquals("1.0.0", ScreenNameResolver.instance.dispatch(262781, context));
    }
}
