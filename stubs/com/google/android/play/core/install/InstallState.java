// Stand-in for Play Core's com.google.android.play.core.install.InstallState: the state of an
// app update install as the install service broadcasts it; a(...) is the minified factory the
// tree calls.
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final int installErrorCode;
    private final String packageName;

    private InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        this.packageName = packageName;
    }

    public static InstallState a(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        return new InstallState(installStatus, bytesDownloaded, totalBytesToDownload, installErrorCode, packageName);
    }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + installStatus + ", bytesDownloaded=" + bytesDownloaded
                + ", totalBytesToDownload=" + totalBytesToDownload + ", installErrorCode=" + installErrorCode
                + ", packageName=" + packageName + "}";
    }
}
