/*
 * Handles the Firebase instance-ID token refresh callback by routing it through an opcode
 * dispatcher: the handled case sends an event through EventDispatcher2 with an empty argument
 * array, then passes this service to TokenSyncWorker.scheduleWork; other codes go to the
 * superclass MTC.
 */
package app.core;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class TokenRefreshService extends FirebaseInstanceIdService {
    private Object handleTokenRefresh(final int opcode, final Object... args) {
        int index = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1:
                Object[] emptyArgs = new Object[]{};
                EventDispatcher2.dispatch(247769, PackageMetadata.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xfffff400), (short) (SeedProvider.getIntKey() ^ 0xffffea8d)), emptyArgs);

                TokenSyncWorker.scheduleWork(244014, this);
                return null;
            default:
                return super.MTC(index, args);
        }

    }


    @Override
    public Object MTC(final int opcode, final Object... args) {

        return handleTokenRefresh(opcode, args);
    }

    @Override
    public void onTokenRefresh() {

        handleTokenRefresh(195209);

    }


}
