package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.TimeUnit;

/**
 * WorkManager worker that gets the Firebase instance ID token, sends it through a request
 * dispatcher and then gives it to ReminderManager. It returns failure, retry or success depending
 * on which step stops it. scheduleWork enqueues the worker as unique one-time work under a name
 * built at runtime. doWork and MTC pass call codes into syncToken, and every stage logs through
 * EventDispatcher2 with text rebuilt at runtime; failure paths also pass the exception.
 */
public class TokenSyncWorker extends Worker {

    public TokenSyncWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    // The call code is reduced by the runtime key to pick the handler.
    private Object syncToken(int dispatchIndex, Object... args) {
        // Codes that do not select a case here are passed, already reduced, to super.MTC.
        int caseIndex = dispatchIndex % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (caseIndex) {
            case 1:
                {
                    // The start message is rebuilt from an encoded stream with keys from
                    // MersenneRandom and is logged with no arguments.
                    Object[] startArgs = new Object[0];
                    short key = (short) (MersenneRandom.nextInt() ^ 0x5c85);
                    short step = (short) (MersenneRandom.nextInt() ^ 0x7e09);
                    int[] codes = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[pos] = codec.fromCode((pos * step ^ key) + codec.toCode(ch));
                        pos++;
                    }
                    EventDispatcher2.dispatch(161424, new String(codes, 0, pos), startArgs);
                    ListenableWorker.Result result;
                    // If AnalyticsHelper returns false for the application context, the work fails
                    // before any token is requested.
                    if (!(Boolean) AnalyticsHelper.dispatchImpl(322847, getApplicationContext())) {
                        Object[] disabledArgs = new Object[0];
                        short key2 = (short) (KeySource.getKey() ^ 0x7e63);
                        int[] codes2 = new int["".length()];
                        CharStream reader2 = new CharStream("");
                        int pos2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes2[pos2] = codec.fromCode(key2 + key2 + key2 + pos2 + codec.toCode(ch));
                            pos2++;
                        }
                        EventDispatcher2.dispatch(266543, new String(codes2, 0, pos2), disabledArgs);
                        result = ListenableWorker.Result.failure();
                    } else {
                        String token;
                        try {
                            // An exception here ends the run with failure, not retry. A null or
                            // empty token is handled separately below.
                            token = FirebaseInstanceId.getInstance().getToken();
                        } catch (Exception e) {
                            Object[] errorArgs = new Object[0];
                            short key2 = (short) (PcgRandom.getInt() ^ 0x1cc8);
                            int[] codes2 = new int["".length()];
                            CharStream reader2 = new CharStream("");
                            int pos2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short[] table = ShiftTable.VALUES;
                                codes2[pos2] = codec.fromCode((table[pos2 % table.length] ^ key2 + key2 + pos2) + code);
                                pos2++;
                            }
                            EventDispatcher2.dispatch(116378, e, new String(codes2, 0, pos2), errorArgs);
                            return ListenableWorker.Result.failure();
                        }
                        // The token itself is not written to the log.
                        Object[] tokenArgs = {TextUtils.isEmpty(token) ? token : "***"};
                        short key2 = (short) (SeedTable.getCachedIndex() ^ 0x4895);
                        short step2 = (short) (SeedTable.getCachedIndex() ^ 0x115);
                        int[] codes2 = new int["".length()];
                        CharStream reader2 = new CharStream("");
                        int pos2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short[] table = ShiftTable.VALUES;
                            codes2[pos2] = codec.fromCode((table[pos2 % table.length] ^ key2 + key2 + pos2 * step2) + code);
                            pos2++;
                        }
                        EventDispatcher2.dispatch(161424, new String(codes2, 0, pos2), tokenArgs);
                        // An empty or null token is logged and returns retry, so WorkManager runs
                        // the worker again later.
                        if (TextUtils.isEmpty(token)) {
                            Object[] emptyArgs = new Object[0];
                            EventDispatcher2.dispatch(266543,
                                    PackageMetadata.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffffa2c8),
                                    (short) (SeedProvider.getIntKey() ^ 0xffff9a92)), emptyArgs);
                            result = ListenableWorker.Result.retry();
                        } else {
                            // The dispatcher comes from the ReminderManager instance, and that
                            // manager also receives the token after a successful fetch.
                            RequestDispatcher requestDispatcher = (RequestDispatcher) ((ReminderManager) AnalyticsHelper.dispatchImpl(120132)).dispatch(176439);
                            try {
                                if (false) {
                                    throw (RequestException) null;
                                }
                                // Only a RequestException is caught. Any other exception from
                                // fetch propagates out of doWork.
                                requestDispatcher.fetch(token, null);
                            } catch (RequestException requestError) {
                                Object[] failureArgs = new Object[0];
                                EventDispatcher2.dispatch(116378, requestError,
                                        PermissionHelper.decodeKeyed("",
                                        (short) (OffsetSource.getOffset() ^ 0xffffe190)), failureArgs);
                                // The outcome flag comes from the exception's retry policy. True
                                // logs a message and returns failure, and false logs a different
                                // one and returns retry.
                                boolean errorFlag = (Boolean) ((RetryPolicy) requestError.dispatch(86343)).dispatch(71327);
                                Object[] outcomeArgs = new Object[0];
                                if (errorFlag) {
                                    short key3 = (short) (SeedProvider.getIntKey() ^ 0xffffa3b3);
                                    int[] codes3 = new int["".length()];
                                    CharStream reader3 = new CharStream("");
                                    int pos3 = 0;
                                    while (reader3.hasNext()) {
                                        int ch = reader3.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes3[pos3] = codec.fromCode(codec.toCode(ch) - (key3 ^ pos3));
                                        pos3++;
                                    }
                                    EventDispatcher2.dispatch(266543, new String(codes3, 0, pos3), outcomeArgs);
                                    return ListenableWorker.Result.failure();
                                }
                                short key3 = (short) (SeedProvider.getIntKey() ^ 0xffff94c6);
                                short step3 = (short) (SeedProvider.getIntKey() ^ 0xffffabae);
                                int[] codes3 = new int["".length()];
                                CharStream reader3 = new CharStream("");
                                int pos3 = 0;
                                while (reader3.hasNext()) {
                                    int ch = reader3.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes3[pos3] = codec.fromCode(key3 + pos3 + codec.toCode(ch) + step3);
                                    pos3++;
                                }
                                EventDispatcher2.dispatch(161424, new String(codes3, 0, pos3), outcomeArgs);
                                return ListenableWorker.Result.retry();
                            }
                            ((ReminderManager) AnalyticsHelper.dispatchImpl(120132)).dispatch(341620, token);
                            result = ListenableWorker.Result.success();
                        }
                    }
                    return result;
                }
            default:
                return super.MTC(caseIndex, args);
        }
    }

    /**
     * Enqueues this worker as unique work. It builds the name, requires a connected network,
     * builds a one-time request tagged with that name and submits it with REPLACE. A success
     * message is logged afterwards. Any exception while building, enqueueing or logging success is
     * logged with the error, and null is returned instead of throwing.
     */
    public static Object scheduleWork(int dispatchIndex, Object... args) {
        switch (dispatchIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                {
                    Context context = (Context) args[0];
                    // The work name is rebuilt from an encoded stream using SeedTable keys and
                    // ShiftTable values. The same name serves as the tag and as the unique-work
                    // key.
                    short key = (short) (SeedTable.getCachedIndex() ^ 0x2b3f);
                    short step = (short) (SeedTable.getCachedIndex() ^ 0x74ca);
                    int[] codes = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShiftTable.VALUES;
                        codes[pos] = codec.fromCode(code - (table[pos % table.length] ^ pos * step + key));
                        pos++;
                    }
                    String workName = new String(codes, 0, pos);
                    Exception error;
                    // Both try blocks end in the shared error logging below. The only other exit
                    // returns null right after the success log.
                    enqueue: {
                        try {
                            // Each dispatch returns a ConstraintsSpec, so the settings chain:
                            // first the network type CONNECTED, then a false setting.
                            ConstraintsSpec spec = (ConstraintsSpec) ((ConstraintsSpec) new ConstraintsSpec().dispatch(75082, NetworkType.CONNECTED)).dispatch(330355, false);
                            // On API level 24 and above, an extra 180-second setting is applied
                            // through the spec.
                            if (Build.VERSION.SDK_INT >= 24) {
                                TimeUnit unit = TimeUnit.SECONDS;
                                ConstraintsSpec delayedSpec = (ConstraintsSpec) spec.dispatch(48806, 180L, unit);
                            }
                            // Converts the spec into the constraints object that the request
                            // builder takes.
                            NetworkConstraints constraints = (NetworkConstraints) spec.dispatch(274043);
                            androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(TokenSyncWorker.class)
                                    .addTag(workName).setConstraints(constraints).build();
                            // With REPLACE, existing unfinished work under the same name is
                            // cancelled and the new request takes its place.
                            DefaultHelpers enqueueResult = (DefaultHelpers) ((WorkRequestFactory) WorkRequestFactory.staticRoute(371668, context)).dispatch(304077, workName, ExistingWorkPolicy.REPLACE, request);
                        } catch (Exception caught) {
                            error = caught;
                            break enqueue;
                        }
                        String message = TextDecoder.decode("",
                                (short) (SeedTable.getCachedIndex() ^ 0x3943));
                        try {
                            EventDispatcher2.dispatch(161424, message, new Object[0]);
                            return null;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                    // A failure is reported with the caught exception and a rebuilt message, then
                    // null is returned.
                    Object[] errorArgs = new Object[0];
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0x503f);
                    short step2 = (short) (MersenneRandom.nextInt() ^ 0xf18);
                    int[] codes2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes2[pos2] = codec.fromCode(codec.toCode(ch) - (key2 + pos2) + step2);
                        pos2++;
                    }
                    EventDispatcher2.dispatch(116378, error, new String(codes2, 0, pos2), errorArgs);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object MTC(int dispatchIndex, Object... args) {
        return syncToken(dispatchIndex, args);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // doWork passes a fixed code with no arguments and casts the returned value to the worker
        // result.
        return (ListenableWorker.Result) syncToken(277797);
    }
}
