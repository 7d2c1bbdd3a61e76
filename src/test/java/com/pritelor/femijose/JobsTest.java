package com.pritelor.femijose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * One test a job of API, through the CallHandler stand-in and a reply written for the test.
 */
public class JobsTest extends ReplyTestBase {

	@Test
	public void fetchSBAAccountDetails() throws Exception {
		reply("FetchSBAccountDetails", "<message><MainCode>0</MainCode>"
				+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
				+ "<CustId><CustId>R000000777</CustId></CustId><AcctName>ADA OKAFOR</AcctName>"
				+ "<SBAcctInq_CustomData><ACCTSTATUS>A</ACCTSTATUS></SBAcctInq_CustomData></message>");

		List<Map<String, String>> result = api.fetchSBAAccountDetails(wiData, "0123456789");

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("R000000777", result.get(1).get("CustId"));
		assertEquals("ADA OKAFOR", result.get(1).get("ACCOUNTNAME"));
		assertEquals("A", result.get(1).get("ACCOUNTSTATUS"));
		assertTrue(api.requestXML.contains("<AcctId>0123456789</AcctId>"));
	}
}
