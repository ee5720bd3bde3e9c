package app.core;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Describes one link in a chain of work requests: its own request ids, every ancestor's ids, an
 * optional name and policy, and its parent links. Enqueueing submits a WorkerRunnable to a
 * dispatcher taken from the repository and stores what the runnable reports. A repeated request
 * only logs the ids. The static table collects a continuation's direct prerequisite ids and finds
 * cycles with a depth-first search over parents, keeping the ids on the current path in a shared
 * set.
 */
public class WorkContinuation extends AbstractBase {
    public static final String TAG = (String) LogTagHelper.dispatchStatic(157678, ProgressiveHelper3.decodeString("", (short) (MaskKeyProvider.getKey() ^ 0xffffec5c), (short) (MaskKeyProvider.getKey() ^ 0xffffbe11)));
    
    public final WorkManagerImpl repository;
    public final String name;
    public final ExistingWorkPolicy policy;
    public final List<? extends WorkRequest> work;
    
    /**
     * Ids of this continuation's own requests, in the same order as work.
     */
    public final List<String> ids;
    /**
     * Holds the parents' allIds first, in list order, followed by this continuation's own ids;
     * duplicates are kept.
     */
    public final List<String> allIds;
    public final List<WorkContinuation> parents;
    /**
     * The enqueue case reads this flag but does not set it; in this class only the separate set
     * code in dispatchContinuation changes it.
     */
    public boolean enqueued;
    /**
     * Result of the first enqueue, returned again on repeated calls; it stays null if the flag was
     * set without enqueueing.
     */
    public DefaultHelpers workSpec;
    
    public WorkContinuation(WorkManagerImpl workManagerImpl, String name, ExistingWorkPolicy policy, List<? extends WorkRequest> work) {
        this(workManagerImpl, name, policy, work, null);
    }

    public WorkContinuation(WorkManagerImpl workManagerImpl,
                            String name,
                            ExistingWorkPolicy policy,
                            List<? extends WorkRequest> work,
                            List<WorkContinuation> parents) {
        this.repository = workManagerImpl;
        this.name = name;
        this.policy = policy;
        this.work = work;
        this.parents = parents;
        this.ids = new ArrayList<>(work.size());
        this.allIds = new ArrayList<>();
        if (parents != null) {
            for (WorkContinuation parent: parents) {
                // Each parent's allIds already contains its own ancestors, so one level of copying
                // collects the whole chain, provided the parents are fully constructed.
                allIds.addAll(parent.allIds);
            }
        }
        for (int i = 0; i < work.size(); ++i) {
            String id = work.get(i).getStringId();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }

    public WorkContinuation(WorkManagerImpl workManagerImpl, List<? extends WorkRequest> work) {
        // An unnamed continuation defaults to the KEEP policy and has no parents.
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, work, null);
    }

    private Object dispatchContinuation(int handle, Object... args) {
        Object retVal = null;
        switch (handle % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 1: 
                if (!enqueued) {
                    // The result is read from the runnable right after submission; what it holds
                    // at that point depends on the dispatcher taken from the repository.
                    WorkerRunnable enqueueRunnable = new WorkerRunnable(this);
                    ((Dispatchable3) repository.dispatch(11275))
                        .dispatch(139146, enqueueRunnable);
                    workSpec = (DefaultHelpers) enqueueRunnable.dispatch(311584);
                } else {
                    LogTagHelper vd = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                    Object[] formatArgs = new Object[1];
                    short shift = (short) (ShiftKeyProvider.getKey() ^ 0x1e2c);
                    int[] separator = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        separator[length] = mapper.fromValue(shift + shift + shift + length + mapper.toValue(codePoint));
                        length++;
                    }
                    // Joins the continuation's own ids with a decoded separator for the log
                    // message.
                    formatArgs[0] = TextUtils.join(new String(separator, 0, length), ids);
                    vd.dispatch(116379, TAG, String.format(
                        FileUtil.decodeString("", (short) (OffsetKeyProvider.getKey() ^ 0x28fd), (short) (OffsetKeyProvider.getKey() ^ 0x30cf))
                            , formatArgs), new Throwable[0]);
                }
                retVal = workSpec;
                break;
            case 2: 
                {retVal = policy; break;}
            case 3: 
                {retVal = ids; break;}
            case 4: 
                {retVal = name; break;}
            case 5: 
                {retVal = parents; break;}
            case 6: 
                {retVal = work; break;}
            case 7: 
                {retVal = repository; break;}
            // Starts cycle detection at this continuation with an empty path set.
            case 8: 
                {retVal = hasCycles(this, new HashSet<>()); break;}
            case 9: 
                {retVal = enqueued; break;}
            case 10: 
                {enqueued = true; break;}
            default:
                return null;
        }
        return retVal;
    }

    public Object dispatch(int handle, Object... args) {
        return dispatchContinuation(handle, args);
    }

    /**
     * @return A {@code List} of {@link WorkRequest}s
     */
    public List<? extends WorkRequest> getWorkRequests() {
        return (((List<? extends WorkRequest>) dispatchContinuation(341620)));
    }

    /**
     * @return The {@code List} of {@code String} IDs.
     */
    public List<String> getIds() {
        return (((List<String>) dispatchContinuation(202719)));
    }

    /**
     * @return The parent {@code WorkContinuation}s.
     */
    public List<WorkContinuation> getParents() {
        return (((List<WorkContinuation>) dispatchContinuation(123887)));
    }

    public static Object dispatchStatic(int handle, Object... args) {
        Object retVal = null;
        switch (handle % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 16: 
                {WorkContinuation workContinuation = (WorkContinuation) args[0]; retVal = new HashSet<String>();
                // Collects only the direct parents' own ids, not their ancestors'; a null or empty
                // parent list gives an empty set.
                Set<String> prerequisiteIds = (Set<String>) retVal;
                List<WorkContinuation> parents = workContinuation.getParents();
                if (parents != null && !parents.isEmpty()) {
                    for (WorkContinuation parent : parents) {
                        prerequisiteIds.addAll(parent.getIds());
                    }
                }
                break;}
            case 15: 
                {WorkContinuation workContinuation = (WorkContinuation) args[0]; Set<String> prerequisiteIds = (Set<String>) args[1];
                // Places this continuation's ids on the current path before checking its
                // prerequisites.
                prerequisiteIds.addAll(workContinuation.getIds());
                Set<String> allIds = prerequisitesFor(workContinuation);
                boolean hasMissingPrerequisiteIds = false;
                // A path id that is also a prerequisite of this continuation means a cycle.
                // Example: with path {b, a}, if a's prerequisites include b, the result is true.
                for (String id : prerequisiteIds) {
                    if (allIds.contains(id)) {
                        hasMissingPrerequisiteIds = true;
                        break;
                    }
                }
                if (hasMissingPrerequisiteIds) {
                    retVal = true;
                    break;
                }
                List<WorkContinuation> parents = workContinuation.getParents();
                if (parents != null && !parents.isEmpty()) {
                    // Recurses into each parent with the same path set, and the first cycle found
                    // ends the search.
                    for (WorkContinuation parent : parents) {
                        if (hasCycles(parent, prerequisiteIds)) {
                            hasMissingPrerequisiteIds = true;
                            break;
                        }
                    }
                }
                if (hasMissingPrerequisiteIds) {
                    retVal = true;
                    break;
                }
                // Removes this continuation's ids when backtracking, so sibling branches start
                // from the path above. Example: B with parent A goes {b}, then {b, a}, finds no
                // overlap, returns to {b}, then to empty, and gives false.
                prerequisiteIds.removeAll(workContinuation.getIds());
                retVal = false;
                break;}
            default:
                return null;
        }
        return retVal;
    }

    public static Set<String> prerequisitesFor(WorkContinuation workContinuation) {
        return (Set<String>) dispatchStatic(255288, workContinuation);
    }

    public static boolean hasCycles(WorkContinuation workContinuation, Set<String> visited) {
        return (Boolean) dispatchStatic(7523, workContinuation, visited);
    }
}
