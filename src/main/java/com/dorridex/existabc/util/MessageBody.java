/*
 * Holds one serializable segment of a byte payload: the type, alias and bytes are fixed by the
 * constructor, while the total count and segment number are set afterwards through setters.
 */
package com.dorridex.existabc.util;

import java.io.Serializable;

public class MessageBody implements Serializable
{
	//报文的类型
	private String MessageType;
	//段落表示符号
	private String aliasname;
	//文件对应的字节流
	private byte[] bytes;
	//应分段的总量
	private int totalnum;
	//本段是第几段
	private int nonum;
	//构造函数
	public MessageBody(String aliasname,String MessageType,byte[] bytes)
	{
		this.aliasname = aliasname;
		this.MessageType = MessageType;
		// The array itself is kept, not a copy, so later writes to it by the caller show through
		// getBytes.
		this.bytes = bytes;
	}
	//得到段落标识符
	public String getAliasName()
	{
		return this.aliasname;
	}
	//得到定义号
	public String getMessageType()
	{
		return this.MessageType;
	}
	//得到字节流
	public byte[] getBytes()
	{
		return this.bytes;
	}
	//设置总量的
	public void setTotalNum(int totalnum)
	{
		this.totalnum = totalnum;
	}
	//取得总量的
	public int getTotalNum()
	{
		return this.totalnum;
	}
	//设置是第几段
	public void setNoNum(int nonum)
	{
		this.nonum = nonum;
	}
	//取得是第几段
	public int getNoNum()
	{
		return this.nonum;
	}
}
