/*
 * Stand-in for the host's XML parser (com.newgen.formApplet.XMLParser), which is not available
 * outside the host. Only the members this library calls are here.
 */
package com.newgen.formApplet;

public class XMLParser {

	private String inputXML = "";

	public XMLParser() {
	}

	public XMLParser(String xml) {
		setInputXML(xml);
	}

	public void setInputXML(String xml) {
		inputXML = xml;
	}

	/**
	 * The text between the first <tag> and the next </tag> of the input, "" when there is none.
	 */
	public String getValueOf(String tag) {
		int start = inputXML.indexOf("<" + tag + ">");
		if (start < 0) {
			return "";
		}
		start += tag.length() + 2;
		int end = inputXML.indexOf("</" + tag + ">", start);
		if (end < 0) {
			return "";
		}
		return inputXML.substring(start, end);
	}
}
