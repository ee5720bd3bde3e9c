/*
 * Wraps a ResultCallback3 so that a call's failures and responses are queued on the call's
 * executor as ReportTask or ResultTask runnables. onFailure and onResponse enter dispatchCallback,
 * which queues the matching task. dispatchCallbackStatic gives a static way into the two delivery
 * cases. On delivery, a response becomes an IOException failure if the call's delegate call has
 * been disposed.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.Executor;

public class ExecutorCallback implements ResultCallback3 {
	public final ExecutorCall2 call;
	public final ResultCallback3 delegate;

	public ExecutorCallback(ExecutorCall2 call, ResultCallback3 delegate) {
		this.call = call;
		this.delegate = delegate;
	}

	private Object dispatchCallback(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 4: {
				ResultCallback3 request = (ResultCallback3) $$[0x00000000];
				// Reports the failure with this.call as the call, not the Subscription2 that the
				// original callback received.
				request.onFailure(this.call, ((Throwable) $$[1]));
				break;
			}
			case 5: {
				ResultCallback3 fleUID = (ResultCallback3) $$[0x00000000];
				Validated fleInfo = (Validated) $$[1];
				// Disposal is checked at delivery time, after the executor hop. A call disposed
				// while its task waited therefore reports a failure instead of a response.
				if (this.call.delegateCall.isDisposed()) {
					short key = (short) (StringKey.stringKey() ^ 0x6699);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int code = reader.next();
						CharMapper mapper = CharMapper.forCode(code);
						int index = mapper.toIndex(code);
						short[] table = KeyTable.entries;
						// The shift comes from a KeyTable entry chosen by position. Addition binds
						// before ^, so at position 3 the shift is table[3 % table.length] ^ (key +
						// 3).
						codes[length] = mapper.fromIndex(index - (table[length % table.length] ^ key + length));
						length++;
					}
					fleUID.onFailure(this.call, new IOException(new String(codes, 0, length)));
				} else {
					fleUID.onResponse(this.call, fleInfo);
				}
				break;
			}
			case 2361: {
				Subscription2 subscription = (Subscription2) $$[0x00000000];
				Throwable throwable = (Throwable) $$[1];
				// The incoming Subscription2 is not passed on; the task receives this wrapper, the
				// delegate and the throwable.
				this.call.executor.execute((new ReportTask(this, this.delegate, throwable)));
				break;
			}
			case 2461: {
				Subscription2 subscription = (Subscription2) $$[0x00000000];
				Validated response = (Validated) $$[1];
				// Only the response is forwarded; it is handed to the delegate later, on the
				// executor's thread.
				this.call.executor.execute((new ResultTask(this, this.delegate, response)));
				break;
			}
		}

		return null;
	}

	public static Object dispatchCallbackStatic(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 2: {
				(((ExecutorCallback) $$[0x00000000])).dispatchCallback(0x4CFCC, ((ResultCallback3) $$[1]), ((Throwable) $$[2]));
				break;
			}
			case 3: {
				(((ExecutorCallback) $$[0x00000000])).dispatchCallback(0x5191F, ((ResultCallback3) $$[1]), ((Validated) $$[2]));
				break;
			}
		}

		return null;
	}

	@Override
	public Object dispatch(int $op, Object... $$) {
		// The public dispatch exposes the private switch unchanged, so outside callers reach the
		// same cases.
		return dispatchCallback($op, $$);
	}

	@Override
	public void onFailure(Subscription2 call, Throwable t) {
		dispatchCallback(0x2ABC5, call, t);
	}

	@Override
	public void onResponse(Subscription2 subscription, Validated response) {
		dispatchCallback(0x53161, subscription, response);
	}
}
