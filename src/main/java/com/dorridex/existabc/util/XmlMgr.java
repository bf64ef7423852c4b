/*
 * Reads XML into DOM documents wrapped in XmlData and writes DOM documents out to files as
 * indented UTF-8 XML. The three FileToDoc overloads take a path, a stream or a byte array, and
 * StrToDoc encodes a string to bytes and hands it to the stream overload. Each parse first turns
 * off external entities and external DTD loading through disableExternalEntities. The writers
 * build or take a Document and push it through an identity Transformer to a file, and
 * CreateXmlFileForData also returns the new document so it can be filled and later written with
 * CreateXmlFile(String, XmlData). Every failure caught here is rethrown as a BaseException built
 * from an error-pool entry.
 */
package com.dorridex.existabc.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * xml的管理
 *
 */
public class XmlMgr
{
	/**
	 * The class has no fields, and each method creates its own factories on every call, so nothing
	 * carries over from one call to the next.
	 */
	public XmlMgr() {
	}

	/**
	 * 关闭外部实体和外部DTD的加载
	 *
	 * @param factory DocumentBuilderFactory
	 * @throws ParserConfigurationException
	 */
	private static void disableExternalEntities(DocumentBuilderFactory factory) throws ParserConfigurationException {
		// Each setFeature throws ParserConfigurationException if the parser does not know the
		// feature, and the callers turn that into a BaseException, so parsing fails rather than
		// going ahead with these loads left on.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// With this feature off, the external DTD named in a DOCTYPE is not fetched, even though
		// validation is already off.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	}

	/**
	 * 分析xml文档
	 *
	 * @param pathfile String
	 * @throws BaseException
	 * @return XmlData
	 */
	public XmlData FileToDoc(String pathfile) throws BaseException {
		// A null path throws NullPointerException here, outside the try, so it does not become a
		// BaseException; a missing or unreadable file surfaces instead as an IOException during
		// the parse.
		File f = new File(pathfile);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		Document doc = null;
		try {
			// Features are set before newDocumentBuilder because a builder takes the factory's
			// settings at the moment it is created.
			disableExternalEntities(factory);
			builder = factory.newDocumentBuilder();
			doc = builder.parse(f);
		}
		catch (IOException ex1) {
			// All three exception kinds map to the same error entry and the cause is not kept, so
			// a caller cannot tell a missing file from malformed XML by the exception alone.
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		catch (org.xml.sax.SAXException ex1) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		catch (ParserConfigurationException ex) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		return new XmlData(doc);
	}

	/**
	 * 把xml串转成xml文档结构
	 *
	 * @param xmlstr String
	 * @throws BaseException
	 * @return XmlData
	 */
	public XmlData StrToDoc(String xmlstr) throws BaseException {
		// A null xmlstr fails at getBytes with a NullPointerException rather than a BaseException.
		InputStream fi = null;
		// The parser reads bytes without an encoding declaration as UTF-8, the encoding this
		// class also writes, so the string is encoded as UTF-8 whatever the platform charset is.
		byte[] b = xmlstr.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		fi = new ByteArrayInputStream(b);
		// Delegating to the stream overload gives strings the same entity settings and error
		// mapping as files.
		return  FileToDoc(fi);
	}

	/**
	 * 分析xml文档
	 *
	 * @param input InputStream
	 * @throws BaseException
	 * @return XmlData
	 */
	public XmlData FileToDoc(java.io.InputStream input) throws BaseException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		Document doc = null;
		try {
			disableExternalEntities(factory);
			builder = factory.newDocumentBuilder();
			doc = builder.parse(input);
		}
		catch (IOException ex1) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		catch (org.xml.sax.SAXException ex1) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		catch (ParserConfigurationException ex) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		return new XmlData(doc);
	}

	/**
	 * 分析xml数据byte
	 *
	 * @param bytes byte[]
	 * @throws BaseException
	 * @return XmlData
	 */
	public XmlData FileToDoc(byte[] bytes) throws BaseException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		Document doc = null;
		try {
			disableExternalEntities(factory);
			builder = factory.newDocumentBuilder();
			// A null array makes the ByteArrayInputStream constructor throw a
			// NullPointerException, which none of these catches handle.
			doc = builder.parse(new ByteArrayInputStream(bytes));
		}
		catch (IOException ex1) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		catch (org.xml.sax.SAXException ex1) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		catch (ParserConfigurationException ex) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013001"));
		}
		return new XmlData(doc);
	}

	/**
	 * 创建一个xml文件
	 *
	 * @param pathfile String
	 * @param rootname String
	 * @throws BaseException
	 */
	public void CreateXmlFile(String pathfile, String rootname) throws BaseException
	{
		Document doc = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer = null;
		try {
			// Nothing is parsed in this method, so disableExternalEntities is not called.
			builder = factory.newDocumentBuilder();
			doc = builder.newDocument();
			// An invalid element name such as "a b" throws a DOMException, which is unchecked and
			// lands in the final Exception catch as Base013002.
			Element root = doc.createElement(rootname);
			doc.appendChild(root);
			transformer = tFactory.newTransformer();

			// getOutputProperties returns a copy, so these edits only take effect once the set is
			// passed back through setOutputProperties.
			Properties properties = transformer.getOutputProperties();
			properties.setProperty(OutputKeys.ENCODING, "UTF-8");
			properties.setProperty(OutputKeys.METHOD, "xml");
			properties.setProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperties(properties);

			DOMSource source = new DOMSource(doc);

			// Writing through a File replaces any existing file at pathfile; for rootname "list"
			// the file holds an XML declaration followed by an empty list element.
			StreamResult result = new StreamResult(new File(pathfile));
			transformer.transform(source, result);
		}
		catch (javax.xml.transform.TransformerConfigurationException ex) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}
		catch (javax.xml.transform.TransformerException ex1) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}
		catch (ParserConfigurationException ex2) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}catch (Exception ex3) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}
	}

	/**
	 * 创建根节点
	 *
	 * @param pathfile String
	 * @param rootname String
	 * @throws BaseException
	 * @return XmlData
	 */
	public XmlData CreateXmlFileForData(String pathfile, String rootname) throws BaseException
	{
		Document doc = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer = null;
		try {
			builder = factory.newDocumentBuilder();
			doc = builder.newDocument();
			// The document matches the one CreateXmlFile(String, String) writes, but it is also
			// returned wrapped, so later additions exist only in memory until written again with
			// CreateXmlFile(String, XmlData).
			Element root = doc.createElement(rootname);
			doc.appendChild(root);
			transformer = tFactory.newTransformer();

			Properties properties = transformer.getOutputProperties();
			properties.setProperty(OutputKeys.ENCODING, "UTF-8");
			properties.setProperty(OutputKeys.METHOD, "xml");
			properties.setProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperties(properties);

			DOMSource source = new DOMSource(doc);

			StreamResult result = new StreamResult(new File(pathfile));
			transformer.transform(source, result);
		}
		catch (javax.xml.transform.TransformerConfigurationException ex) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}
		catch (javax.xml.transform.TransformerException ex1) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}
		catch (ParserConfigurationException ex2) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}catch (Exception ex3) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}
		return new XmlData(doc);
	}

	/**
	 * 要写到文件的xmlData
	 *
	 * @param data XmlData
	 * @param pathfile String
	 * @throws BaseException
	 */
	public void CreateXmlFile(String pathfile, XmlData data) throws BaseException
	{
		Document doc = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer = null;
		try {
			builder = factory.newDocumentBuilder();
			// The caller's document is handed to the transformer directly, and a null data fails
			// here with a NullPointerException that the final catch reports as Base013002.
			doc = data.getDoc();
			transformer = tFactory.newTransformer();
			Properties properties = transformer.getOutputProperties();
			properties.setProperty(OutputKeys.ENCODING, "UTF-8");
			properties.setProperty(OutputKeys.METHOD, "xml");
			properties.setProperty(OutputKeys.INDENT, "yes");
			// Only this writer sets STANDALONE, so its declaration carries standalone="yes" while
			// the other two leave the transformer's default.
			properties.setProperty(OutputKeys.STANDALONE,"yes");
			transformer.setOutputProperties(properties);
			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(new File(pathfile));
			transformer.transform(source, result);
		}
		catch (javax.xml.transform.TransformerConfigurationException ex) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}
		catch (javax.xml.transform.TransformerException ex1) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}
		catch (ParserConfigurationException ex2) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}catch (Exception ex3) {
			throw new BaseException(BaseErrorPool.getErrorInfo("Base013002"));
		}

	}

	/**
	 * Shows the intended sequence: build a document in memory, write it to a file, parse the file
	 * back, then edit the parsed document; only BaseException is caught, so any unchecked
	 * exception ends the run.
	 */
	public static void main(String[] args) {
		XmlMgr xmlmgr = new XmlMgr();
		try {
			//创建一个xml对像
			XmlData data = new XmlData("适配器列表");
			//创建一个子节点
			XmlElement ele = data.createElement("适配器", "编号", "001");
			//创建一个子节点的子节点
			XmlElement ele1 = data.createElement("名称", "工商局");
			// Element names and values here are plain demo content for the written file.
			XmlElement ele2 = data.createElement("类别", "p");
			XmlElement ele3 = data.createElement("开始","yy");
			ele.appendChild(ele1);
			ele.appendChild(ele2);
			//向根节点里面加子节点
			data.addElement(ele);
			data.addElement(ele3);
			XmlElement kele = data.createElement("适配器", "编号", "002");
			XmlElement kele1 = data.createElement("名称", "税务局");
			XmlElement kele2 = data.createElement("类别", "c");
			kele.appendChild(kele1);
			kele.appendChild(kele2);
			data.addElement(kele);
			/*把处理过的data写到一个文件内,此做法适用于处理过的data还要写入文件
			如果处理过的data不需要再写到文件可直接进行节点的处理*/
			xmlmgr.CreateXmlFile("d:\\适配器列表.xml", data);
			// FileToDoc builds a new Document from the file, so rootdata is separate from data and
			// the edits below do not touch data.
			XmlData rootdata = xmlmgr.FileToDoc("d:\\适配器列表.xml");
			//取得根节点
			XmlElement rootele = rootdata.getRootElement();
			//取得指定节点的集合
			ArrayList list = rootele.getNodeList("开始");
			//取得集合中第一个节点的对像
			XmlElement srcid_ele = (XmlElement) list.get(0);
			//设置节点的值如 <开始>yy</开始> 变成 <开始>xxx</开始>
			srcid_ele.setTextValue("xxx",rootdata);
			//下面是在根节点上面增加一个子节点
			XmlElement eee = rootdata.createElement("适配器", "编号", "003");
			XmlElement eee1 = rootdata.createElement("名称", "工商局");
			XmlElement eee2 = rootdata.createElement("类别", "p");
			eee.appendChild(eee1);
			eee.appendChild(eee2);
			// If getNodeList above returned an empty list, list.get(0) would already have thrown
			// an IndexOutOfBoundsException, which the catch below does not handle.
			rootele.appendChild(eee);
		}
		catch (BaseException ex) {
			ex.printStackTrace();
		}

	}

}
