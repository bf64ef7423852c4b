/*
 * Converts any serializable object, here an exchange document, to a byte array with standard Java
 * serialization and back, so ByteToObject only reads bytes that ObjectToByte wrote.
 */
package com.dorridex.existabc.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <p>Description: 交换文档与字节流之间的转换(Java序列化)</p>
 */
public class ExistDocMgr
{
	/**
	 * 把对象序列化成字节流
	 * @param obj 可序列化的对象
	 * @return byte[] 失败时返回null
	 */
	public static byte[] ObjectToByte(Object obj)
	{
		try
		{
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bout);
			out.writeObject(obj);
			// Closing flushes the object stream's buffered header and data into bout; taking the
			// bytes before this could give a truncated array.
			out.close();
			return bout.toByteArray();
		}
		catch (Exception e)
		{
			// Any failure, such as a field that is not serializable, is printed and turned into
			// null, so callers must check for null.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 把字节流还原成对象
	 * @param bytes ObjectToByte得到的字节流
	 * @return Object 失败时返回null
	 */
	public static Object ByteToObject(byte[] bytes)
	{
		try
		{
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
			Object obj = in.readObject();
			in.close();
			return obj;
		}
		catch (Exception e)
		{
			// Null or corrupt bytes end here and give null.
			e.printStackTrace();
			return null;
		}
	}
}
