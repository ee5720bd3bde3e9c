// Stand-in for Play Core's com.google.android.play.core.assetpacks.AssetPackExtractionService, the
// service through which Play hands asset packs to the app; the tree only names it as a type.
// Play's side is not rebuilt: it binds nothing.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AssetPackExtractionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
