/*
 * Checked exception base that keeps the ErrorInfo it was built from; its message joins code, name
 * and description with no separator, and getCode returns the stored code.
 */
package com.dorridex.existabc.util;

/**
 * <p>Description: 将所有的ERROR基类抽象成一个抽象CLASS</p>
 * */
public abstract class AbstractException extends Exception {
	private ErrorInfo info;
	public AbstractException(ErrorInfo message) {
		super(message.getErrorCode() + message.getErrorName() + message.getErrorInfo());
		info = message;
	}
	/** 
	 * @Description: 得到错误码
	 * @return String ErrorCode
	 */
	public String getCode(){
		return info.getErrorCode();
	}
}
