package app.core;

import androidx.work.b;

public class PendingWorkHolder {
    public b inputData;
    public String workerClassName;
}
