package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class ImageLoaderConfig 
{
	public final Context context;
	public boolean loggingEnabled;
	public boolean memoryCacheEnabled;
	public LoadErrorListener callbacks;
	public Invoker4 cache;
	public List<BitmapUtils2> requestListeners;
	public Bitmap.Config bitmapConfig;
	public UrlProvider downloader;
	public ExecutorService executor;
	public SizedProvider connectivity;
	
	public ImageLoaderConfig(final Context context) 
	{
		if (context != null) 
		{
			// getApplicationContext ties the stored context to the application's lifetime rather
			// than to the caller's component.
			this.context = context.getApplicationContext();
		}
		else
		{
			short messageShift = (short) (NonceProvider.nonce() ^ 0x918);
			short messageStep = (short) (NonceProvider.nonce() ^ 0x4b08);
			int[] messageChars = new int["".length()];
			CodePointReader messageReader = new CodePointReader("");
			int messageLength = 0;
			while (messageReader.hasNext())
			{
				int codePoint = messageReader.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				int index = codec.toIndex(codePoint);
				short[] keys = KeyTable.values;
				messageChars[messageLength] = codec.fromIndex(index - (keys[messageLength % keys.length] ^ messageLength * messageStep + messageShift));
				messageLength++;
			}
			String message = new String(messageChars, 0, messageLength);
			// Rejecting null here means context is non-null in every built AppContext.
			throw new java.lang.IllegalArgumentException(message);
		}
	}
	
	public Object dispatch(int methodIndex, Object... args)
	{
		return build(methodIndex, args);
	}
	
	private Object build(int methodIndex, Object... args)
	{
		switch (methodIndex % (0xcf39c92e ^ SeedProvider.seed()))
		{
			case 1:
			{
				Context context = this.context;
	
				// Each default is written back into this config's field, so values set before
				// building are kept and a second build reuses the defaults already chosen.
				if (downloader == null) 
				{
					downloader = (UrlProvider) Dispatcher5.invoke(180200, context);
				}
				if (connectivity == null) 
				{
					connectivity = new BitmapLruCache(context);
				}
	
				if (executor == null) 
				{
					executor = new NetworkAwareExecutor();
				}
	
				if (cache == null) 
				{
					cache = Invoker4.DEFAULT;
				}
	
				// A fresh StatsReporter is made per build. The same connectivity object feeds it,
				// the dispatcher and the AppContext, so all three share one instance.
				final StatsReporter stats = new StatsReporter(connectivity);
				final ConnectivityListener dispatcher = 
					new ConnectivityListener(
						context, 
						executor,
						AppContext.DISPATCH_TARGET, 
						downloader,
						connectivity,
						stats);
				
				// callbacks, requestListeners and bitmapConfig get no defaults and are passed as
				// set, which may be null.
				return
					new AppContext(
						context,
						dispatcher,
						connectivity,
						callbacks,
						cache,
						requestListeners,
						stats,
						bitmapConfig,
						loggingEnabled,
						memoryCacheEnabled);
			}
		}
		
		return null;
	}
}
