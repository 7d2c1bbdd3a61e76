package com.pritelor.femijose;

import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads records out of response XML. Names are taken as written, prefixes included, and a response
 * that is not well-formed throws an unchecked exception.
 */
public class ParseXML {

	/**
	 * One map per element named tag, in document order, holding every leaf element inside it as
	 * name -> text; where a name repeats inside one element the first stays. An element with no
	 * child elements holds its own name -> text. An element with no text at all gives an empty map.
	 */
	public Set<Map<String, String>> getXMLData(String xml, String tag) {
		Set<Map<String, String>> records = new LinkedHashSet<Map<String, String>>();
		NodeList elements = parse(xml).getElementsByTagName(tag);
		for (int i = 0; i < elements.getLength(); i++) {
			Map<String, String> record = new HashMap<String, String>();
			if (!elements.item(i).getTextContent().trim().isEmpty()) {
				addLeaves((Element) elements.item(i), record);
			}
			records.add(record);
		}
		return records;
	}

	/**
	 * The text of the first element named tag, or null when there is none.
	 */
	public String getTagValue(String xml, String tag) {
		Node element = parse(xml).getElementsByTagName(tag).item(0);
		return element == null ? null : element.getTextContent();
	}

	private void addLeaves(Element element, Map<String, String> record) {
		boolean leaf = true;
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				leaf = false;
				addLeaves((Element) child, record);
			}
		}
		if (leaf && !record.containsKey(element.getTagName())) {
			record.put(element.getTagName(), element.getTextContent());
		}
	}

	private Document parse(String xml) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}
}
