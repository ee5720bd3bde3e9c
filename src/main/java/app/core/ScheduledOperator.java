/*
 * Wraps a source observable so that subscribers receive its events through a scheduler.
 * Subscribing either attaches the observer straight to the source or wraps it in a
 * ScheduledObserver. That wrapper is bound to a worker from the scheduler and carries the
 * delayError flag and the buffer size. Unhandled selectors go to the parent adapter.
 */
package app.core;

/**
 * 调度器包装的可观察对象 - 在指定调度器上分发事件的操作符
 */
public final class ScheduledOperator<T> extends AbstractResultAdapter<T, T> {

    // 任务执行的调度器
    public final Scheduler scheduler;

    // 是否延迟处理错误
    public final boolean delayError;

    // 缓冲区大小
    public final int bufferSize;

    /* 构造函数 - 创建调度器操作符，指定执行调度器和缓冲策略 */
    public ScheduledOperator(Observable2<T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    private Object dispatchInternal(int selector, Object... args) {
        // The remainder is computed once and reused both for the switch and for the call forwarded
        // to the parent.
        int index = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 11:
                {
                    Observer observer = (Observer) args[0];
                    Scheduler currentScheduler = scheduler;
                    // 立即调度器直接执行，其他调度器使用工作者模式
                    if (currentScheduler instanceof ImmediateScheduler) {
                        // An ImmediateScheduler needs no worker, so the observer is subscribed
                        // with no wrapper and sees events on the emitting thread.
                        super.wrapped.subscribe(observer);
                    } else {
                        // A worker is requested from the scheduler on every subscription, and the
                        // cast assumes the scheduler's dispatch returns a ScheduledExecutorBase.
                        ScheduledExecutorBase worker = (ScheduledExecutorBase) currentScheduler.dispatch(319092);
                        super.wrapped.subscribe(new ScheduledObserver<>(observer, worker, delayError, bufferSize));
                    }
                    return null;
                }
            default:
                // The parent receives the reduced remainder, not the original selector.
                return super.dispatch(index, args);
        }
    }

    /* 订阅处理方法 - 根据调度器类型选择直接执行或异步调度 */
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Subscription runs through dispatch with the observer as its only argument.
        dispatchInternal(52567, observer);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

}
