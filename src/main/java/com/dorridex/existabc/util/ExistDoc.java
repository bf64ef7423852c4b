/*
 * Serializable holder for an exchanged document and its metadata: header and body, packet count
 * and position, a temporary file name, signing and encryption settings, an event id and a list of
 * further MessageBody packets. Only the uuid is fixed at construction. Every other value is filled
 * in through setters and returned exactly as stored, with no checks.
 */
package com.dorridex.existabc.util;

import java.io.Serializable;
import java.util.ArrayList;

public class ExistDoc implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized forms readable while it stays unchanged; changing
     * it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7755760013374561287L;
    /**定义交换对象属性*/
    /**文档ID*/
	private String uuid;
	/**文档头*/
    private MessageHead head;
    /**文档体*/
    private MessageBody mess;
	/**文档总包数*/
	private int MsgTotalNum;
	/**文档序号*/
	private int MsgNoNum;
	/**临时文件名*/
	private String tempfile;
	/**签名算法*/
	private String signatureArithmetic;
	/**签名密钥*/
	private String signatureKey;
	/**加密算法*/
	private String encryptArithmetic;
	/**加密密钥*/
	private String key;
	/**唯一标识*/
	private String eventId;
	/**文档数据体列表*/
    private ArrayList DataList=new ArrayList();

    public ExistDoc(String uuid)
    {
        super();
        // uuid has no setter, so the value given here stays for the object's whole life.
        this.uuid=uuid;
    }

	/** 获取交换对象UUID*/
    public String getUuid(){
        return uuid;
    }
    public void setMessage(MessageBody mess)
    {
        this.mess=mess;
    }

    public MessageBody getMessage()
    {
        return this.mess;
    }

    public void setHead(MessageHead temp)
    {
        this.head=temp;
    }

    public MessageHead getHead(){
        return this.head;
    }

    //获得文档总包数
	public int getMsgTotalNum()
	{
		return this.MsgTotalNum;
	}
	//设置文档总包数
	public void setMsgTotalNum (int tempi)
	{
		this.MsgTotalNum=tempi;
	}
	//获得文档序号
	public int getMsgNoNum()
	{
		return this.MsgNoNum;
	}
	//设置文档序号
	public void setMsgNoNum (int tempi)
	{
		this.MsgNoNum=tempi;
	}
	//获得临时文件名
	public String getTempFile()
	{
		return this.tempfile;
	}
	//设置临时文件名
	public void setTempFile (String file)
	{
		this.tempfile=file;
	}
    /**增加一个文档数据包*/
    public void addData(MessageBody body){
        // Packets are kept in insertion order, and duplicates are allowed.
        DataList.add(body);
    }
    /**删除一个文档数据例*/
    public void removeData(MessageBody body){
        // ArrayList.remove(Object) removes the first element that equals body and does nothing
        // when none matches.
        DataList.remove(body);
    }
    public ArrayList getDataList(){
        // Returns the internal list itself, so changes made through it change this document.
        return DataList;
    }
    /**获得加密算法*/
    public String getEncryptArithmetic(){
        return encryptArithmetic;
    }
    /**设置加密算法*/
	public void setEncryptArithmetic(String encryptArithmetic)
	{
		this.encryptArithmetic=encryptArithmetic;
	}
	/**获得加密密钥*/
	public String getKey()
	{
		return this.key;
	}
	/**设置加密密钥*/
    public void setKey(String key)
    {
        this.key=key;
    }
    /**获得签名算法*/
	public String getSignatureArithmetic(){
        return this.signatureArithmetic;
    }
	/**设置签名算法*/
    public void setSignatureArithmetic(String signatureArithmetic){
        this.signatureArithmetic=signatureArithmetic;
    }
    /**获得签名密钥*/
    public String getSignatureKey(){
        return this.signatureKey;
    }
	/**设置签名密钥*/
    public void setSignatureKey(String signatureKey){
        this.signatureKey=signatureKey;
    }
    /**获取流水号*/
    public String getEventId(){
		return this.eventId;
	}
	/**设置流水号*/
	public void setEventId(String eventId){
		this.eventId=eventId;
	}

}
