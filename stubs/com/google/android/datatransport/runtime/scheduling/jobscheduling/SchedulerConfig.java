// Stand-in for Google's com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig:
// the tree only passes it around as a type.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public abstract class SchedulerConfig {
}
