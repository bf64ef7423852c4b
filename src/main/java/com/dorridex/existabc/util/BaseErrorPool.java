/*
 * Static lookup from error-code strings to ErrorInfo objects, filled once when the class loads,
 * with two codes that cover finding or creating XML files.
 */
package com.dorridex.existabc.util;

import java.util.HashMap;

/**
 * <p>Description: 实现一个ERROR的存储对象</p>
 * */
public class BaseErrorPool{
	private static HashMap errorMap = new HashMap();
	static{
		errorMap.put("Base013001", new ErrorInfo("Base013001","xml文件未发现或不合法","在指定的路径下未能找到相应的xml文件或者xml文件非法"));
		errorMap.put("Base013002", new ErrorInfo("Base013002","xml文件创建失败","异常发生，生成文件失败"));
	}
	/** 
	 * @Description: 通过errCode得到相应的ERROR OBJECT
	 * @param errorCode
	 * @return ErrorInfo object
	 */
	public static ErrorInfo getErrorInfo(Object errorCode){
		// A code that was never registered gives null, since HashMap.get returns null for an
		// absent key.
		return (ErrorInfo)errorMap.get(errorCode);
	}
}
