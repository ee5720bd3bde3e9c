/*
 * Bundles a call with a callback and two executors. By the code's remainder, dispatch2 either
 * posts a CallbackRunner for this object onto callbackExecutor or asks the call for its
 * ServiceInfo.
 */
package app.core;

import java.util.concurrent.Executor;

public class ExecutorCall<T extends HttpEndpoint> {
	public final T call;
	public final Dispatcher19 callback;
	public final Executor callbackExecutor;
	public final Executor executor;

	public ExecutorCall(T call, Dispatcher19 callback, Executor executor, Executor executor2) {
		this.call = call;
		this.callback = callback;
		// The third argument becomes callbackExecutor and the fourth becomes executor.
		this.callbackExecutor = executor;
		this.executor = executor2;
	}

	/**
	 * Reads the callback or executor field of the instance passed first, and gives null for any
	 * other code.
	 */
	public static Object dispatchGet(int i,Object... arg)
	{
		switch (i % (0xcf39c92e ^ SeedProvider.getIntKey()))
		{
			case 4:
				return ((ExecutorCall)arg[0]).callback;
			case 5:
				return ((ExecutorCall)arg[0]).executor;
		}
		return null;
	}

	private Object dispatch2(int i, Object... args)
	{
		switch (i % (0xcf39c92e ^ SeedProvider.getIntKey()))
		{
			case 1:
			{
				this.callbackExecutor.execute(new CallbackRunner(this));
				return null;
			}
			case 2:
			{
				return (ServiceInfo) call.dispatch(78840);
			}
		}
		return null;
	}

	public Object dispatch(int i, Object... args)
	{
		return dispatch2(i,args);
	}
}
