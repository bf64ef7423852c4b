package com.dorridex.existabc.util;

/**
 * <p>Description: 实现一个ERROR的基础类</p>
 * */
public class ErrorInfo {
	/**
	 * Fields are set only in the constructor and never changed, so one instance can be shared, as
	 * BaseErrorPool does.
	 */
	private String ErrorCode;
	private String ErrorName;
	private String ErrorInfo;
	public ErrorInfo(String code, String name, String info){
		ErrorCode = code;
		ErrorName = name;
		ErrorInfo = info;
	}
	/** 
	 * @Description: 得到错误码
	 * @return String ErrorCode
	 */
	public String getErrorCode(){
		return ErrorCode;
	}
	/** 
	 * @Description: 得到错误名称 
	 * @return String ErrorName
	 */
	public String getErrorName(){
		return ErrorName;
	}
	/** 
	 * @Description: 得到错误描述
	 * @return String ErrorInfo
	 */
	public String getErrorInfo(){
		return ErrorInfo;
	}
}
