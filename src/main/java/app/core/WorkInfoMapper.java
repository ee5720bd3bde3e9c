/*
 * Maps a list of WorkRecord to a list of WorkInfo, one entry per record in the same order, by
 * asking each record's dispatcher for its WorkInfo. apply, toWorkInfos and dispatch all enter the
 * same switch.
 */
package app.core;

import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkInfoのリストにマッピングするだけ
 */
public class WorkInfoMapper implements Mapper {
    private Object dispatch69(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                List inputList = (List) args[0];
                // Null input gives null rather than an empty list, while an empty input gives an
                // empty list.
                if (inputList == null) {
                    return null;
                }
                List<WorkInfo> workInfos = new ArrayList<>(inputList.size());
                // The cast is unchecked, so each element must be a WorkRecord or the loop fails
                // with ClassCastException.
                for (WorkRecord record : (List<WorkRecord>) inputList) {
                    workInfos.add((WorkInfo) record.dispatch(311583));
                }
                return workInfos;
            case 608:
                return toWorkInfos((List) args[0]);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch69(code, args);
    }

    @Override
    public Object apply(Object input) {
        return dispatch69(162030, input);
    }

    public List<WorkInfo> toWorkInfos(List<WorkRecord> list) {
        return (List) dispatch69(15017, list);
    }
}
