/*
 * Exercises XmlMgr with its XmlData and XmlElement wrappers: building a tree, saving it to a
 * temporary file and reading it back, editing text, removing children, loading from a string or
 * UTF-8 bytes, and the error codes thrown for a missing file, malformed text and a bad element
 * name.
 */
package com.dorridex.existabc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlMgrTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private XmlMgr mgr = new XmlMgr();

	private String path(String name)
	{
		return new File(folder.getRoot(), name).getPath();
	}

	@Test
	public void buildSaveLoadAndEdit() throws Exception
	{
		XmlData data = new XmlData("适配器列表");
		data.setRootValue("版本", "1");
		// The three-argument createElement gives the element an attribute, read back below with
		// getEleAttrValue; the two-argument form gives it text.
		XmlElement ele = data.createElement("适配器", "编号", "001");
		ele.appendChild(data.createElement("名称", "工商局"));
		ele.appendChild(data.createElement("名称", "税务局"));
		ele.appendChild(data.createElement("类别", "p"));
		data.addElement(ele);
		data.addElement(data.createElement("开始", "yy"));
		mgr.CreateXmlFile(path("a.xml"), data);

		XmlData loaded = mgr.FileToDoc(path("a.xml"));
		XmlElement root = loaded.getRootElement();
		assertEquals("1", root.getEleAttrValue("版本"));
		// getNodeList keeps document order, so index 1 of 名称 is the second one appended.
		XmlElement adapter = (XmlElement) root.getNodeList("适配器").get(0);
		assertEquals("001", adapter.getEleAttrValue("编号"));
		assertEquals("税务局", ((XmlElement) adapter.getNodeList("名称").get(1)).getTextValue());
		XmlElement start = (XmlElement) root.getNodeList("开始").get(0);
		start.setTextValue("xxx", loaded);
		assertEquals("xxx", start.getTextValue());

		// 相邻的同名节点都要删除
		ele.removeChild("名称");
		assertEquals(0, ele.getNodeList("名称").size());
		assertEquals(1, ele.getNodeList("类别").size());
	}

	@Test
	public void otherEntryPoints() throws Exception
	{
		// With a plain name the file holds only an empty root element of that name.
		mgr.CreateXmlFile(path("b.xml"), "根");
		XmlElement root = mgr.FileToDoc(path("b.xml")).getRootElement();
		assertEquals("根", root.getElename());
		assertFalse(root.getElement().hasChildNodes());

		// CreateXmlFileForData both writes the file and returns the new document.
		assertEquals("root2", mgr.CreateXmlFileForData(path("c.xml"), "root2").getRootElement().getElename());
		assertEquals("root2", mgr.FileToDoc(path("c.xml")).getRootElement().getElename());

		XmlElement b = (XmlElement) mgr.StrToDoc("<a><b>适配器</b></a>").getRootElement().getNodeList("b").get(0);
		assertEquals("适配器", b.getTextValue());
		// The byte array is UTF-8, so the non-ASCII root name must decode intact.
		assertEquals("名称", mgr.FileToDoc("<名称/>".getBytes("UTF-8")).getRootElement().getElename());
	}

	@Test
	public void errorCodes() throws Exception
	{
		// Base013001 covers read and parse failures, both a missing file and unbalanced tags;
		// Base013002 covers write failures, here a root name that starts with a digit and holds a
		// space, which XML forbids.
		assertEquals("Base013001", assertThrows(BaseException.class, () -> mgr.FileToDoc(path("none.xml"))).getCode());
		assertEquals("Base013001", assertThrows(BaseException.class, () -> mgr.StrToDoc("<a><b></a>")).getCode());
		assertEquals("Base013002", assertThrows(BaseException.class, () -> mgr.CreateXmlFile(path("d.xml"), "1 bad")).getCode());
	}
}
