/*
 * Collects the canonical names of the classes that declare the members stored as keys of a Map
 * held in a field of a named class. Each constructor calls loadNames. That method loads the class,
 * tries a primary and then an alternate field name, reads the map by reflection, fills names and
 * finally sets iterator. nextElement and hasMoreElements only walk that iterator. A class that
 * cannot be found yields an empty enumeration, while other failures surface as
 * IllegalStateException.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ClassNameEnumeration implements Enumeration {
    
	/**
	 * Duplicates are kept, so a class declaring several keyed members appears once per member.
	 */
	public ArrayList<String> names;
	/**
	 * Assigned at the end of loadNames, and on the class-not-found path, so both enumeration
	 * methods rely on a constructor having completed.
	 */
	public Iterator<String>iterator;
	
	public ClassNameEnumeration(final String currentClassName) 
			throws IllegalArgumentException, IllegalStateException{
		
		loadNames(currentClassName);
		
	}
	
	public ClassNameEnumeration()
			throws IllegalArgumentException, IllegalStateException{
		
		// The masks come from fixed bit arithmetic and are XORed with the DefaultSeedProvider
		// seed; each code point is then lowered by key plus index and raised by offset.
		int keyMask = ~579336302 & 0x228797eb | ~579311595 & 0x2287f86e;
		int offsetBase = 0x33f56540 ^ 0x7c3a0db;
		int offsetMask = ~875993535 & offsetBase | ~offsetBase & 0x343699bf;
		short key = (short) (DefaultSeedProvider.getIntKey() ^ keyMask);
		short offset = (short) (DefaultSeedProvider.getIntKey() ^ offsetMask);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.nextCodePoint();
			CharCodec codec = CharCodec.forChar(codePoint);
			codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) + offset);
			length++;
		}
		loadNames(new String(codes, 0, length));
	
	}
	
	@Override
	public String nextElement(){
		
		// Throws NoSuchElementException from the ArrayList iterator once names are exhausted.
		return iterator.next();
		
	}
	
	@Override
	public boolean hasMoreElements(){
		
		return iterator.hasNext();
		
	}

	public void loadNames(final String currentClassName) 
			throws IllegalArgumentException, IllegalStateException{
		
		names = new ArrayList<String>();
		
		final Class currentClass;
		
		try{
			
			currentClass = Class.forName(currentClassName);
			
		}catch(ClassNotFoundException classNotFound){
		
			// an absent class leaves the enumeration empty
			iterator = names.iterator();
			return;
		
		}catch(Exception exception){
			
			// Other exceptions from the lookup become IllegalStateException carrying only the
			// message, so the cause is dropped.
			throw new IllegalStateException(exception.getMessage());
			
		}
		
		int keyMask = (0x5565467b | 0xaa9a8eb4) & (~1432700539 | ~-1432711500);
		int stepBase = ~902112727 & 0x286da0ec | ~678273260 & 0x35c525d7;
		short key = (short) (ByteCodeDecoder.getIntKey() ^ keyMask);
		short step = (short) (ByteCodeDecoder.getIntKey() ^ (stepBase | 0xe2575912) & (~stepBase | ~-497592046));
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.nextCodePoint();
			CharCodec codec = CharCodec.forChar(codePoint);
			// Each code point is raised by the index times the step, XORed with the key;
			// multiplication binds before the XOR.
			codes[length] = codec.fromValue((length * step ^ key) + codec.toValue(codePoint));
			length++;
		}
		final String
			fieldName = new String(codes, 0, length);
		Field
			declaredFields;
		
		try{
		
			declaredFields = currentClass.getDeclaredField(fieldName);
		
		}catch(NoSuchFieldException exception){
		
			// A missing primary field is not an error; it falls through to the alternate name
			// below.
			declaredFields = null;
		
		}catch(Exception exception){
			
			throw new IllegalStateException(exception.getMessage());
			
		}
		
		if(declaredFields == null){
			
			int alternateBase = ~477803763 & 0x6572082 | ~106373250 & 0x1c7ab4f3;
			int alternateMask = alternateBase ^ 0x1a2daeab;
			final String
				alternateFieldName = NameCodec.decode("", (short) (SecondarySeedProvider.getIntKey() ^ alternateMask));
			
			try{
				
				try{
					
					declaredFields = currentClass.getDeclaredField(alternateFieldName);
					
				}catch(NoSuchFieldException exception){
					
					// This IllegalArgumentException has no message, so the outer catch rethrows it
					// as an IllegalStateException whose message is null.
					throw new IllegalArgumentException();
					
				}
				
			}catch(Exception exception){
				
				throw new IllegalStateException(exception.getMessage());
				
			}
			
		}
		
		try{
		
			declaredFields.setAccessible(true);
			
			// The Field object itself is passed as the receiver; Field.get ignores the receiver
			// when the field is static.
			Map table = (Map) declaredFields.get(declaredFields);
			
			// Each key must be a java.lang.reflect.Member; any other key makes the cast fail, and
			// that failure is reported as IllegalStateException.
			for(final Member field: (Set<Member>) table.keySet()){
				
				// getCanonicalName returns null for local and anonymous classes, so such entries
				// are stored as null.
				final String name = field.getDeclaringClass().getCanonicalName();
				names.add(name);
				
			}
		
		}catch(Exception exception){
		
			throw new IllegalStateException(exception.getMessage());
		
		}
		
		// Created only after the list is complete, since an ArrayList iterator fails once its list
		// is modified.
		iterator = names.iterator();
		
	}
	
}
