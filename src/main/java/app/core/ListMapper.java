/*
 * A Function whose apply passes a List to Result.dispatch, wrapped in a one-element array, and
 * casts the result to ListResult.
 */
package app.core;

import java.util.List;

public final class ListMapper implements Function {
	
	@Override
	public final Object apply(Object t) {
		return dispatch(83196, t);
	}
	
	public Object dispatch( int i, Object... _args) {
		switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 608:
				// Input that is not a List fails here with a ClassCastException.
				List list = (List) _args[0];
				return (ListResult) Result.dispatch(60070, new Object[]{list});
		}
		return null;
	}

	
	@Override
	public  Object invoke( int i, Object... _args) {
		return dispatch(i, _args);
	}
	
}
