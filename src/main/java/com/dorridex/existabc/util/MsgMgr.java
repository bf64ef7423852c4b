/*
 * Splits a stream of known length into MESSAGE_LIMIT_SIZE segments. The constructor fixes the
 * segment count. Each CreateMessage call then reads the next bytes from the shared stream,
 * whatever number is passed, so segments must be asked for in order 1..getNum(). clear closes the
 * stream.
 */
package com.dorridex.existabc.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MsgMgr
{

	private InputStream instream;//当前流水的读入
	private InputStream tempinstream;//临时流
	private long length;//档案大小
	private int allnum;//总包量
	public MsgMgr(InputStream instream,long length)
	{
		System.out.println("文件len:"+length);
		this.instream = instream;
		this.length = length;
		int num = Integer.parseInt(String.valueOf(getLength()/MessageCfg.MESSAGE_LIMIT_SIZE));
		System.out.println("总共有:="+num+"包,每个包大小为:"+getLength()/MessageCfg.MESSAGE_LIMIT_SIZE);
		// A remainder adds one partial segment: 5000000 bytes gives 2 whole segments, and 5000000
		// - 2*2097152 = 805696 is left over, so the total is 3; length 0 gives 0.
		if(getLength()-num*MessageCfg.MESSAGE_LIMIT_SIZE!=0)
		{
			num = num+1;
		}
		allnum = num;
	}
	public long getLength()
	{
		return this.length;
	}
	//预期的总流水
	public int getNum()
	{
		return this.allnum;
	}
	
	//创建段落信息
	public MessageBody CreateMessage(String type,String aliasname,int nonum)
	{
		MessageBody message=null;
		
		int maxi = getNum();//总流水数
		// Only the number equal to getNum() gets a remainder-sized buffer; any other number gets a
		// full-size one.
		if(maxi==nonum)//当前流水和总流水是一样的数字的时候
		{
			byte[] mFileBody;
			//设置最后一个包的大小
			mFileBody = new byte[Integer.parseInt(String.valueOf(getLength()-(nonum-1)*MessageCfg.MESSAGE_LIMIT_SIZE))];
			try
			{
				instream.readNBytes(mFileBody,0,mFileBody.length);//读满整个包,流可能一次只给一部分
				message = new MessageBody(aliasname,type,mFileBody);
				message.setNoNum(nonum);
			}
			catch (FileNotFoundException e)
			{

			}
			catch (IOException e)
			{

			}
		}
		else//不是最后一个包
		{
			byte[] mFileBody;
			//设置包大小
			mFileBody = new byte[Integer.parseInt(String.valueOf(MessageCfg.MESSAGE_LIMIT_SIZE))];
			try
			{
				instream.readNBytes(mFileBody,0,mFileBody.length);//读满整个包,流可能一次只给一部分
				message = new MessageBody(aliasname,type,mFileBody);
				message.setNoNum(nonum);
			}
			catch (FileNotFoundException e)
			{

			}
			catch (IOException e)
			{

			}
		}
		// Returns null when reading throws, since the exception is swallowed before message is
		// built.
		return message;
	}
	
	public void clear()
	{
		try
		{
			instream.close();
		}
		catch (IOException e)
		{
			
		}
	}
}
