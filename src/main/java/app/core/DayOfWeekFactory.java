/*
 * Static factory for date adjusters. Two cases return preset FirstDayAdjuster instances. Two
 * others build a WeekBasedAdjuster for the given DayOfWeek and differ only in the leading int, 0
 * or 1.
 */
package app.core;

import org.threeten.bp.DayOfWeek;

public final class DayOfWeekFactory
{
	public static Object dispatch(int method, Object... args)
	{
		switch (method % (0xcf39c92e ^ SeedProvider.getIntKey()))
		{
			case 2:
			{
				return (FirstDayAdjuster) FirstDayAdjuster.select(337864);
			}
			case 1:
			{
				return (FirstDayAdjuster) FirstDayAdjuster.select(112623);
			}
			case 3:
			{
				DayOfWeek dayOfWeek = (DayOfWeek) args[0];
				return new WeekBasedAdjuster(0, dayOfWeek, null);
			}
			case 4:
			{
				DayOfWeek dayOfWeek = (DayOfWeek) args[0];
				return new WeekBasedAdjuster(1, dayOfWeek, null);
			}
			default:
				return null;
		}
	}
}
