/*
 * Serializable list of MessageBody packets, together with a main method that puts a HashMap into a
 * MessageBody as bytes and reads it back through ExistDocMgr's conversions.
 */
package com.dorridex.existabc.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ExistResult implements Serializable {
	/**文档数据体列表*/
	private ArrayList DataList=new ArrayList();

	/**增加一个文档数据包*/
    public void addData(MessageBody body){
        DataList.add(body);
    }
    /**删除一个文档数据例*/
    public void removeData(MessageBody body){
        DataList.remove(body);
    }
    public ArrayList getDataList(){
        // Returns the internal list itself, not a copy.
        return DataList;
    }



    public static void main(String arg[]){
    	//for Object
        ExistResult rs = new ExistResult();
        //传递一个HashMap
        HashMap ht = new HashMap();
        ht.put("pp","dddd");
        MessageBody body = new MessageBody("Hello","Hello",ExistDocMgr.ObjectToByte(ht));
        //放入rs中
        rs.addData(body);
        //取出来
        MessageBody rbody = (MessageBody)rs.getDataList().get(0);
        // The cast to HashMap holds here only because the bytes were produced from a HashMap
        // above.
        System.out.println(((HashMap)ExistDocMgr.ByteToObject(rbody.getBytes())).get("pp"));
    }
}
