/*
 * Splits a file of random bytes into numbered MessageBody packets with MsgMgr, wraps them in an
 * ExistDoc with a head, round-trips the document through Java serialization, and checks that the
 * packets come back in order and rejoin byte for byte; a second case feeds the stream in pieces.
 */
package com.dorridex.existabc.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MsgMgrTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void splitPackAndRestore() throws Exception
	{
		// 5 MiB plus 10 bytes in 2 MiB packets gives 2097152 + 2097152 + 1048586 = 5242890 bytes,
		// so three packets with a short last one.
		byte[] input = new byte[5 * 1024 * 1024 + 10];
		// A fixed seed makes the data the same on every run.
		new Random(1).nextBytes(input);
		File f = folder.newFile("in.bin");
		Files.write(f.toPath(), input);

		MsgMgr msg = new MsgMgr(new FileInputStream(f), f.length());
		assertEquals(3, msg.getNum());
		ExistDoc doc = new ExistDoc("uuid-1");
		MessageHead head = new MessageHead();
		head.setMessageCode("M001");
		head.setAdapterCode("001");
		doc.setHead(head);
		for (int i = 1; i <= msg.getNum(); i++)
		{
			doc.addData(msg.CreateMessage("file", "in.bin", i));
		}
		msg.clear();

		ExistDoc back = (ExistDoc) ExistDocMgr.ByteToObject(ExistDocMgr.ObjectToByte(doc));
		assertEquals("uuid-1", back.getUuid());
		assertEquals("M001", back.getHead().getMessageCode());
		assertEquals("001", back.getHead().getAdapterCode());
		int[] sizes = {2097152, 2097152, 1048586};
		ByteArrayOutputStream joined = new ByteArrayOutputStream();
		for (int i = 0; i < sizes.length; i++)
		{
			MessageBody body = (MessageBody) back.getDataList().get(i);
			// Packet numbers start at 1, matching the index passed to CreateMessage.
			assertEquals(i + 1, body.getNoNum());
			assertEquals(sizes[i], body.getBytes().length);
			joined.write(body.getBytes());
		}
		assertArrayEquals(input, joined.toByteArray());

		// 流一次只给出一部分时, 包仍要读满
		MsgMgr split = new MsgMgr(new SequenceInputStream(new ByteArrayInputStream(input, 0, 1000),
				new ByteArrayInputStream(input, 1000, input.length - 1000)), input.length);
		assertArrayEquals(Arrays.copyOf(input, 2097152), split.CreateMessage("file", "in.bin", 1).getBytes());
	}
}
