/*
 * Static string helpers: null-to-empty conversion for strings and java.sql.Date, zero padding of
 * integers, an ASCII letter-or-digit check and a replace-all loop. None of them keeps state.
 */
package com.dorridex.existabc.util;

import java.io.IOException;
import java.sql.Date;

public class StrMgr
{
	public StrMgr()
	{

	}
	/**
	 * 	作为该类的一个静态公用方法
		作用：将null字符串替换成空串
		@param ss:字符串
		@return String 将null替换后的字符串
	*/
	public static String nulltokong(String ss)
	{
		if (ss==null)
			return "";
		// The literal text "null" is treated like a null reference, so both come back as "".
		if (ss.equals("null"))
			return "";
		return ss;
	}
	/**
	 * 	作为该类的一个静态公用方法
		作用：将null日期替换成空串
		@param dd:日期
		@return String 将null替换后的字符串
	*/
	public static String nulltokong(Date dd)
	{
		if (dd==null)
			return "";
		return dd.toString();
	}
	/**
	 * 	作为该类的一个静态公用方法
		作用：将null日期替换成空串,同时只截取指定长度字符串
		@param dd:日期截取成指定长度的字符串
		@return String 将null替换后的字符串
	*/
	public static String nulltokong(Date dd,int len)
	{
		try
		{
			if (dd==null)
				return "";
			// len 4 keeps the year of the yyyy-mm-dd form; a negative len or one over 10 makes
			// substring throw, and the catch turns that into "".
			return dd.toString().substring(0,len);
		}
		catch(Exception ee)
		{
			return "";
		}
	}
	/**
	 * 返回一个固定长度的字符串
	 * */
	public static String addZero(int weishu,int num) 
	{
		String BH = "";
		// Pads on the left only: addZero(5,42) prepends three zeros to give "00042", while
		// addZero(2,123) returns "123" untruncated.
		int len = Integer.toString(num).length();
		if(len>=weishu)
			return Integer.toString(num);
		else
		{
			int j = weishu - len;
			for (int i=0;i<j;i++)
			{
				BH = "0"+BH;
			}
			BH = BH + Integer.toString(num);
		}
		return BH;
	}

	/**
	* checkIDpass 方法
	* 作为该类的一个静态公用方法
	* 作用：判断字符串是否是字母和数字
	* @param cID String 字符串
  * @return boolean true:字符串是字母和数字
	**/
	public static boolean checkIDpass(String cID) throws IOException
	{
		String svalid,slow,sup;
		svalid="0123456789";
		slow="abcdefghijklmnopqrstuvwxyz";
		sup="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		int il=cID.length();
		String ip;
		for (int i=0;i<il;i++)
		{
			// Each one-character substring must occur in one of the three ASCII tables, or false
			// is returned at once; an empty string returns true, and a null cID throws
			// NullPointerException.
			ip=cID.substring(i,i+1);
			int v_i = svalid.indexOf(ip);
			int v_j = slow.indexOf(ip);
			int v_k = sup.indexOf(ip);
			if (v_i==-1 && v_j==-1 && v_k==-1)
			{
				return false;
			}
		}
		return true;
	}
	/**
	 * 作为该类的一个静态公用方法
	 *作用：替换字符串
	 *Str:待替换的字符串
	 *Sou:待替换的掉的字符串
	 *Des:替换成该字符串
	 * */
	public static String  replaceString(String Str,String Sou,String Des)
	{
		String compString	="";
	    if(Str == null)
		{
		   Str = "";
		   compString = Str;
		}
		else 
		{
		 	compString = Str;
		}
		int Start   = 0;    
		int end   = Str.length();   
		while (Start < end)  
		{   
			// The search resumes after the inserted Des, so text brought in by Des is not replaced
			// again: replacing "a" by "aa" in "aba" gives "aaba", then "aabaa", and stops.
			int endIndex=Str.indexOf(Sou, Start);   
			if (endIndex >= 0) 
			{   
				int startIndex = endIndex + Sou.length();   
				String Start_str   = Str.substring(0 , endIndex);
				if(Start_str == null)
				   Start_str = "";  
				String End_str = Str.substring(startIndex , Str.length());        
				if(End_str == null)
					End_str = "";  
			    compString  =Start_str + Des + End_str;  
				Str         =compString;  
				Start       =endIndex + Des.length();   
				end         =compString.length();
			} 
			else	Start=end;   
		}	
	  	return compString;
	}

}
