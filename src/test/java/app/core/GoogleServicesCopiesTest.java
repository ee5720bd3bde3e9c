package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.iid.zzai;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.ExtractionForegroundService;
import com.google.firebase.auth.internal.zzd;
import com.google.firebase.auth.internal.zze;
import com.google.firebase.auth.internal.zzp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The Google library copies in the tree: the instance-id flag lookup, the asset-pack
// foreground service's commands, and the Firebase auth token result and user-info parcel.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleServicesCopiesTest {

    @Test
    public void flagLookupAnswersTheDefaultItIsGiven() {
        assertFalse(zzai.zzy().zzd("flag", false).get());
    }

    @Test
    public void stopCommandStopsTheServiceWithoutStartingItInTheForeground() {
        // The action-type extra's name is a hidden string, which reads as "".
        Intent stop = new Intent().putExtra("", 2);
        ExtractionForegroundService service =
                Robolectric.buildService(ExtractionForegroundService.class, stop).create().startCommand(0, 1).get();

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void recaptchaTokenReadsBackAsTheRecaptchaToken() {
        TaskCompletionSource<zze> source = new TaskCompletionSource<>();
        new zzd(null, source).onSuccess("token");

        assertNull(source.getTask().getResult().zza());
        assertEquals("token", source.getTask().getResult().zzb());
    }

    @Test
    public void userInfoWithoutProviderDataSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new zzp(true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        zzp info = zzp.CREATOR.createFromParcel(parcel);

        assertTrue(info.isNewUser());
        assertNull(info.getProviderId());
    }
}
