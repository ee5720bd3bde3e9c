package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder3 implements View.OnTouchListener 
{
	public final BinaryFunction target;

	public TouchForwarder3(BinaryFunction target) 
	{
		this.target = target;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) 
	{
		return (Boolean) handle(374163, v, event);
	}
	
	public Object dispatch(int methodIndex, Object... args) 
	{
		return handle(methodIndex, args);
	}

	private Object handle(int methodIndex, Object... args) 
	{
		switch (methodIndex % (0xcf39c92e ^ SeedProvider.seed())) 
		{
		case 2517:
			View view = (View) args[0];
			MotionEvent event = (MotionEvent) args[1];
			
			// A true result tells Android the event was consumed.
			return ((Boolean) TouchRouter.route(356690, target, view, event)).booleanValue();

		default:
			return null;
		}
	}
}
