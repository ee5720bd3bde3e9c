// Stand-in for the Play Core asset-pack state that its minified code names
// com.google.android.play.core.assetpacks.e2: a(running) records whether the extraction
// foreground service is running.
package com.google.android.play.core.assetpacks;

public final class e2 {
    private volatile boolean foregroundServiceRunning;

    public final void a(boolean running) {
        this.foregroundServiceRunning = running;
    }

}
