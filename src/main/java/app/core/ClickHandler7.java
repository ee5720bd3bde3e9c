/*
 * Click listener that captures a view holder and an item when it is built. On each click it passes
 * the clicked view, together with both captured values, to InformationViewHolder.bindClick through
 * the dispatch switch.
 */
package app.core;

import android.view.View;

public final class ClickHandler7 implements View.OnClickListener {
  public final InformationViewHolder presenter;

  public final Invokable item;

  private Object dispatchInternal(int id, Object... params ) {
    switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2311: {
      View v = (View) params[0];
      
      InformationViewHolder.bindClick(82633,presenter,item,v);
      return null; } default:
      return null;
    }
  }

  public Object invoke(int variableId, Object... vararg) {return dispatchInternal(variableId,vararg);}

  /**
   * The only argument passed into the dispatcher is the clicked view.
   */
  @Override
  public final void onClick(View v) {dispatchInternal(171241,v);}
  public ClickHandler7(InformationViewHolder presenter, Invokable item) {

    this.presenter = presenter;
    this.item = item;
  }

}
