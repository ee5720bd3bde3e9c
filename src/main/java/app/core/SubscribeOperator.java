/*
 * Single operator that subscribes to its source with each observer wrapped in a
 * SingleResultObserver bound to the given scheduler.
 */
package app.core;

public final class SubscribeOperator<T> extends Single<T> {
  public final SingleSource<T> source;

  public final Scheduler scheduler;

  @Override
  public void subscribeActual(Observer2<? super T> observer) {
    dispatch(172692,observer);
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  private Object dispatch(int opcode, Object... args) {
    opcode = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (opcode) {
    default:
      // Remainders other than 8 are passed to the Single superclass's invoke.
      return super.invoke(opcode, args);

    // Only this case subscribes. The wrapper carries the scheduler, and the source never sees the
    // raw observer.
    case 8: 
      Observer2 observer = (Observer2) args[0];
      
      source.subscribe(new SingleResultObserver<>(observer, scheduler));
      return null;
    }
  }

  public SubscribeOperator(final SingleSource<T> source, final Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

}
