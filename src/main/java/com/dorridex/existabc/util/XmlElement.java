package com.dorridex.existabc.util;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * XML的节点，元素
 */
public class XmlElement
{
	private Element ele = null;
	private String xpath="";
	public XmlElement(Element element)
	{
		ele = element;
	}

	/**
	 * Leaves ele null, so every method that touches the element throws NullPointerException.
	 */
	public XmlElement(String xpath)
	{
		this.xpath=xpath;
	}

	/**
	 * 设置属性
	 * @param attrname String 属性名称
	 * @param attrvalue String 属性值
	 */
	public void setAttribute(String attrname, String attrvalue)
	{
		ele.setAttribute(attrname, attrvalue);
	}

	public void removeAttribure(String attrname)
	{
		ele.removeAttribute(attrname);
	}

	/**
	 * 设置节点文本值
	 * @param attrvalue Text
	 */
	protected void setTextValue(Text attrvalue)
	{
		ele.appendChild(attrvalue); //创建元素节点值
	}
	
	public void setTextValue(String attrvalue,XmlData data)
	{
		try
		{
			// Reuses the first child as the text node; if that child is not Text, a new text node
			// is appended.
			Text tt = ele.getFirstChild() instanceof Text ? (Text) ele.getFirstChild() : null;
			if (tt == null)
				tt = data.getDoc().createTextNode(attrvalue);
			else
				tt.setNodeValue(attrvalue);
			// Appending a node that is already a child moves it to the end.
			ele.appendChild(tt); //创建元素节点值
		}
		catch(Exception ee){}
	}
	public Element getElement()
	{
		return ele;
	}

	/**
	 * 填加子节点
	 * @param element XmlElement
	 */
	public void appendChild(XmlElement element)
	{
		ele.appendChild(element.getElement());
	}

	/**
	 * 删除指定名称的节点
	 * @param nodename String
	 */
	public void removeChild(String nodename)
	{
		NodeList list = ele.getChildNodes();
		System.out.println(list.getLength()+ele.getNodeName());
		for (int i = 0; i < list.getLength(); i++)
		{
			Node el = list.item(i);
			if (el.getNodeName().equals(nodename))
			{
				ele.removeChild(el);
				// 列表是实时的,删除后下一个节点移到当前位置
				i--;
			}
		}
	}

	/**
	 * 删除指定的节点
	 * @param node XmlElement
	 */
	public void removeChild(XmlElement node)
	{
		ele.removeChild(node.ele);
	}

	/** 获取节点列表
	 * @param name String 节点名称
	 * @return ArrayList
	 */
	public ArrayList getNodeList(String name)
	{
		ArrayList list = new ArrayList();
		// Searches all descendants, not only direct children, in document order.
		NodeList ls = ele.getElementsByTagName(name);
		for (int i = 0; i < ls.getLength(); i++)
		{
			Element el = (Element) ls.item(i);
			XmlElement xmle = new XmlElement(el);
			list.add(xmle);
		}
		return list;
	}

	/**
	 * 获取xlm文件下的所有节点
	* @param data 已打开的xml文件
	*/
	public void getAll(XmlData data)
	{
		// Lists every element in the whole document, not just those under this node.
		NodeList list = data.getDoc().getElementsByTagName("*");
		for (int i = 0; i < list.getLength(); i++)
		{
			Element element = (Element) list.item(i);
			System.out.println(element.getTagName());
		}
	}

	/** 节点名称*/
	public String getElename()
	{
		return ele.getNodeName();
	}

	/**  获取对应属性值
	 * @param name String */
	public String getEleAttrValue(String name)
	{
		return ele.getAttribute(name);
	}

	/**获取对应节点值*/
	public String getTextValue()
	{
		String textvalue = "";
		// Looks for descendants with this element's own tag name. If there is exactly one, its
		// text is used; otherwise the first child's text is used, or "" when it is not text.
		NodeList names = ele.getElementsByTagName(ele.getNodeName());
		if (names.getLength() == 1)
		{
			Element e = (Element) names.item(0);
			Text t = (Text) e.getFirstChild();
			textvalue = t.getNodeValue();
		}
		else
		{
			Text t = ele.getFirstChild() instanceof Text ? (Text) ele.getFirstChild() : null;
			if (t != null)
			{
				textvalue = t.getNodeValue();
			}
		}
		return textvalue;
	}


}
