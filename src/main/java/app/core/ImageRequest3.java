/*
 * Mutable builder for an image request. Callers fill in the source, size, crop, rotation, cache
 * and priority fields, and a build case then checks that these options fit together and creates an
 * ImageRequest. dispatch reduces each id modulo a key-derived divisor and picks a case for the
 * image check, the size check, resize or build; any remainder without a case returns null.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

public final class ImageRequest3 {

	public Uri uri;
	public int resourceId;
	public Bitmap.Config config;
	public String stableKey;
	public List<BitmapTransformer> transformations;
	public int resizeWidth;
	public int resizeHeight;
	public boolean centerCrop;
	public boolean centerInside;
	public boolean hasRotation;
	public float rotationDegrees;
	public float rotationPivotX;
	public float rotationPivotY;
	public boolean cacheEnabled;
	public AppContext.Priority priority;

	public ImageRequest3(Uri uri, int resourceId,
						 Bitmap.Config config) {
		this.uri = uri;
		this.resourceId = resourceId;
		this.config = config;
	}

	public Object dispatch(int methodId, Object... argv)
	{
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey()))
		{
			case 2:
			{
				// A request has an image when it has a URI or a nonzero resource id; for example,
				// a null uri with resourceId 0 gives false.
				boolean hasImage = uri != null || resourceId != 0;
				return hasImage;
			}

			case 3:
			{
				// Either dimension being nonzero counts as a target size; for example, width 0
				// with height 50 gives true.
				boolean hasSize = resizeWidth != 0 || resizeHeight != 0;
				return hasSize;
			}

			case 4:
			{
				int width = (int) argv[0];
				int height = (int) argv[1];
				// A negative value in either dimension is rejected, and so is width 0 with height
				// 0. A single zero dimension is allowed, so 0 by 200 is stored as given.
				if (width < 0)
				{
					throw new IllegalArgumentException(FileUtil.decodeStringOffset("", (short) (SlotTable.mainClassHash() ^ 29855), (short) (SlotTable.mainClassHash() ^ 3534)));
				}
				else if (height < 0)
				{
					short key = (short) (MersenneRandom.nextInt() ^ -17066);
					int length = "".length();
					int[] decoded = new int[length];
					CharStream stream = new CharStream("");
					int index = 0;

					while (stream.hasNext())
					{
						int code = stream.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int offset = strategy.offset(code);
						decoded[index] = strategy.shift(offset - (key + key + index));
						index++;
					}

					throw new IllegalArgumentException(new String(decoded, 0, index));
				}
				else if (height == 0 && width == 0)
				{
					short key = (short) (SecureRandomSource.nextInt2() ^ 26381);
					int length = "".length();
					int[] decoded = new int[length];
					CharStream stream = new CharStream("");
					int index = 0;

					for (; stream.hasNext(); index++)
					{
						int code = stream.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int offset = strategy.offset(code);
						decoded[index] = strategy.shift(key + key + index + offset);
					}

					throw new IllegalArgumentException(new String(decoded, 0, index));
				}
				else
				{
					resizeWidth = width;
					resizeHeight = height;
					// Returns the builder itself so calls can be chained.
					return this;
				}
			}

			case 1:
			{
				// centerCrop and centerInside cannot both be set, and each needs a target size
				// first; for example, centerCrop with width 0 and height 0 throws
				// IllegalStateException.
				if (centerInside && centerCrop)
				{
					short key = (short) (SecureRandomSource.nextInt2() ^ 27549);
					int length = "".length();
					int[] decoded = new int[length];
					int index = 0;

					for (CharStream stream = new CharStream(""); stream.hasNext(); index++)
					{
						int code = stream.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int offset = strategy.offset(code);
						short[] table = ShortTable.table;
						decoded[index] = strategy.shift(offset - (table[index % table.length] ^ key + index));
					}

					throw new IllegalStateException(new String(decoded, 0, index));
				}
				else if (centerCrop && resizeWidth == 0 && resizeHeight == 0)
				{
					throw new IllegalStateException(CodecUtils.decodeWithKey("", (short) (SeedProvider.getIntKey() ^ -20668)));
				}
				else if (centerInside && resizeWidth == 0 && resizeHeight == 0)
				{
					short key = (short) (SlotTable.mainClassHash() ^ 26045);
					short step = (short) (SlotTable.mainClassHash() ^ 14131);
					int length = "".length();
					int[] decoded = new int[length];
					int index = 0;

					for (CharStream stream = new CharStream(""); stream.hasNext(); index++)
					{
						int code = stream.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int offset = strategy.offset(code);
						decoded[index] = strategy.shift(offset - (key ^ index * step));
					}

					throw new IllegalStateException(new String(decoded, 0, index));
				}
				else
				{
					// A request built without a priority gets NORMAL.
					if (priority == null)
					{
						priority = AppContext.Priority.NORMAL;
					}

					// In this argument list rotationPivotX and rotationPivotY come before
					// rotationDegrees, and the last argument is null.
					return new ImageRequest(uri, resourceId, stableKey, transformations, resizeWidth, resizeHeight, centerCrop, centerInside, hasRotation, rotationPivotX, rotationPivotY, rotationDegrees, cacheEnabled, config, priority, null);
				}
			}

			default:
				return null;
		}
	}

}
