/*
 * Pairs a ZipFile with a ZipEntry in one mutable holder, without checking either.
 */
package app.core;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipEntryRef
{
	public ZipFile zip;
	public ZipEntry entry;
	
	public ZipEntryRef(ZipFile zip, ZipEntry entry)
	{
		this.zip = zip;
		this.entry = entry;
	}
}
