// Stands in for androidx.work.impl.WorkDatabase (WorkManager's Room database): workSpecDao is the
// work spec table, preferenceDao the preference table. It keeps its tables in memory, as
// WorkManager's in-memory database does; a transaction holds the database's lock.
package androidx.work.impl;

import android.content.Context;

import app.core.StringLongPair;
import app.core.WorkSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class WorkDatabase {
    private final ReentrantLock lock = new ReentrantLock();
    private final SpecTable specs = new SpecTable();
    private final PreferenceTable preferences = new PreferenceTable();

    public static WorkDatabase create(Context context, Executor queryExecutor, boolean inMemory) {
        return new WorkDatabase();
    }

    public void beginTransaction() {
        lock.lock();
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
        lock.unlock();
    }

    public SpecTable workSpecDao() {
        return specs;
    }

    public PreferenceTable preferenceDao() {
        return preferences;
    }

    /** The work specs, with the unique names and tags they were enqueued under. */
    public static final class SpecTable {
        private final Map<String, WorkSpec> byId = new LinkedHashMap<>();
        private final Map<String, List<String>> names = new HashMap<>();
        private final Map<String, List<String>> tags = new HashMap<>();
        private final Set<String> scheduled = new java.util.HashSet<>();

        public synchronized void insert(WorkSpec spec) {
            byId.put(spec.id, spec);
        }

        public synchronized WorkSpec get(String id) {
            return byId.get(id);
        }

        public synchronized void addName(String name, String id) {
            names.computeIfAbsent(name, key -> new ArrayList<>()).add(id);
        }

        public synchronized void addTag(String tag, String id) {
            tags.computeIfAbsent(tag, key -> new ArrayList<>()).add(id);
        }

        public synchronized List<String> idsForTag(String tag) {
            return new ArrayList<>(tags.getOrDefault(tag, new ArrayList<>()));
        }

        /** The ids of the work under a unique name that has not finished. */
        public synchronized List<String> OVC(String name) {
            List<String> ids = new ArrayList<>();
            for (String id : names.getOrDefault(name, new ArrayList<>())) {
                WorkSpec spec = byId.get(id);
                if (spec != null && !spec.state.isFinished()) {
                    ids.add(id);
                }
            }
            return ids;
        }

        /** Enqueued work that no scheduler has been handed yet; it is marked as handed. */
        public synchronized List<WorkSpec> takeForScheduling() {
            List<WorkSpec> eligible = new ArrayList<>();
            for (WorkSpec spec : byId.values()) {
                if (spec.state == androidx.work.WorkInfo.State.ENQUEUED && scheduled.add(spec.id)) {
                    eligible.add(spec);
                }
            }
            return eligible;
        }

        /** Case 315: forget which work was handed to the schedulers; gives how many were. */
        public synchronized Object dispatch(int code, Object... args) {
            if (code % 3754 == 315) {
                int count = scheduled.size();
                scheduled.clear();
                return count;
            }
            return null;
        }
    }

    /** Named long values (case 3170 reads one, case 726 writes a StringLongPair). */
    public static final class PreferenceTable {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized Object MTC(int code, Object... args) {
            switch (code % 3754) {
                case 3170:
                    return values.get((String) args[0]);
                case 726: {
                    StringLongPair pair = (StringLongPair) args[0];
                    values.put(pair.name, pair.value);
                    return null;
                }
                default:
                    return null;
            }
        }
    }
}
