/*
 * Adapts a mapper to the Function interface. apply casts its input to List and passes the stored
 * EventDispatcher, together with that list, to EventDispatcher.dispatch. The List returned by that
 * call becomes the result.
 */
package app.core;

import java.util.List;

public final class ListMapper5 implements Function {
  public final EventDispatcher mapper;

  private Object dispatchInternal(int stringID, Object... arguments) {
    switch (stringID % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 608: {
      Object inputValue = (Object) arguments[0];
      
      EventDispatcher mapper3 = mapper;
      // Input that is not a List throws ClassCastException here. A null input passes the cast
      // unchanged.
      List object = (List) inputValue;
      return (List) EventDispatcher.dispatch(367900, new Object[]{mapper3, object});
      } default:
      return null;
    }
  }

  @Override
  public Object invoke(int opcode, Object... args) {return dispatchInternal(opcode,args);}

  @Override
  public final Object apply(Object inputValue) {return (Object) dispatchInternal(323452,inputValue);}
  public ListMapper5(EventDispatcher mapper) {

    this.mapper = mapper;
  }

}
