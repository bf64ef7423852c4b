/*
 * Value holder for message header fields, serialized as one object. It keeps string codes and time
 * strings, two signature byte arrays, a session key in plain and encrypted form, a status, a group
 * count, a name and a target address list. Each header field has a plain getter and setter that
 * does no checks. Any field left unset stays null, or 0 for the count.
 */
package com.dorridex.existabc.util;

import java.io.Serializable;
import java.util.ArrayList;

/*使这个文件是可以化为对象的,和对方的文件一样
 * 这个只是一个小类用于放置各种报文的头信息
 */
public class MessageHead implements Serializable//和对方报文相同,其版本号也要相同
{
	/**
	 * Fixed at 1 so that serialized headers read back only where the class declares the same
	 * value; changing it makes reading objects written with 1 fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/*消息头的相关字段*/
	private String MessageCode;//定义号
	private String AdapterCode;//源报文方适配器
	private String DescAdapterCode;//宿报文方适配器
	private String ModeCode;//模式标识码
	private String DigIdArch;//数字报文方法标识
	/**
	 * This and the next byte array are stored and returned by reference, so callers that change
	 * the returned array change the header.
	 */
	private byte[] MessageHeadDataSign;//消息头的签名
	private byte[] MessageBodyDataSign;//消息体的签名
	private String DouSk;//会话密钥
	/**
	 * Kept as raw bytes apart from DouSk, so the plain and encrypted forms of the key are set
	 * separately and are not kept in step by this class.
	 */
	private byte[] ScrDouSk;//源报文接受的加密之后的密钥　
	private String createDate;//申报时间
	private String InDate;//生成时间
	private String OutDate;//验证时间
	private String getDate;//消息到达时间
	private String inOutIndex;//年+消息流水号
	private String MessageStatus;//消息状态//0删除本地档案
	/**
	 * A primitive int, so it reads 0 when never set, whereas the String and array fields read
	 * null.
	 */
	private int BogCount ;//业务组数
	private String InCode;//业务档案名
	/**
	 * Raw ArrayList, so its element type is not checked; the setter stores the caller's list
	 * itself, and later changes to that list show in the header.
	 */
	private ArrayList targetIP;//目标IP地址列表
	

	public String getAdapterCode()
	{
		return AdapterCode;
	}
	public String getDescAdapterCode()
	{
		return DescAdapterCode;
	}
	public String getCreateDate()
	{
		return createDate;
	}
	public String getDigIdArch()
	{
		return DigIdArch;
	}
	public String getDouSk()
	{
		return DouSk;
	}
	public String getInDate()
	{
		return InDate;
	}
	public String getMessageCode()
	{
		return MessageCode;
	}
	public byte[] getMessageHeadDataSign()
	{
		return MessageHeadDataSign;
	}
	public byte[] getMessageBodyDataSign()
	{
		return MessageBodyDataSign;
	}
	public String getModeCode()
	{
		return ModeCode;
	}
	public String getOutDate()
	{
		return OutDate;
	}
	public byte[] getScrDouSk()
	{
		return ScrDouSk;
	}
	public void setScrDouSk(byte[] ScrDouSk)
	{
		this.ScrDouSk = ScrDouSk;
	}
	public void setOutDate(String OutDate)
	{
		this.OutDate = OutDate;
	}
	public void setModeCode(String ModeCode)
	{
		this.ModeCode = ModeCode;
	}
	public void setMessageHeadDataSign(byte[] MessageHeadDataSign)
	{
		this.MessageHeadDataSign = MessageHeadDataSign;
	}
	public void setMessageBodyDataSign(byte[] MessageBodyDataSign)
	{
		this.MessageBodyDataSign = MessageBodyDataSign;
	}
	public void setMessageCode(String MessageCode)
	{
		this.MessageCode = MessageCode;
	}
	public void setInDate(String InDate)
	{
		this.InDate = InDate;
	}
	public void setDouSk(String DouSk)
	{
		this.DouSk = DouSk;
	}
	public void setDigIdArch(String DigIdArch)
	{
		this.DigIdArch = DigIdArch;
	}
	public void setCreateDate(String createDate)
	{
		this.createDate = createDate;
	}
	public void setAdapterCode(String AdapterCode)
	{
		this.AdapterCode = AdapterCode;
	}
	/**
	 * The lowercase parameter name differs from the field, so the assignment reaches
	 * DescAdapterCode without a this prefix.
	 */
	public void setDescAdapterCode(String descAdapterCode)
	{
		DescAdapterCode = descAdapterCode;
	}
	/**
	 * The doubled get comes from the field name getDate, which holds an arrival time string.
	 */
	public String getGetDate() {
		return getDate;
	}
	public void setGetDate(String getDate) {
		this.getDate = getDate;
	}
	public void setInOutIndex(String inOutIndex)
	{
		this.inOutIndex = inOutIndex;
	}
	public String getInOutIndex()
	{
		return inOutIndex;
	}
	public String getMessageStatus()
	{
		return this.MessageStatus;
	}
	public void setMessageStatus(String MessageStatus)
	{
		this.MessageStatus = MessageStatus;
	}
	public int getBogCount()
	{
		return BogCount;
	}
	public void setBogCount(int bogCount)
	{
		BogCount = bogCount;
	}
	public String getInCode()
	{
		return InCode;
	}
	public void setInCode(String inCode)
	{
		InCode = inCode;
	}
	public ArrayList getTargetIP()
	{
		return targetIP;
	}
	public void setTargetIP(ArrayList targetIP)
	{
		this.targetIP = targetIP;
	}

}
