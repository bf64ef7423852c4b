/*
 * Checks StrMgr's string helpers: null and the text "null" both become empty, zero-padding to a
 * width, a letters-and-digits ID check that rejects a hyphen, and replacing every match.
 */
package com.dorridex.existabc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StrMgrTest
{
	@Test
	public void stringHelpers() throws Exception
	{
		assertEquals("", StrMgr.nulltokong((String) null));
		assertEquals("", StrMgr.nulltokong("null"));
		assertEquals("00042", StrMgr.addZero(5, 42));
		assertTrue(StrMgr.checkIDpass("ab12CD"));
		assertFalse(StrMgr.checkIDpass("ab-1"));
		assertEquals("a--b--c", StrMgr.replaceString("a-b-c", "-", "--"));
	}
}
