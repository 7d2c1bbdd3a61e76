package com.pritelor.femijose;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Points the CallHandler stand-in at a temporary folder of replies, one per test.
 */
public abstract class ReplyTestBase {

	@Rule
	public TemporaryFolder replies = new TemporaryFolder();

	protected API api = new API();
	protected Map<String, String> wiData = map("wiName", "AO-0000042-PRC", "processName", "AO");

	@Before
	public void pointStandInAtReplies() {
		System.setProperty("callhandler.replies", replies.getRoot().getPath());
	}

	@After
	public void clearReplies() {
		System.clearProperty("callhandler.replies");
	}

	/** Writes the host's reply for requests whose ngMethod is the given one. */
	protected void reply(String ngMethod, String xml) throws IOException {
		Files.write(replies.getRoot().toPath().resolve(ngMethod + ".xml"), xml.getBytes(StandardCharsets.UTF_8));
	}

	protected static Map<String, String> map(String... keysAndValues) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
