/*
 * setListener receives a Transition and removes it from the list stored under owner.host in the
 * shared map. Every other op is passed on to EmptyDispatcher.
 */
package app.core;

import androidx.collection.ArrayMap;

/** Removes an entry from the owner's list in the shared map. */
public class ObserverRegistry extends EmptyDispatcher {

  public final AttachPreDrawListener owner;
  public final ArrayMap listMap;

  public ObserverRegistry(AttachPreDrawListener owner, ArrayMap listMap) {
    this.owner = owner;
    this.listMap = listMap;
  }

  private Object handleRemoveOp(int opId, Object... args) {
      int op = opId % (0xCF39C92E ^ ConfigFlags.getIntKey());
      switch (op) {
      case 321: {
        Transition disposable = (Transition) args[0];

        ((java.util.ArrayList)listMap.get(owner.host)).remove(disposable);
          return (Object) null;
      }

      }
      return (Object) super.dispatch(op, args);
    }


    @Override
    public Object dispatch(int opId, Object... r$args) {
        return (Object) handleRemoveOp(opId, r$args);
    }
    @Override
    public void setListener(Transition disposable) {
        handleRemoveOp(105433, disposable);
    }
}
