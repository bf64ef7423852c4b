/*
 * Sets the segment size as 2*1024*1024 = 2097152 bytes.
 */
package com.dorridex.existabc.util;

public class MessageCfg 
{
	public static final long MESSAGE_LIMIT_SIZE = 2*1024*1024;
}
