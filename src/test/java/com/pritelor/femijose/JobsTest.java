/*
 * Checks each API job end to end: a test writes the reply for the job's ngMethod, calls the job
 * with ReplyTestBase's work-item data, then checks the first result map's Status, chosen keys of
 * the second map and text in api.requestXML, the request the job built. Jobs returning a list of
 * lists are checked one level deeper. The last test switches API to Test mode and checks every job
 * succeeds on TestResponse's canned replies.
 */
package com.pritelor.femijose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * One test a job of API, through the CallHandler stand-in and a reply written for the test.
 */
public class JobsTest extends ReplyTestBase {

	@Test
	public void fetchSBAAccountDetails() throws Exception {
		// This inline reply puts CustId and AcctName directly under message rather than inside
		// SBAcctInqRs, and the job is still expected to find them, with AcctName read back as
		// ACCOUNTNAME and ACCTSTATUS as ACCOUNTSTATUS.
		reply("FetchSBAccountDetails", "<message><MainCode>0</MainCode>"
				+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
				+ "<CustId><CustId>R000000777</CustId></CustId><AcctName>ADA OKAFOR</AcctName>"
				+ "<SBAcctInq_CustomData><ACCTSTATUS>A</ACCTSTATUS></SBAcctInq_CustomData></message>");

		List<Map<String, String>> result = api.fetchSBAAccountDetails(wiData, "0123456789");

		// Index 0 holds the call's outcome and index 1 the record; if no record came back, get(1)
		// throws instead of failing an assertion.
		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("R000000777", result.get(1).get("CustId"));
		assertEquals("ADA OKAFOR", result.get(1).get("ACCOUNTNAME"));
		assertEquals("A", result.get(1).get("ACCOUNTSTATUS"));
		// The account number must appear verbatim as the request's AcctId.
		assertTrue(api.requestXML.contains("<AcctId>0123456789</AcctId>"));
	}

	@Test
	public void fetchODAAccountDetails() throws Exception {
		reply("FetchODAccountDetails", TestResponse.fetchODAAccountDetails);

		List<Map<String, String>> result = api.fetchODAAccountDetails(wiData, "0123456789");

		assertEquals("Success", result.get(0).get("Status"));
		// This job's key is CustID with a capital D, unlike CustId for the savings and current
		// jobs.
		assertEquals("R000000001", result.get(1).get("CustID"));
		assertEquals("OVERDRAFT", result.get(1).get("SCHEMEDESC"));
		assertTrue(api.requestXML.contains("<AcctId>0123456789</AcctId>"));
	}

	@Test
	public void fetchCAAAccountDetails() throws Exception {
		reply("FetchCAAccountDetails", TestResponse.fetchCAAAccountDetails);

		List<Map<String, String>> result = api.fetchCAAAccountDetails(wiData, "0123456789");

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("R000000001", result.get(1).get("CustId"));
		assertEquals("TEST CUSTOMER", result.get(1).get("ACCOUNTNAME"));
		assertTrue(api.requestXML.contains("<AcctId>0123456789</AcctId>"));
	}

	@Test
	public void dedupeCheck() throws Exception {
		reply("DedupeCheck", TestResponse.dedupeCheck);

		List<List<Map<String, String>>> result = api.dedupeCheck(wiData, personData());

		assertEquals("Success", result.get(0).get(0).get("Status"));
		// A match in the reply makes the check's own status Fail while the call's Status stays
		// Success; the negative and blacklist tests follow the same pattern.
		assertEquals("Fail", result.get(0).get(1).get("DEDUPESTATUS"));
		// The second list holds the host's matched records, one map each.
		assertEquals("R000000001", result.get(1).get(0).get("CustId"));
		// personData gives the birth date as dd/MM/yyyy; the request must carry it as
		// yyyy-MM-dd'T'HH:mm:ss.SSS with a zero time.
		assertTrue(api.requestXML.contains("<BirthDt>1990-05-17T00:00:00.000</BirthDt>"));
	}

	@Test
	public void negativeCheck() throws Exception {
		reply("NegativeCheck", TestResponse.negativeCheck);

		List<List<Map<String, String>>> result = api.negativeCheck(wiData, personData());

		assertEquals("Success", result.get(0).get(0).get("Status"));
		assertEquals("Fail", result.get(0).get(1).get("NEGATIVECHECKSTATUS"));
		assertEquals("TEST", result.get(1).get(0).get("firstName"));
		assertTrue(api.requestXML.contains("<firstName>Ada</firstName>"));
	}

	@Test
	public void blacklistCheck() throws Exception {
		reply("BlacklistCheck", TestResponse.blacklistCheck);

		List<List<Map<String, String>>> result = api.blacklistCheck(wiData, personData());

		assertEquals("Success", result.get(0).get(0).get("Status"));
		assertEquals("Fail", result.get(0).get(1).get("BLACKLISTCHECKSTATUS"));
		assertEquals("CUSTOMER", result.get(1).get(0).get("LastName"));
		assertTrue(api.requestXML.contains("<LastName>Okafor</LastName>"));
	}

	@Test
	public void generateCIF() throws Exception {
		reply("CreateRetailCustomer", TestResponse.generateCIF);

		Map<String, String> data = cifData();
		// cifData returns a new map on each call, so this markup-laden address affects only this
		// test.
		data.put("AddrLine1", "Block <5> & 6 Allen Avenue");
		List<Map<String, String>> result = api.generateCIF(wiData, data);

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("R000000001", result.get(1).get("CIFID"));
		assertTrue(api.requestXML.contains("<DateOfBirth>1990-05-17T00:00:00.000</DateOfBirth>"));
		// Each of <, > and & becomes a numeric reference to its code point, as commons.unicode
		// writes it: < is 60, > is 62 and & is 38.
		assertTrue(api.requestXML.contains("<AddrLine1>Block &#60;5&#62; &#38; 6 Allen Avenue</AddrLine1>"));
	}

	@Test
	public void verifyCIF() throws Exception {
		reply("VerifyCustomerCreation", TestResponse.verifyCIF);

		List<Map<String, String>> result = api.verifyCIF(wiData, "R000000777");

		assertEquals("Success", result.get(0).get("Status"));
		// The reply has no date, so only the presence of START_DATE is checked.
		assertNotNull(result.get(1).get("START_DATE"));
		assertTrue(api.requestXML.contains("<cifId>R000000777</cifId>"));
	}

	@Test
	public void generateCORPCIF() throws Exception {
		reply("CreateCorporateCustomer", TestResponse.generateCORPCIF);

		List<Map<String, String>> result = api.generateCORPCIF(wiData, corpCifData());

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("C000000001", result.get(1).get("CIFID"));
		assertTrue(api.requestXML.contains("<date_of_incorporation>2001-03-09T00:00:00.000</date_of_incorporation>"));
		// short_name is the corporate name cut to its first 10 characters, as commons.shrtName
		// does, which here ends mid-word.
		assertTrue(api.requestXML.contains("<short_name>Okafor Hol</short_name>"));
	}

	@Test
	public void verifyCORPCIF() throws Exception {
		reply("VerifyCustomerCreation", TestResponse.verifyCORPCIF);

		List<Map<String, String>> result = api.verifyCORPCIF(wiData, "C000000777");

		assertEquals("Success", result.get(0).get("Status"));
		// The corporate verify result uses the key START DATE with a space, not the retail
		// START_DATE.
		assertNotNull(result.get(1).get("START DATE"));
		assertTrue(api.requestXML.contains("<cifId>C000000777</cifId>"));
	}

	@Test
	public void mapCIFToCORE() throws Exception {
		reply("MapCifToCore", TestResponse.mapCIFToCORE);

		List<Map<String, String>> result = api.mapCIFToCORE(wiData, "R000000777");

		assertEquals("Success", result.get(0).get("Status"));
		// This job's verdict is the first map's Description; no record map is checked.
		assertEquals("CIF ID linked to core successfully", result.get(0).get("Description"));
		assertTrue(api.requestXML.contains("<cifId>R000000777</cifId>"));
	}

	@Test
	public void associationCurrToCorpCIF() throws Exception {
		reply("AssociateCurrencyToCorpCIF", TestResponse.associationCurrToCorpCIF);

		List<Map<String, String>> result = api.associationCurrToCorpCIF(wiData, associationData());

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("CIF Successfully Associated", result.get(0).get("Description"));
		assertTrue(api.requestXML.contains("<corp_key>R000000777</corp_key>"));
		// The creation timestamp is expected as dd-MM-yyyy with the time dropped, and corp_key
		// carries the cifId.
		assertTrue(api.requestXML.contains("<relationship_startdate>01-12-2026</relationship_startdate>"));
	}

	@Test
	public void associationCurrToCIF() throws Exception {
		reply("AssociateCurrencyToRetailCIF", TestResponse.associationCurrToCIF);

		List<Map<String, String>> result = api.associationCurrToCIF(wiData, associationData());

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("CIF Successfully Associated", result.get(0).get("Description"));
		// associationData's Currency goes into the retail request's StrText10_0 field.
		assertTrue(api.requestXML.contains("<StrText10_0>USD</StrText10_0>"));
	}

	@Test
	public void generateSBAAccount() throws Exception {
		reply("CreateSBAccount", TestResponse.generateSBAAccount);

		List<Map<String, String>> result = api.generateSBAAccount(wiData, accountData());

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("1000000001", result.get(1).get("ACCOUNTNO"));
		// The cifId is expected nested as CustId inside CustId, the shape the savings inquiry
		// reply also uses.
		assertTrue(api.requestXML.contains("<CustId><CustId>R000000777</CustId></CustId>"));
	}

	@Test
	public void freezeAccount() throws Exception {
		reply("FreezeAccount", TestResponse.freezeAccount);

		List<Map<String, String>> result = api.freezeAccount(wiData, "0123456789");

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("Account Successfully Frozen", result.get(0).get("Description"));
		assertTrue(api.requestXML.contains("<AcctNo>0123456789</AcctNo>"));
	}

	@Test
	public void generateODAAccount() throws Exception {
		reply("CreateODAccount", TestResponse.generateODAAccount);

		List<Map<String, String>> result = api.generateODAAccount(wiData, accountData());

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("1000000002", result.get(1).get("ACCOUNTNO"));
		// SanctionDt carries accountData's bodDate unchanged.
		assertTrue(api.requestXML.contains("<SanctionDt>2026-12-18T00:00:00.000</SanctionDt>"));
	}

	@Test
	public void generateCAAAccount() throws Exception {
		reply("CreateCAAccount", TestResponse.generateCAAAccount);

		List<Map<String, String>> result = api.generateCAAAccount(wiData, accountData());

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("1000000003", result.get(1).get("ACCOUNTNO"));
		assertTrue(api.requestXML.contains("<AcctName>Ada Okafor</AcctName>"));
	}

	@Test
	public void FetchFreezeCode() throws Exception {
		reply("FetchFreezeCode", TestResponse.FetchFreezeCode);

		List<Map<String, String>> result = api.FetchFreezeCode(wiData, "0123456789");

		assertEquals("Success", result.get(0).get("Status"));
		// The reply's STATUS_FLG comes back as FREEZE_CODE.
		assertEquals("T", result.get(1).get("FREEZE_CODE"));
		assertTrue(api.requestXML.contains("<AcctNo>0123456789</AcctNo>"));
	}

	@Test
	public void UnfreezeAccount() throws Exception {
		reply("UnfreezeAccount", TestResponse.unfreezeAccount);

		List<Map<String, String>> result = api.UnfreezeAccount(wiData, "0123456789");

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("Account Successfully UnFreezed", result.get(0).get("Description"));
		assertTrue(api.requestXML.contains("<AcctNo>0123456789</AcctNo>"));
	}

	@Test
	public void fetchRetailCustomerDetails() throws Exception {
		reply("FetchRetailCustDetails", TestResponse.fetchRetailCustomerDetails);

		List<Map<String, String>> result = api.fetchRetailCustomerDetails(wiData, "R000000777");

		assertEquals("Success", result.get(0).get("Status"));
		// The reply's timestamp BirthDt is expected as dd/MM/yyyy under D_OB.
		assertEquals("17/05/1990", result.get(1).get("D_OB"));
		assertEquals("1234567", result.get(1).get("PhoneNumLocalCode"));
		assertTrue(api.requestXML.contains("<CustId>R000000777</CustId>"));
	}

	@Test
	public void fetchCorporateCustomerDetails() throws Exception {
		reply("FetchCorporateCustDetails", TestResponse.fetchCorporateCustomerDetails);

		List<Map<String, String>> result = api.fetchCorporateCustomerDetails(wiData, "C000000777");

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("09/03/2001", result.get(1).get("D_OC"));
		// stateCode takes phonenocitycode from phoneEmailData, outside the customer element.
		assertEquals("803", result.get(1).get("stateCode"));
		assertTrue(api.requestXML.contains("<cifId>C000000777</cifId>"));
	}

	@Test
	public void fetchBVN() throws Exception {
		reply("BVNEnquiry2", TestResponse.fetchBVN);

		List<List<Map<String, String>>> result = api.fetchBVN(wiData, "0123456789");

		assertEquals("Success", result.get(0).get(0).get("Status"));
		// The key keeps the a: prefix exactly as written in the reply.
		assertEquals("22100000001", result.get(1).get(0).get("a:BVNNo"));
		assertTrue(api.requestXML.contains("<tem:AccountNumber>0123456789</tem:AccountNumber>"));
	}

	@Test
	public void getAccountDetails() throws Exception {
		reply("FetchCustDetails", TestResponse.getAccountDetails);

		List<Map<String, String>> result = api.getAccountDetails(wiData, "0123456789");

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("TEST CUSTOMER", result.get(1).get("acctName"));
		// The reply's acctSolId is expected under the key accSolId.
		assertEquals("001", result.get(1).get("accSolId"));
		assertTrue(api.requestXML.contains("<acctNum>0123456789</acctNum>"));
	}

	@Test
	public void fetchTransactionDetails() throws Exception {
		reply("FetchTransactionEnquiry", TestResponse.fetchTransactionDetails);

		List<Map<String, String>> result = api.fetchTransactionDetails(wiData, transactionData());

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("S1234", result.get(1).get("tranId"));
		assertEquals("POSPAYMENT", result.get(1).get("tranParticulars"));
		assertTrue(api.requestXML.contains("<tranId>S1234</tranId>"));
	}

	@Test
	public void searchTransactionFinacle() throws Exception {
		reply("SearchDetailsTrans", TestResponse.searchTransactionFinacle);

		List<List<Map<String, String>>> result = api.searchTransactionFinacle(wiData, transactionData());

		assertEquals("Success", result.get(0).get(0).get("Status"));
		assertEquals("S1234", result.get(1).get(0).get("tranId"));
		// Exactly two lists: the status list and one list of transaction records.
		assertEquals(2, result.size());
		assertTrue(api.requestXML.contains("<chalType>NIP</chalType>"));
	}

	@Test
	public void fetchTrasactionDetailsBAP() throws Exception {
		reply("BAP", TestResponse.fetchTrasactionDetailsBAP);

		List<Map<String, String>> result = api.fetchTrasactionDetailsBAP(wiData, bapData());

		assertEquals("Success", result.get(0).get("Status"));
		assertEquals("TR000001", result.get(1).get("TransactionReference"));
		assertEquals("1000.00", result.get(1).get("Amount"));
		// The BAP request is JSON, so the check matches a quoted key, a colon and a space.
		assertTrue(api.requestXML.contains("\"AccountNumber\": \"0123456789\""));
	}

	@Test
	public void testModeParsesTheCannedReplies() {
		// No reply file is written in this test; per TestResponse, Test mode makes API parse its
		// canned replies in place of the host's.
		api.mode = "Test";

		// Results mix List<Map> and List<List<Map>> shapes, so they are gathered as Object and
		// unwrapped below.
		List<Object> results = Arrays.<Object>asList(api.fetchSBAAccountDetails(wiData, "0123456789"),
				api.fetchODAAccountDetails(wiData, "0123456789"), api.fetchCAAAccountDetails(wiData, "0123456789"),
				api.dedupeCheck(wiData, personData()), api.negativeCheck(wiData, personData()),
				api.blacklistCheck(wiData, personData()), api.generateCIF(wiData, cifData()),
				api.verifyCIF(wiData, "R000000777"), api.generateCORPCIF(wiData, corpCifData()),
				api.verifyCORPCIF(wiData, "C000000777"), api.mapCIFToCORE(wiData, "R000000777"),
				api.associationCurrToCorpCIF(wiData, associationData()), api.associationCurrToCIF(wiData, associationData()),
				api.generateSBAAccount(wiData, accountData()), api.freezeAccount(wiData, "0123456789"),
				api.generateODAAccount(wiData, accountData()), api.generateCAAAccount(wiData, accountData()),
				api.FetchFreezeCode(wiData, "0123456789"), api.UnfreezeAccount(wiData, "0123456789"),
				api.fetchRetailCustomerDetails(wiData, "R000000777"), api.fetchCorporateCustomerDetails(wiData, "C000000777"),
				api.fetchBVN(wiData, "0123456789"), api.getAccountDetails(wiData, "0123456789"),
				api.fetchTransactionDetails(wiData, transactionData()),
				api.searchTransactionFinacle(wiData, transactionData()),
				api.fetchTrasactionDetailsBAP(wiData, bapData()));

		for (Object result : results) {
			// For a list of lists the first inner list is taken, so head ends up as the status map
			// in both shapes.
			Object head = ((List<?>) result).get(0);
			if (head instanceof List) {
				head = ((List<?>) head).get(0);
			}
			// The whole result is the failure message, showing which job failed and what it
			// returned.
			assertEquals(result.toString(), "Success", ((Map<?, ?>) head).get("Status"));
		}
	}

}
