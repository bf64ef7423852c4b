/*
 * Wraps a DOM Document, either given or built new with one root element, and makes XmlElement
 * wrappers for elements created in it. Elements from createElement stay detached until addElement
 * puts them under the root or an XmlElement appends them.
 */
package com.dorridex.existabc.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class XmlData
{
	private Document doc;//文档对象

	public Document getDoc() {
		return doc;
	}

	/**
	 * 读入已存在的XML文档
	 */
	public XmlData(Document doc)
	{
		this.doc = doc;
	}
	/*
	 * 	DocumentBuilderFactory:它可以根据xml文档产生对应的dom树
	 * 	DocumentBuilder:dom树对应的java类
	 */
	public XmlData(String rootname)
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		// If building fails the exception is swallowed and doc stays null, so the later methods
		// that use doc throw NullPointerException.
		try
		{
			builder = factory.newDocumentBuilder();//取得DOM Document对象
			doc = builder.newDocument();//创建崭新的DOM结构
			Element root = doc.createElement(rootname);
			doc.appendChild(root);
		}
		catch (Exception e){}
	}

	/*增加Root(根元素)属性  */
	public void setRootValue(String attrname, String attrvalue)
	{
		Element root = doc.getDocumentElement();
		root.setAttribute(attrname, attrvalue);
	}

	/*新增元素  */
	public XmlElement createElement(String elename)
	{
		// Passes a null name and value, so the three-argument overload sets no attribute.
		return createElement(elename, null, null);
	}

	/*XML的节点，元素的一些属性  */
	public XmlElement createElement(String elename, String attrname,
			String attrvalue)
	{
		XmlElement xmle = new XmlElement(doc.createElement(elename));
		if (attrname != null && attrvalue != null)
		{
			xmle.setAttribute(attrname, attrvalue);
		}
		return xmle;
	}

	/*创建文本节点（Text Node）,并为节点赋值 */
	public XmlElement createElement(String elename, String textvalue)
	{
		XmlElement xmle = new XmlElement(doc.createElement(elename));
		// With a null textvalue the element is left empty; otherwise a single Text child holds the
		// value.
		if (textvalue != null)
		{
			Text tt = doc.createTextNode(textvalue);
			xmle.setTextValue(tt); //创建元素节点值
		}
		return xmle;
	}

	/*加入元素  */
	public void addElement(XmlElement xmle)
	{
		doc.getDocumentElement().appendChild(xmle.getElement()); //将元素节点追加到文档根节点
	}

	/*获取根节点  */
	public XmlElement getRootElement()
	{
		return new XmlElement(doc.getDocumentElement());
	}

}
