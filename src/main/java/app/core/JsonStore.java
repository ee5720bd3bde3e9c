package app.core;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore implements JsonValue
{
	public JSONObject json;
	
	public JsonStore()
	{
		JSONObject jsonObj = new JSONObject();
		
		// decode the name of the class holding the JSON field
		int classMask = 0xac2b662 ^ 0xac2e186;
		int classSeed = KeyProvider.key();
		// (a | b) & (~a | ~b) equals a XOR b, so the shift is the low 16 bits of classSeed ^
		// classMask; for a = 6, b = 3: 7 & ~2 = 5, which is 6 ^ 3.
		short classShift = (short) ((classSeed | classMask) & (~classSeed | ~classMask));
		int[] classChars = new int["".length()];
		CodePointReader classReader = new CodePointReader("");
		int classLength = 0;
		while (classReader.hasNext())
		{
			int codePoint = classReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			// Each code point is turned into an index by its own CharCodec, reduced by the shift
			// XOR the position, and turned back by the same codec.
			classChars[classLength] = codec.fromIndex(codec.toIndex(codePoint) - ((classShift | classLength) & (~classShift | ~classLength)));
			classLength++;
		}
		String className = new String(classChars, 0, classLength);
		
		// decode the name of the JSON field
		int fieldMask = 0x145c06db ^ 0x36750a33;
		int offsetMask = ~981306028 & 0x4146e04d | ~1095163981 & 0x3a7d8aac;
		short fieldShift = (short) (MaskProvider.mask() ^ (fieldMask | 0xddd6ba2c) & (~fieldMask | ~-573130196));
		short fieldOffset = (short) (MaskProvider.mask() ^ (offsetMask | 0x84c4cb61) & (~offsetMask | ~-2067477663));
		int[] fieldChars = new int["".length()];
		CodePointReader fieldReader = new CodePointReader("");
		int fieldLength = 0;
		while (fieldReader.hasNext())
		{
			int codePoint = fieldReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int index = codec.toIndex(codePoint);
			int sum = fieldShift + fieldLength;
			// Adds index to sum without the + operator: XOR gives the carry-free sum, AND shifted
			// left gives the carries, repeated until none remain; sum 5 plus index 3 goes 6 and 2,
			// then 4 and 4, then 0 and 8, then 8.
			while (index != 0)
			{
				int partial = sum ^ index;
				index = (sum & index) << 1;
				sum = partial;
			}
			fieldChars[fieldLength] = codec.fromIndex(sum + fieldOffset);
			// (n & 1) + (n | 1) equals n + 1; for n = 4 that is 0 + 5, and for n = 5 it is 1 + 5.
			fieldLength = (fieldLength & 1) + (fieldLength | 1);
		}
		String fieldName = new String(fieldChars, 0, fieldLength);
		
		// store the new object through reflection; failures leave the field unset
		try
		{
			Class<?> holderClass = Class.forName(className);
			Field field;
			if (1 != 0)
			{
				// getField returns only public fields, inherited ones included.
				field = holderClass.getField(fieldName);
			}
			else
			{
				field = holderClass.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			// The receiver is this, so the field must be declared by JsonStore or a supertype;
			// otherwise set throws and the exception is swallowed below.
			field.set(this, jsonObj);
		}
		catch (Throwable e)
		{
		}
	}
	
	public JsonStore(String jsonStr) 
	{
		JSONObject jsonObj;
		
		try 
		{
			jsonObj = new JSONObject(jsonStr);
		} 
		catch (JSONException e) 
		{
			// Malformed text falls back to an empty object, so bad JSON never makes this
			// constructor throw.
			jsonObj = new JSONObject();
		}
		
		int classMask = (0x5540dd3c | 0xaabf6b84) & (~1430314300 | ~-1430295676);
		int classSeed = SeedProvider.seed();
		// StringDecoder receives the class key, which is the seed XOR the mask.
		String className = StringDecoder.decode("", (short) ((classSeed | classMask) & (~classSeed | ~classMask)));
		
		// decode the name of the JSON field
		int baseMask = 0x9555e1f ^ 0x5551825f;
		int fieldMask = ~-1543809539 & baseMask | ~baseMask & 0xa3fb55fd;
		int fieldSeed = SaltProvider.salt();
		short fieldShift = (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask));
		int[] fieldChars = new int["".length()];
		CodePointReader fieldReader = new CodePointReader("");
		int fieldLength = 0;
		while (fieldReader.hasNext())
		{
			int codePoint = fieldReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int index = codec.toIndex(codePoint);
			// Here the position is XORed into the shift, and the carry loop below then adds the
			// code index.
			int sum = fieldShift ^ fieldLength;
			while (index != 0)
			{
				int partial = sum ^ index;
				index = (sum & index) << 1;
				sum = partial;
			}
			fieldChars[fieldLength] = codec.fromIndex(sum);
			// With carry starting at 1, this loop increments fieldLength by one.
			int carry = 1;
			while (carry != 0)
			{
				int partial = fieldLength ^ carry;
				carry = (fieldLength & carry) << 1;
				fieldLength = partial;
			}
		}
		String fieldName = new String(fieldChars, 0, fieldLength);
		
		// store the parsed object through reflection; failures leave the field unset
		try
		{
			Class<?> holderClass = Class.forName(className);
			Field field;
			if (1 != 0)
			{
				field = holderClass.getField(fieldName);
			}
			else
			{
				field = holderClass.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			field.set(this, jsonObj);
		}
		catch (Throwable e)
		{
		}
	}
	
	/**
	 * Finds the nested object stored under name.toString(), inserting an empty one first when the
	 * key is absent, and wraps it with this store in a JsonHolder.
	 */
	public JsonHolder child(FieldHolderA name)
	{
		int classSeed = KeyProvider.key();
		String className = TextDecoder.decode("", (short) (KeyProvider.key() ^ (~-1877115627 & classSeed | ~classSeed & 0x901d7d15)));
		
		// decode the name of the JSON field
		int fieldMask = 0x4b993aa1 ^ 0x435c33d7 ^ 0xf73ad66c;
		int fieldSeed = SeedProvider.seed();
		short fieldShift = (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask));
		int[] fieldChars = new int["".length()];
		CodePointReader fieldReader = new CodePointReader("");
		int fieldLength = 0;
		while (fieldReader.hasNext())
		{
			int codePoint = fieldReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int index = codec.toIndex(codePoint);
			// doubled is 2 × shift and (a & b) + (a | b) equals a + b, so tripled is 3 × shift and
			// the amount subtracted is 3 × shift plus the position; shift 4 at position 2 gives 8,
			// then 12, then 14.
			int doubled = fieldShift + fieldShift;
			int tripled = (doubled & fieldShift) + (doubled | fieldShift);
			fieldChars[fieldLength] = codec.fromIndex(index - ((tripled & fieldLength) + (tripled | fieldLength)));
			int carry = 1;
			while (carry != 0)
			{
				int partial = fieldLength ^ carry;
				carry = (fieldLength & carry) << 1;
				fieldLength = partial;
			}
		}
		String fieldName = new String(fieldChars, 0, fieldLength);
		
		Object children = null;
		try
		{
			Class<?> holderClass = Class.forName(className);
			Field field;
			if (1 != 0)
			{
				field = holderClass.getField(fieldName);
			}
			else
			{
				field = holderClass.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			children = field.get(this);
		}
		catch (Throwable e)
		{
		}
		
		// Inserting an empty object for a missing key means the read further down finds an entry
		// for it.
		if (!((JSONObject) children).has(name.toString()))
		{
			JSONObject newChild = new JSONObject();
			
			int putClassMask = (0x465376b2 | 0x46530a73) & (~1179874994 | ~1179847283);
			short putClassShift = (short) (OffsetProvider.offset() ^ (0x1f24b953 | 0x1f24a222) & (~522500435 | ~522494498));
			int putClassSeed = OffsetProvider.offset();
			String putClassName = PairDecoder.decode("", putClassShift, (short) ((putClassSeed | putClassMask) & (~putClassSeed | ~putClassMask)));
			
			short putFieldShift = (short) (SaltProvider.salt() ^ ((0x4320f9ec | 0x61f2afc6) & (~1126234604 | ~1643294662) ^ 0xdd2d99b0));
			int[] putFieldChars = new int["".length()];
			CodePointReader putFieldReader = new CodePointReader("");
			int putFieldLength = 0;
			while (putFieldReader.hasNext())
			{
				int codePoint = putFieldReader.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				int index = codec.toIndex(codePoint);
				// (a & a) + (a | a) is 2a, so the sum starts at twice the shift, and the carry
				// loop adds the position to it.
				int sum = (putFieldShift & putFieldShift) + (putFieldShift | putFieldShift);
				int carry = putFieldLength;
				while (carry != 0)
				{
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				putFieldChars[putFieldLength] = codec.fromIndex(sum + index);
				putFieldLength++;
			}
			String putFieldName = new String(putFieldChars, 0, putFieldLength);
			
			Object target = null;
			try
			{
				Class<?> holderClass = Class.forName(putClassName);
				Field field;
				if (1 != 0)
				{
					field = holderClass.getField(putFieldName);
				}
				else
				{
					field = holderClass.getDeclaredField(putFieldName);
				}
				field.setAccessible(true);
				target = field.get(this);
			}
			catch (Throwable e)
			{
			}
			
			// A put that throws JSONException is ignored; the later get then finds no key and the
			// method returns null.
			try
			{
				((JSONObject) target).put(name.toString(), newChild);
			}
			catch (JSONException e)
			{
			}
		}
		
		// decode the class and field names used to read the child back
		int getClassBase = (0x63068495 | 0x513f8b62) & (~1661371541 | ~1363118946);
		int getClassMask = (getClassBase | 0x3239475d) & (~getClassBase | ~842614621);
		int getClassSeed = ShiftProvider.shift();
		short getClassShift = (short) (~getClassMask & getClassSeed | ~getClassSeed & getClassMask);
		int[] getClassChars = new int["".length()];
		CodePointReader getClassReader = new CodePointReader("");
		int getClassLength = 0;
		while (getClassReader.hasNext())
		{
			int codePoint = getClassReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			// The amount subtracted here is twice the shift plus the position.
			getClassChars[getClassLength] = codec.fromIndex(codec.toIndex(codePoint) - (getClassShift + getClassShift + getClassLength));
			int carry = 1;
			while (carry != 0)
			{
				int partial = getClassLength ^ carry;
				carry = (getClassLength & carry) << 1;
				getClassLength = partial;
			}
		}
		String getClassName = new String(getClassChars, 0, getClassLength);
		
		int getFieldMask = (0x3330afb0 | 0x3330d373) & (~858828720 | ~858837875);
		int getFieldSeed = OffsetProvider.offset();
		short getFieldShift = (short) ((getFieldSeed | getFieldMask) & (~getFieldSeed | ~getFieldMask));
		short getFieldOffset = (short) (OffsetProvider.offset() ^ (0x2f02815d ^ 0x2f02ecf8));
		int[] getFieldChars = new int["".length()];
		CodePointReader getFieldReader = new CodePointReader("");
		int getFieldLength = 0;
		while (getFieldReader.hasNext())
		{
			int codePoint = getFieldReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			// The amount subtracted here is the shift plus the position, and then the offset.
			getFieldChars[getFieldLength] = codec.fromIndex(codec.toIndex(codePoint) - (getFieldShift + getFieldLength) - getFieldOffset);
			getFieldLength = (getFieldLength & 1) + (getFieldLength | 1);
		}
		String getFieldName = new String(getFieldChars, 0, getFieldLength);
		
		Object source = null;
		try
		{
			Class<?> holderClass = Class.forName(getClassName);
			Field field;
			if (1 != 0)
			{
				field = holderClass.getField(getFieldName);
			}
			else
			{
				field = holderClass.getDeclaredField(getFieldName);
			}
			field.setAccessible(true);
			source = field.get(this);
		}
		catch (Throwable e)
		{
		}
		
		try
		{
			// get throws JSONException for a missing key, which yields null below; a value that is
			// not a JSONObject raises ClassCastException to the caller.
			JSONObject childObj = (JSONObject) ((JSONObject) source).get(name.toString());
			return new JsonHolder(this, childObj);
		}
		catch (JSONException e)
		{
			return null;
		}
	}
	
	/**
	 * Reads the stored object by reflection and returns its JSON text.
	 */
	@Override
	public String toString()
	{
		// decode the name of the class holding the JSON field
		int classSeed = OffsetProvider.offset();
		int baseMask = 0x30d42cc ^ 0xcbca1540;
		int stepMask = ~1904676572 & 0x4fe56ff1 | ~1340436465 & 0x71870edc;
		short classShift = (short) (OffsetProvider.offset() ^ (classSeed | baseMask) & (~classSeed | ~baseMask));
		short classStep = (short) (OffsetProvider.offset() ^ (stepMask | 0x3e623b9c) & (~stepMask | ~1046625180));
		int[] classChars = new int["".length()];
		CodePointReader classReader = new CodePointReader("");
		int classLength = 0;
		while (classReader.hasNext())
		{
			int codePoint = classReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int index = codec.toIndex(codePoint);
			short[] keys = KeyTable.values;
			short key = keys[classLength % keys.length];
			int offset = classLength * classStep + classShift;
			// (~o & k | ~k & o) is o XOR k, so the amount subtracted is the table key at position
			// mod length XOR (position × step + shift); key 5, position 2, step 3 and shift 1 give
			// offset 7 and 7 ^ 5 = 2.
			classChars[classLength] = codec.fromIndex(index - (~offset & key | ~key & offset));
			classLength = (classLength & 1) + (classLength | 1);
		}
		String className = new String(classChars, 0, classLength);
		
		int fieldMask = ShiftProvider.shift() ^ (~1447654505 & 0x5c557bb5 | ~1549106101 & 0x56497469);
		int fieldSeed = TokenProvider.token();
		String fieldName = NameDecoder.decode("", (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask)));
		
		Object value = null;
		try
		{
			Class<?> holderClass = Class.forName(className);
			Field field;
			if (1 != 0)
			{
				field = holderClass.getField(fieldName);
			}
			else
			{
				field = holderClass.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			value = field.get(this);
		}
		catch (Throwable e)
		{
		}
		
		return ((JSONObject) value).toString();
	}
}
