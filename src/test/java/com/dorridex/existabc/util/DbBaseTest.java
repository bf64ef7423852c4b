/*
 * Runs SQL over a connection from the DbBase singleton against a local PostgreSQL, checks that a
 * second connection is valid after the first is closed, then scans the process's open file handles
 * in /proc/self/fd to confirm none points at dbconfig.properties.
 */
package com.dorridex.existabc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * 需要 README 中启动的本机 PostgreSQL
 */
public class DbBaseTest
{
	@Test
	public void pooledConnectionRunsSql() throws Exception
	{
		Connection conn = DbBase.getInstance().getConnection();
		// A temp table lasts only for this session, so the test leaves nothing behind in the
		// database.
		conn.createStatement().execute("create temp table exist_test (id int, name varchar(20))");
		PreparedStatement insert = conn.prepareStatement("insert into exist_test values (?, ?)");
		insert.setInt(1, 1);
		insert.setString(2, "交换");
		insert.executeUpdate();
		PreparedStatement select = conn.prepareStatement("select name from exist_test where id = ?");
		select.setInt(1, 1);
		ResultSet rs = select.executeQuery();
		assertTrue(rs.next());
		assertEquals("交换", rs.getString(1));
		conn.close();

		Connection second = DbBase.getInstance().getConnection();
		assertTrue(second.isValid(5));
		second.close();

		// 读完配置文件后不留打开的句柄
		int open = 0;
		// Each entry resolves to the real path of an open handle.
		for (File fd : new File("/proc/self/fd").listFiles())
		{
			if (fd.getCanonicalPath().endsWith("dbconfig.properties"))
			{
				open++;
			}
		}
		assertEquals(0, open);
	}
}
