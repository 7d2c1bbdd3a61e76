/*
 * Stand-in for the host's integration call client (com.newgen.callClient.CallHandler) and the core
 * banking host behind it, neither of which is available outside the host. It answers a request
 * with the file <ngMethod>.xml from the folder named by the system property callhandler.replies
 * (default stubs/replies), and with "" (no answer) when there is no such file.
 */
package com.newgen.callClient;

import com.newgen.formApplet.XMLParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CallHandler {

	public static String executeIntegrationCall(String requestXml) {
		String method = new XMLParser(requestXml).getValueOf("ngMethod");
		Path reply = Paths.get(System.getProperty("callhandler.replies", "stubs/replies"), method + ".xml");
		if (!Files.isRegularFile(reply)) {
			return "";
		}
		try {
			return new String(Files.readAllBytes(reply), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
