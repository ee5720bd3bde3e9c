/*
 * Operator that subscribes downstream observers to a wrapped source through a DebounceSubscriber,
 * passing it the configured delay amount, time unit and an executor taken from the scheduler.
 * subscribeActual and dispatch route through dispatchSubscribe, which reduces the code modulo a
 * key-derived divisor; remainder 11 subscribes and other remainders go to AbstractResultAdapter.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class DelayOperator<T> extends AbstractResultAdapter<T, T> {

    public final long delayAmount;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;

    public DelayOperator(Observable2<T> source, long delayAmount, TimeUnit timeUnit, Scheduler scheduler) {
        super(source);
        this.delayAmount = delayAmount;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        dispatchSubscribe(352887, observer);
    }

    private Object dispatchSubscribe(int i, Object... args) {
        int code = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 11: {
                Observer observer = (Observer) args[0];
                // The observer is wrapped in ObserverWrapper before DebounceSubscriber, and the
                // scheduler is asked for its executor through code 86344 on each subscription.
                this.wrapped.subscribe(new DebounceSubscriber<>(new ObserverWrapper<>(observer), this.delayAmount,
                        this.timeUnit, (ScheduledExecutorBase) this.scheduler.dispatch(86344)));
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSubscribe(i, args);
    }

}
