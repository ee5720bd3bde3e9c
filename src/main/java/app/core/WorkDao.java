/*
 * Declares a data-access interface for work records. It offers lookups that return lists of Data,
 * WorkInfoEntry, WorkSpec or tag strings, plus a delete, a completion check and a generic dispatch
 * method.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.work.Data;

import java.util.List;

@SuppressLint(value={"UnknownNullness"})
public interface WorkDao {
    Object dispatch(int caseValue, Object ... objectArray);

    List<Data> getWorkInfoByTag(String string);

    List<WorkInfoEntry> getWorkProgressByName(String string);

    List<WorkSpec> getWorkSpecsSince(long l2);

    List<String> getTagsForWork(String string);

    List<WorkSpec> getWorkSpecsWithLimit(int n2);

    List<WorkSpec> getWorkSpecsByState(int n2);

    List<WorkSpec> getRunningWork();

    List<WorkSpec> getAllWorkSpecs();

    void deleteWorkSpec(String string);

    boolean hasCompletedWork();
}
