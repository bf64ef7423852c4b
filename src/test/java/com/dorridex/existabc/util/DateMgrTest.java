/*
 * Checks DateMgr's day and month arithmetic, its helpers for period first and last days, its week
 * codes and today's date against fixed calendar values, covering month-end clamping, leap years,
 * year crossings and a daylight-saving change.
 */
package com.dorridex.existabc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.time.LocalDate;
import java.util.TimeZone;

import org.junit.Test;

public class DateMgrTest
{
	@Test
	public void arithmeticAcrossMonthAndYearEnds()
	{
		assertEquals(7, DateMgr.getDate("2026-07-09", "MM"));
		// 2026 is not a leap year, so one day before March 1 must be February 28.
		assertEquals(Date.valueOf("2026-02-28"), DateMgr.DateAdd(Date.valueOf("2026-03-01"), -1));
		assertEquals(Date.valueOf("2027-01-04"), DateMgr.DateAdd(Date.valueOf("2026-12-25"), 10));
		assertEquals(Date.valueOf("2027-02-15"), DateMgr.DateAddMonth(Date.valueOf("2026-11-15"), 3));
		assertEquals(Date.valueOf("2026-03-15"), DateMgr.DateAddMonth(new java.util.Date(Date.valueOf("2026-01-15").getTime()), 2));
		// February has no 31st, so one month after January 31 is expected to clamp to the month's
		// last day.
		assertEquals(Date.valueOf("2026-02-28"), DateMgr.DateAddMonth(Date.valueOf("2026-01-31"), 1));
		// The later date goes first: February 2026 has 28 days, so the difference is 28.
		assertEquals(28, DateMgr.DateDiff("2026-03-01", "2026-02-01"));
		// 跨夏令时开始的两天仍差一整天
		TimeZone zone = TimeZone.getDefault();
		// New York's clocks jump forward between these two days, so the span is only 23 hours; the
		// test expects that to count as one whole day.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try
		{
			assertEquals(1, DateMgr.DateDiff("2026-03-09", "2026-03-08"));
		}
		finally
		{
			// Restoring the default zone in finally keeps later tests out of New York time even
			// when the assertion fails.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void firstAndLastDaysOfPeriods()
	{
		assertTrue(DateMgr.isYearFirstDay(Date.valueOf("2026-01-01")));
		assertTrue(DateMgr.isHalfYearLastDay(Date.valueOf("2026-06-30")));
		assertEquals("2026-07-01", DateMgr.getQuarterFirstDay(Date.valueOf("2026-08-20")));
		assertEquals("2026-09-30", DateMgr.getQuarterLastDay(Date.valueOf("2026-08-20")));
		assertEquals("2026-12-31", DateMgr.getHalfYearLastDay(Date.valueOf("2026-08-20")));
		assertEquals("2026-04-01", DateMgr.getMonthFisrtDay(Date.valueOf("2026-04-29")));
		// 2024 is a leap year, so February ends on the 29th.
		assertEquals(Date.valueOf("2024-02-29"), DateMgr.getMonthLastDay(2024, 2));
		assertEquals(Date.valueOf("2026-12-31"), DateMgr.getMonthLastDay(2026, 12));
		assertEquals("2026-12-31", DateMgr.getMonthLastDay(Date.valueOf("2026-12-05")));
		assertTrue(DateMgr.isMonthLastDay(Date.valueOf("2026-04-30")));
		assertFalse(DateMgr.isMonthLastDay(Date.valueOf("2026-04-29")));
		assertTrue(DateMgr.isMonthLastDay(Date.valueOf("2026-12-31")));
	}

	@Test
	public void weekCodes()
	{
		assertEquals(5, DateMgr.GetWeekNum(2026, 3));
		java.util.Date[] week = DateMgr.GetStartEndDate(2026, 3, 2);
		// Index 0 holds the week's last day and index 1 its first day, here Monday to Sunday;
		// times are cut to whole seconds so a millisecond part does not break equality.
		assertEquals(Date.valueOf("2026-03-08").getTime(), week[0].getTime() / 1000 * 1000);
		assertEquals(Date.valueOf("2026-03-02").getTime(), week[1].getTime() / 1000 * 1000);
		// The result joins four 7-digit codes of year, two-digit month and week, counting back
		// from the start week: 2026032, 2026031, 2026024, 2026023.
		assertEquals("2026032202603120260242026023", DateMgr.GetLastNumWeek(2026, 3, 2, 4));
		// Counting back from January's first week crosses into the previous year, landing on week
		// 4 of December.
		assertEquals("2025124", DateMgr.GetLastWeekNum(2026, 1, 2));
		assertEquals("2026013", DateMgr.GetLastWeekNum(2026, 1, 20));
	}

	@Test
	public void currentDate()
	{
		// With no arguments getDate is expected to give today as yyyy-MM-dd, and adding zero
		// months to today must give today.
		assertEquals(LocalDate.now().toString(), DateMgr.getDate());
		assertEquals(Date.valueOf(LocalDate.now()), DateMgr.DateAddMonth(0));
	}
}
