/*
 * Mutable record of a work item's id, state, attempt count, output data, outputs and tags. It
 * converts to a WorkManager WorkInfo and has value equality over all six fields. dispatch maps
 * command remainders to toWorkInfo, equals and hashCode.
 */
package app.core;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.List;
import java.util.UUID;

public class WorkRecord {
  public String id;
  public WorkInfo.State state;
  public int runAttemptCount;
  public Data outputData;
  public List<Data> outputs;
  public List<String> tags;

WorkInfo toWorkInfo() {
    // Only the first entry of outputs reaches WorkInfo, passed after tags; a null or empty list
    // gives Data.EMPTY instead.
    Data firstOutput = outputs == null || outputs.isEmpty() ? Data.EMPTY : outputs.get(0);
    // UUID.fromString throws IllegalArgumentException for a malformed id and NullPointerException
    // for null, so id must hold a UUID string before conversion.
    return new WorkInfo(UUID.fromString(id), state, outputData, tags, firstOutput, runAttemptCount);
  }

  public Object dispatch(int command, Object... args) {
    switch (command % (0xcf39c92e ^ ConfigFlags.seed())) {
      case 1:
        return toWorkInfo();
      case 973:
        return equals(args[0]);
      case 1793:
        return hashCode();
      default:
        return null;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof WorkRecord))
      return false;
    WorkRecord other = (WorkRecord) obj;
    return runAttemptCount == other.runAttemptCount
        && (id == null ? other.id == null : id.equals(other.id))
        && state == other.state
        && (outputData == null ? other.outputData == null : outputData.equals(other.outputData))
        && (tags == null ? other.tags == null : tags.equals(other.tags))
        && (outputs == null ? other.outputs == null : outputs.equals(other.outputs));
  }

  @Override
  public int hashCode() {
    // Fields are folded in a fixed order with multiplier 31 and null counting as 0, so equal
    // records hash alike; with every reference null and runAttemptCount 2 the steps give 0, 0, 0,
    // 2, 62, 1922.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (outputData != null ? outputData.hashCode() : 0);
    result = 31 * result + runAttemptCount;
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (outputs != null ? outputs.hashCode() : 0);
    return result;
  }
}
