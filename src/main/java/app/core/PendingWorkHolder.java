/*
 * A plain mutable pair of a worker class name and its WorkManager input Data.
 */
package app.core;

import androidx.work.Data;

public class PendingWorkHolder {
    public Data inputData;
    public String workerClassName;
}
