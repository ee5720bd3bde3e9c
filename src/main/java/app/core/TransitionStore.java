/*
 * Closeable contract over TransportEvent2 and Snapshot values: iterate events, count them, add or
 * remove Snapshot batches, find the Snapshots for one event, and reach a generic invoke.
 */
package app.core;

import java.io.Closeable;

public interface TransitionStore extends Closeable {

  Iterable<TransportEvent2> getAll();

  int size();

  void addAll(Iterable<Snapshot> snapshots);

  void removeAll(Iterable<Snapshot> snapshots);

  Iterable<Snapshot> findFor(TransportEvent2 transportEvent2);

  Object invoke(int f, Object... a);
}
