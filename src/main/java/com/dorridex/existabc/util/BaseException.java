/*
 * Concrete AbstractException that also keeps its own reference to the ErrorInfo; getCode simply
 * defers to the superclass.
 */
package com.dorridex.existabc.util;

/**
 * <p>Description: 实现一个基础的ERROR对象</p>
 * */
public class BaseException extends AbstractException{
	private ErrorInfo info;
	public BaseException(ErrorInfo message) {
		super(message);
		info = message;
	}
	public String getCode(){
		return super.getCode();
	}
	public void LogDebug(){
		
	}
}
