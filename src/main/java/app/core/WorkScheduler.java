/*
 * Routes each work spec by its timing and constraint checks. A spec whose trigger time is still
 * ahead goes to the delay scheduler, and a spec without the constraint check is started at once
 * through the WorkManager container. A constrained spec is added to a shared pending set that the
 * constraint tracker is rebound to. The paths taking a single id or a spec array first make sure
 * the process check has run, and they drop the request while it reports false. The pending set is
 * only read or changed while holding the lock object.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.WorkInfo;
import androidx.work.Configuration;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 工作调度器 - 管理 WorkManager 工作的调度、执行和生命周期
 */
public class WorkScheduler implements BooleanProvider, ListUpdater, Dispatcher {

    // 日志标签
    public static final String TAG = (String) LogTagHelper.dispatchStatic(157678,
            PairKeyDecoder.decode("", (short) (MaskSource.getMask() ^ 0xfffff8e2), (short) (MaskSource.getMask() ^ 0xffffe997)));

    // 应用上下文
    public final Context context;

    // WorkManager 实现
    public final WorkManagerImpl container;

    // 约束跟踪器
    public final ChainDispatcher tracker;

    // 延迟调度器
    public TaskScheduler delayScheduler;

    // 是否已向容器注册自身
    public boolean initialized;

    // 进程检查结果，为 false 时忽略调度请求
    public Boolean isUnrestricted;

    // 待处理的工作集合
    public final Set<WorkSpec> pendingWork = new HashSet<>();

    // 同步锁
    public final Object lock;

    /* 构造函数 - 创建工作调度器，初始化各个组件 */
    public WorkScheduler(Context context,
                         Configuration configuration,
                         Dispatchable3 taskExecutor,
                         WorkManagerImpl workManagerImpl) {

        // 初始化基本组件
        this.context = context;
        // The container is the WorkManager implementation used for configuration, registration,
        // and starting or stopping work by id.
        this.container = workManagerImpl;
        // The tracker is given this scheduler as its callback target.
        this.tracker = new ChainDispatcher(context, taskExecutor, this);
        // The delay scheduler runs on the configuration's runnable scheduler; it is the only field
        // the schedule path checks for null before use.
        this.delayScheduler = new TaskScheduler(this, configuration.getRunnableScheduler());
        // A dedicated lock object guards pendingWork and its handoff to the tracker.
        this.lock = new Object();
    }

    private Object dispatchInternal(int selector, Object... args) {
        Boolean result = null;
        // The divisor derives from SeedProvider.getIntKey(), so the case reached is decided at run
        // time; unmatched remainders return null.
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                {
                    // 根据配置检查当前进程
                    Configuration configuration = (Configuration) container.dispatch(71334);
                    // The helper's Boolean is unboxed and reboxed here, so isUnrestricted is
                    // non-null once this case has run.
                    isUnrestricted = ((Boolean) ProcessStateHelper.dispatchStatic(198966, context, configuration)).booleanValue();
                    break;
                }
            case 4:
                // The initialized flag makes registration with the container happen at most once
                // per instance.
                if (!initialized) {
                    ((Dispatchable) container.dispatch(3764)).dispatch(165177, this);
                    initialized = true;
                }
                break;
            case 5:
                {
                    String workSpecId = (String) args[0];
                    // Holding the lock keeps the search, the removal and the tracker rebind atomic
                    // with the additions made on the schedule path.
                    synchronized (lock) {
                        // 停止跟踪指定的工作
                        for (WorkSpec workSpec : pendingWork) {
                            // Only the first spec whose id matches is removed; later matches, if
                            // any, stay pending.
                            if (!workSpec.id.equals(workSpecId)) {
                                continue;
                            }
                            LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                            String tag = TAG;
                            short key = (short) (MaskSource.getMask() ^ 0xffffcb55);
                            short step = (short) (MaskSource.getMask() ^ 0xffffcbfe);
                            // 解码日志格式串
                            int[] codePoints = new int["".length()];
                            // The array sized by char count always holds every code point, since a
                            // code point takes one or two chars.
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharTransform transform = CharTransform.forCodePoint(codePoint);
                                // Each position's shift is position times step, XORed with key,
                                // added to the code point's index in its range.
                                codePoints[length] = transform.fromIndex((length * step ^ key) + transform.toIndex(codePoint));
                                length++;
                            }
                            // The decoded text is a format string that receives the work spec id.
                            logger.dispatch(112621, tag, String.format(new String(codePoints, 0, length), workSpecId), new Throwable[0]);
                            // Removing and then breaking right away avoids a
                            // ConcurrentModificationException, because the loop's iterator is not
                            // advanced after the set changes.
                            pendingWork.remove(workSpec);
                            // The tracker is rebound with the whole remaining set, not told about
                            // the single removal.
                            tracker.bindAll(pendingWork);
                            break;
                        }
                        // This break leaves the switch whether or not a match was found.
                        break;
                    }
                }
            case 281:
                {
                    String workSpecId = (String) args[0];
                    // The process check is run lazily on first use through a nested dispatch that
                    // must set isUnrestricted.
                    if (isUnrestricted == null) {
                        dispatchInternal(97607);
                    }
                    // The field is unboxed here, so it must be non-null by this point or a
                    // NullPointerException follows.
                    if (!isUnrestricted) {
                        LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                        String tag = TAG;
                        Throwable[] throwables = new Throwable[0];
                        short key = (short) (OffsetSource.getOffset() ^ 0x6438);
                        short step = (short) (OffsetSource.getOffset() ^ 0x5df7);
                        // 解码日志文本
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharTransform transform = CharTransform.forCodePoint(codePoint);
                            int index = transform.toIndex(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // The shift mixes a repeating KeyTable entry chosen by position with
                            // key and a position-scaled step.
                            codePoints[length] = transform.fromIndex((keys[length % keys.length] ^ key + key + length * step) + index);
                            length++;
                        }
                        // When the check reports false, the request is only logged and nothing
                        // reaches the delay scheduler or the container.
                        logger.dispatch(311585, tag, new String(codePoints, 0, length), throwables);
                        break;
                    }
                    // This nested dispatch runs before any work is touched, the same step the
                    // schedule path takes after its check.
                    dispatchInternal(45052);
                    LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                    String tag = TAG;
                    Object[] formatArgs = {workSpecId};
                    short key = (short) (ShiftSource.getShift() ^ 0x7f93);
                    short offset = (short) (ShiftSource.getShift() ^ 0x7df);
                    // 解码日志格式串
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        // Each code point's index is shifted by key plus its position minus
                        // offset.
                        codePoints[length] = transform.fromIndex(key + length + transform.toIndex(codePoint) - offset);
                        length++;
                    }
                    logger.dispatch(217733, tag, String.format(new String(codePoints, 0, length), formatArgs), new Throwable[0]);
                    TaskScheduler scheduler = delayScheduler;
                    // The delay scheduler is notified of the id only when present, before the
                    // container receives it.
                    if (scheduler != null) {
                        scheduler.dispatch(60066, workSpecId);
                    }
                    // The container call comes last, after any delayed run for this id has been
                    // handled.
                    container.dispatch(180212, workSpecId);
                    break;
                }
            case 375:
                {
                    WorkSpec[] workSpecs = (WorkSpec[]) args[0];
                    // Same lazy process check as the single-id path; the unboxing below needs it.
                    if (isUnrestricted == null) {
                        dispatchInternal(97607);
                    }

                    // 进程检查未通过时忽略调度请求
                    if (!isUnrestricted) {
                        ((LogTagHelper) LogTagHelper.dispatchStatic(165184))
                                .dispatch(41297, TAG,
                                        PermissionHelper.decodeKeyed("", (short) (SlotTable.mainClassHash() ^ 0x5534)), new Throwable[0]);
                        // Breaking here drops the whole array when the check reports false.
                        break;
                    }

                    // Runs the same preparation step as the single-id path before any spec is
                    // examined.
                    dispatchInternal(45052);

                    // 收集需要约束跟踪的工作
                    Set<WorkSpec> constrainedWorkSpecs = new HashSet<>();
                    // Specs and their ids are collected in two sets so the tracker gets the specs
                    // and the log line gets the ids.
                    Set<String> constrainedWorkSpecIds = new HashSet<>();
                    for (WorkSpec workSpec : workSpecs) {
                        // The trigger time comes from the spec itself and is compared in epoch
                        // milliseconds.
                        long triggerAt = (Long) workSpec.dispatch(274043);
                        // The clock is read per spec, so later specs in a long array are compared
                        // with a slightly later time.
                        long now = System.currentTimeMillis();
                        // Specs in any state other than ENQUEUED are skipped silently.
                        if (workSpec.state == WorkInfo.State.ENQUEUED) {
                            // 如果还没到执行时间，设置延迟执行
                            if (now < triggerAt) {
                                // Example: a trigger time 5000 ms ahead is handed to the delay
                                // scheduler rather than started; if no delay scheduler exists, the
                                // spec is simply not handled here.
                                if (delayScheduler != null) {
                                    delayScheduler.dispatch(187701, workSpec);
                                }
                            } else if ((Boolean) workSpec.dispatch(97606)) {
                                // This branch is taken when the spec reports that it needs the
                                // constraint check; the SDK level is read only for the second
                                // output-data check.
                                int deviceApiVersion = Build.VERSION.SDK_INT;
                                // The first output-data check skips the spec at any API level and
                                // logs it.
                                if ((Boolean) workSpec.outputData.dispatch(337868)) {
                                    // 跳过此工作
                                    ((LogTagHelper) LogTagHelper.dispatchStatic(165184))
                                            .dispatch(251519, TAG,
                                                    String.format(ShortKeyDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x785b)), workSpec),
                                                    new Throwable[0]);
                                } else if (deviceApiVersion >= 24 && (Boolean) workSpec.outputData.dispatch(161427)) {
                                    // API 24 及以上满足该约束时跳过此工作
                                    LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                                    // The second check only applies from API 24 on; below that,
                                    // such a spec is tracked instead.
                                    String tag = TAG;
                                    short key = (short) (SeedTable.getCachedIndex() ^ 0x1a71);
                                    short offset = (short) (SeedTable.getCachedIndex() ^ 0xf9c);
                                    // 解码日志格式串
                                    int[] codePoints = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int length = 0;
                                    while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                                        // Each code point's index is shifted by key plus its
                                        // position plus offset.
                                        codePoints[length] = transform.fromIndex(key + length + transform.toIndex(codePoint) + offset);
                                        length++;
                                    }
                                    logger.dispatch(300321, tag, String.format(new String(codePoints, 0, length), workSpec), new Throwable[0]);
                                } else {
                                    // Only specs passing both checks are tracked.
                                    constrainedWorkSpecs.add(workSpec);
                                    constrainedWorkSpecIds.add(workSpec.id);
                                }
                            } else {
                                // 没有约束条件，直接启动工作
                                LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                                // Specs without the constraint check are started right away by id,
                                // with a log line first.
                                String tag = TAG;
                                short key = (short) (OffsetSource.getOffset() ^ 0x6837);
                                // 解码日志格式串
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                                    int index = transform.toIndex(codePoint);
                                    short[] keys = KeyTable.KEYS;
                                    // The shift combines a KeyTable entry chosen by position with
                                    // key and the position itself.
                                    codePoints[length] = transform.fromIndex((keys[length % keys.length] ^ key + key + length) + index);
                                    length++;
                                }
                                logger.dispatch(349123, tag, String.format(new String(codePoints, 0, length), workSpec.id), new Throwable[0]);
                                // Starting happens outside the lock, since these specs never enter
                                // the pending set.
                                container.dispatch(7525, workSpec.id);
                            }
                        }
                    }

                    // The lock is taken only once, after the loop, so delayed and immediate starts
                    // happen without holding it.
                    synchronized (lock) {
                        // 如果有符合条件的工作，开始跟踪
                        if (!constrainedWorkSpecs.isEmpty()) {
                            LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                            String tag = TAG;
                            short key = (short) (PcgRandom.getInt() ^ 0x3b15);
                            // 解码日志格式串
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharTransform transform = CharTransform.forCodePoint(codePoint);
                                // Each code point's index is shifted by key XOR its position.
                                codePoints[length] = transform.fromIndex((key ^ length) + transform.toIndex(codePoint));
                                length++;
                            }
                            // The decoded format string receives a single argument, the joined
                            // ids.
                            String format = new String(codePoints, 0, length);
                            Object[] formatArgs = new Object[1];
                            // The separator is decoded with its own key, subtracting a KeyTable
                            // entry combined with the key plus the position.
                            short separatorKey = (short) (ShiftSource.getShift() ^ 0xefd);
                            // 解码分隔符
                            int[] separatorCodePoints = new int["".length()];
                            CodePointIterator separatorIterator = new CodePointIterator("");
                            int separatorLength = 0;
                            while (separatorIterator.hasNext()) {
                                int codePoint = separatorIterator.next();
                                CharTransform transform = CharTransform.forCodePoint(codePoint);
                                int index = transform.toIndex(codePoint);
                                short[] keys = KeyTable.KEYS;
                                separatorCodePoints[separatorLength] = transform.fromIndex(index - (keys[separatorLength % keys.length] ^ separatorKey + separatorLength));
                                separatorLength++;
                            }
                            // TextUtils.join places the separator between ids; iteration order
                            // follows the HashSet, not the input array.
                            formatArgs[0] = TextUtils.join(new String(separatorCodePoints, 0, separatorLength), constrainedWorkSpecIds);
                            // After the log line, the new specs are merged into pendingWork and
                            // the tracker is rebound with the full set, not just the new specs.
                            logger.dispatch(311583, tag, String.format(format, formatArgs), new Throwable[0]);
                            // 添加到待处理集合
                            pendingWork.addAll(constrainedWorkSpecs);
                            // 交给跟踪器进行约束跟踪
                            tracker.bindAll(pendingWork);
                        }
                        // Nothing is logged or rebound when no spec needed tracking.
                        break;
                    }
                }
            case 501:
                // This is the only case that assigns result, and it always assigns false.
                result = false;
                break;
            // The raw double cast accepts any List, and each element is then read as a String id.
            case 668:
                // 遍历工作ID并调度执行
                for (String workSpecId : (List<String>) (List) args[0]) {
                    LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                    String tag = TAG;
                    // Each id is logged and then started through the container, one container call
                    // per id in list order.
                    Object[] formatArgs = {workSpecId};
                    // 记录调度信息
                    logger.dispatch(90097, tag,
                            String.format(MessageDecoder.decode("",
                                    (short) (SeedProvider.getIntKey() ^ 0xfffff8a9)), formatArgs), new Throwable[0]);
                    // 启动工作执行
                    container.dispatch(101378, workSpecId);
                }
                break;
            case 715:
                {
                    // The id is passed on through a nested dispatch; the boolean flag read here is
                    // not passed on.
                    String workSpecId = (String) args[0];
                    boolean needsReschedule = (Boolean) args[1];
                    // 移除对该工作的约束跟踪
                    dispatchInternal(213983, workSpecId);
                    break;
                }
            // Each id is logged and then stopped through the container, in list order.
            case 1001:
                // 遍历工作ID并取消执行
                for (String workSpecId : (List<String>) (List) args[0]) {
                    LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                    String tag = TAG;
                    Object[] formatArgs = {workSpecId};
                    // 记录取消信息
                    logger.dispatch(262781, tag,
                            String.format(TextDecoder.decode("",
                                    (short) (SeedProvider.getIntKey() ^ 0xffffb338)), formatArgs), new Throwable[0]);
                    // 停止工作执行
                    container.dispatch(172701, workSpecId);
                }
                break;
            default:
                // Unmatched remainders return null, just as every case except the false one does.
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Forwards every selector unchanged to the private dispatch.
        return dispatchInternal(selector, args);
    }

    @Override
    public boolean isEnabled() {
        // The result is unboxed, so this only returns normally if the selector reaches the sole
        // case that sets result, which yields false; any other case gives null and a
        // NullPointerException.
        return (Boolean) dispatchInternal(98105);
    }

    @Override
    public void addItems(List<String> workSpecIds) {
        // The id list is forwarded as one argument of the dispatch.
        dispatchInternal(229662, workSpecIds);
    }

    @Override
    public void setFlag(String workSpecId, boolean executionStarted) {
        // Both the id and the flag are forwarded and then read back by position, id first.
        dispatchInternal(102073, workSpecId, executionStarted);
    }

    @Override
    public void removeItems(List<String> workSpecIds) {
        // The id list is forwarded as one argument of the dispatch.
        dispatchInternal(23525, workSpecIds);
    }

}
