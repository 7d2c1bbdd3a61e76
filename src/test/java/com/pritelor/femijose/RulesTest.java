/*
 * Runs each job of API against host answers and checks the rules it keeps: which input it refuses
 * and with what message, what the request XML contains on each branch, and how a missing, failing,
 * malformed or unusual reply becomes the Status and Description of the first result row. Jobs are
 * wrapped as IdJob or MapJob lambdas, so one helper, assertRefused or request, can drive many API
 * methods alike. CallHandler answers with the file named after the request's ngMethod, or with an
 * empty string when there is none, so a test must set a method's reply before calling the job.
 * Each helper builds its own API, so requestXML reflects that call alone.
 */
package com.pritelor.femijose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The rules the jobs of API keep, one group a test, through the CallHandler stand-in: input checks,
 * request building, and how failing, empty or unusual host replies are reported.
 */
public class RulesTest extends ReplyTestBase {

	/** A job taking one id, giving its flat result (for nested jobs, the first inner list). */
	private interface IdJob {
		/**
		 * Lets jobs with different return shapes share the loops below; a nested job is adapted in
		 * its lambda with .get(0), as fetchBVN is at the end of the idJobs table.
		 */
		List<Map<String, String>> run(API api, String id);
	}

	/** A job taking a data map, giving its flat result (for nested jobs, the first inner list). */
	private interface MapJob {
		/**
		 * The data argument may be null when the lambda captures its own input, as most calls in
		 * the first two tests do.
		 */
		List<Map<String, String>> run(API api, Map<String, String> data);
	}

	/**
	 * MainCode 0 with a SUCCESS HostTransaction status; the script-flag replies are built on it,
	 * so only their custom data decides the outcome.
	 */
	private static final String OK = "<MainCode>0</MainCode><HostTransaction><Status>SUCCESS</Status></HostTransaction>";
	/**
	 * Same MainCode 0 but a FAILURE status, so tests reach the branches that read Error records
	 * rather than the Exception text of a non-zero MainCode.
	 */
	private static final String HOST_FAILED = "<MainCode>0</MainCode><HostTransaction><Status>FAILURE</Status></HostTransaction>";
	/**
	 * Opens message and HostTransaction without closing them and holds two Status tags; used to
	 * show that each job still returns a non-empty Description when the reply is not well-formed.
	 */
	private static final String MALFORMED = "<message><MainCode>0</MainCode><Status>SUCCESS</Status><HostTransaction><Status>";

	/**
	 * Wraps a body in the message root element that every reply in these tests uses.
	 */
	private static String msg(String body) {
		return "<message>" + body + "</message>";
	}

	/**
	 * Checks only the first row, which these tests treat as the job's outcome; extra rows such as
	 * flags or record data sit at index 1 and later.
	 */
	private static void assertResult(String status, String description, List<Map<String, String>> result) {
		assertEquals(status, result.get(0).get("Status"));
		assertEquals(description, result.get(0).get("Description"));
	}

	/**
	 * Adds the alternating key, value pairs through map(...), overwriting keys already there, and
	 * returns the same map object it was given.
	 */
	private static Map<String, String> with(Map<String, String> data, String... keysAndValues) {
		data.putAll(map(keysAndValues));
		return data;
	}

	/**
	 * Removes keys in place; Map.remove ignores an absent key, so listing a key that is already
	 * missing does no harm.
	 */
	private static Map<String, String> without(Map<String, String> data, String... keys) {
		for (String key : keys) {
			data.remove(key);
		}
		return data;
	}

	/**
	 * Adult CIF input plus every guardian relationship key; generateCIF accepts it and emits
	 * RelationshipDtls, and removing GuardCode shows that the last key is checked too.
	 */
	private static Map<String, String> minorData() {
		return with(cifData(), "isMinor", "Y", "AllowModify", "Y", "ChildCustId", "R000000778", "ChildEntity",
				"Customer", "ChildEntityType", "Retail", "Relationship", "GUARD", "RelationshipCategory", "Guardian",
				"GuardCode", "G01");
	}

	/** Asserts the job refuses the input with the message and builds no request. */
	private static void assertRefused(String description, MapJob job, Map<String, String> data) {
		// A new API, so a null requestXML proves that this call, not an earlier one, built
		// nothing.
		API api = new API();
		assertResult("Failure", description, job.run(api, data));
		// A null requestXML means the job refused before any XML was built, so CallHandler was
		// never reached.
		assertNull(api.requestXML);
	}

	/** The request a job builds for the input (the host has no reply for it). */
	private static String request(MapJob job, Map<String, String> data) {
		API api = new API();
		job.run(api, data);
		// The job's result is ignored; only the XML it built is inspected.
		assertNotNull(api.requestXML);
		return api.requestXML;
	}

	@Test
	public void workItemIsCheckedBeforeAnyRequest() {
		// Valid dedupe input, so any refusal here can only come from the work item.
		final Map<String, String> dedupeInput = personData();
		// The table shows the order of the checks: an empty map first, then the work item number,
		// then the process name. The map with only processName reports the number, and the one
		// with only wiName reports the process name.
		Object[][] badWorkItems = { { new HashMap<String, String>(), "Work Item Data Is Empty" },
				{ map("processName", "AO"), "Work Item No Is Empty" },
				{ map("wiName", "AO-0000042-PRC"), "Process Name Is Empty" } };
		for (Object[] bad : badWorkItems) {
			@SuppressWarnings("unchecked")
			final Map<String, String> wi = (Map<String, String>) bad[0];
			String description = (String) bad[1];
			// a too-short account number as well: the work item message is the one reported
			assertRefused(description, (x, d) -> x.fetchSBAAccountDetails(wi, "012"), null);
			// generateCIF and fetchTrasactionDetailsBAP get valid data, so the message they report
			// comes from the work item check alone.
			assertRefused(description, (x, d) -> x.generateCIF(wi, cifData()), null);
			assertRefused(description, (x, d) -> x.fetchTrasactionDetailsBAP(wi, bapData()), null);

			// dedupeCheck returns nested lists; on refusal there is exactly one, the outcome list,
			// and neither the request nor the response is stored.
			API api = new API();
			List<List<Map<String, String>>> nested = api.dedupeCheck(wi, dedupeInput);
			assertEquals(1, nested.size());
			assertResult("Failure", description, nested.get(0));
			assertNull(api.requestXML);
			assertNull(api.responseXML);
		}
	}

	@Test
	public void inputIsCheckedPerJobFamily() {
		// the account number rule: empty or under 10 characters refused, exactly 10 builds a request
		IdJob[] accountJobs = { (x, id) -> x.fetchSBAAccountDetails(wiData, id),
				(x, id) -> x.fetchODAAccountDetails(wiData, id), (x, id) -> x.fetchCAAAccountDetails(wiData, id),
				(x, id) -> x.getAccountDetails(wiData, id) };
		// Two bad ids per job: "" and a nine-character id, one short of the limit. The
		// ten-character id is the shortest accepted and must appear as the whole text of an
		// element.
		for (final IdJob job : accountJobs) {
			for (final String id : new String[] { "", "012345678" }) {
				assertRefused("Account Number is Empty or less than 10", (x, d) -> job.run(x, id), null);
			}
			assertTrue(request((x, d) -> job.run(x, "0123456789"), null).contains(">0123456789</"));
		}

		// the id jobs refuse only an empty id
		Object[][] idJobs = {
				{ (IdJob) (x, id) -> x.verifyCIF(wiData, id), "CIF is Empty" },
				{ (IdJob) (x, id) -> x.verifyCORPCIF(wiData, id), "CIF is Empty" },
				{ (IdJob) (x, id) -> x.mapCIFToCORE(wiData, id), "CIF is Empty" },
				{ (IdJob) (x, id) -> x.freezeAccount(wiData, id), "accountID is Empty" },
				{ (IdJob) (x, id) -> x.UnfreezeAccount(wiData, id), "accountID is Empty" },
				{ (IdJob) (x, id) -> x.FetchFreezeCode(wiData, id), "Account Number is Empty" },
				{ (IdJob) (x, id) -> x.fetchRetailCustomerDetails(wiData, id), "cifID is Empty" },
				{ (IdJob) (x, id) -> x.fetchCorporateCustomerDetails(wiData, id), "cifID is Empty" },
				{ (IdJob) (x, id) -> x.fetchBVN(wiData, id).get(0), "Account Number is Empty" } };
		// Each job is refused on "" with its own message and accepts the two-character id 77,
		// showing these jobs have no length rule.
		for (Object[] idJob : idJobs) {
			final IdJob job = (IdJob) idJob[0];
			assertRefused((String) idJob[1], (x, d) -> job.run(x, ""), null);
			assertTrue(request((x, d) -> job.run(x, "77"), null).contains(">77</"));
		}

		// the first missing key in Validation's order is the one reported
		MapJob dedupe = (x, d) -> x.dedupeCheck(wiData, d).get(0);
		MapJob cif = (x, d) -> x.generateCIF(wiData, d);
		MapJob sba = (x, d) -> x.generateSBAAccount(wiData, d);
		// Both LastName and FirstName are removed and FirstName is reported, so it is checked
		// first; likewise postalcode is checked before Email, and cifId before solId.
		assertRefused("FirstName Is Empty", dedupe, without(personData(), "LastName", "FirstName"));
		assertRefused("postalcode Is Empty", cif, without(cifData(), "Email", "postalcode"));
		assertRefused("cifId Is Empty", sba, without(accountData(), "solId", "cifId"));

		// dedupe AcctCat is Individual or Corporate, in any case
		assertRefused("Account Category Must Be Individual or Corporate", dedupe, with(personData(), "AcctCat", "Joint"));
		// CORPORATE in upper case is accepted, so the category comparison ignores case.
		assertTrue(request(dedupe, with(personData(), "AcctCat", "CORPORATE")).contains("<ngMethod>DedupeCheck</ngMethod>"));

		// account AccountCategory is Individual or Corporate, and soleprop must be there
		MapJob[] accountCreation = { sba, (x, d) -> x.generateODAAccount(wiData, d),
				(x, d) -> x.generateCAAAccount(wiData, d) };
		// Each account creation job is put through the same two refusals: a category other than
		// Individual or Corporate, and a missing soleprop.
		for (MapJob job : accountCreation) {
			assertRefused("Account Category Must Be Individual or Corporate", job,
					with(accountData(), "AccountCategory", "Joint"));
			assertRefused("soleprop Is Empty", job, without(accountData(), "soleprop"));
		}

		// a staff customer needs StaffId, which is then sent
		assertRefused("StaffId Is Empty", cif, with(cifData(), "StaffFlag", "Y"));
		assertTrue(request(cif, with(cifData(), "StaffFlag", "Y", "StaffId", "S0042"))
				.contains("<StaffFlag>Y</StaffFlag><StaffEmployeeId>S0042</StaffEmployeeId>"));

		// a minor needs the guardian relationship keys, in order
		assertRefused("AllowModify Is Empty", cif, with(cifData(), "isMinor", "Y"));
		assertRefused("ChildCustId Is Empty", cif, with(cifData(), "isMinor", "Y", "AllowModify", "Y"));
		assertRefused("GuardCode Is Empty", cif, without(minorData(), "GuardCode"));

		// the corporate currency association is keyed by cifId, sent as corp_key
		MapJob corpAssociation = (x, d) -> x.associationCurrToCorpCIF(wiData, d);
		assertRefused("cifId Is Empty", corpAssociation, without(associationData(), "cifId"));
		assertTrue(request(corpAssociation, associationData()).contains("<corp_key>R000000777</corp_key>"));
	}

	@Test
	public void requestsAreBuiltPerBranch() {
		MapJob cif = (x, d) -> x.generateCIF(wiData, d);
		// cifData is an adult, non-staff customer: IsMinor N, StaffFlag N followed straight by
		// SubSegment, no StaffEmployeeId and no RelationshipDtls.
		String adult = request(cif, cifData());
		assertTrue(adult.contains("<IsMinor>N</IsMinor>"));
		assertTrue(adult.contains("<StaffFlag>N</StaffFlag><SubSegment>"));
		assertFalse(adult.contains("<StaffEmployeeId>"));
		assertFalse(adult.contains("<RelationshipDtls>"));
		// One date of birth is sent twice: split into day 17, month 05 and year 1990, and as a
		// timestamp at midnight with milliseconds.
		assertTrue(adult.contains("<BirthDt>17</BirthDt><BirthMonth>05</BirthMonth><BirthYear>1990</BirthYear>"));
		assertTrue(adult.contains("<DateOfBirth>1990-05-17T00:00:00.000</DateOfBirth>"));

		String minor = request(cif, minorData());
		assertTrue(minor.contains("<IsMinor>Y</IsMinor>"));
		assertTrue(minor.contains("<RelationshipDtls><AllowModify>Y</AllowModify><ChildCustId>R000000778</ChildCustId>"));
		assertTrue(minor.contains("<GuardCode>G01</GuardCode></RelationshipDtls>"));

		// account creation: processName differs from the fixed "AO" of the Corporate company SBA
		final Map<String, String> wi = map("wiName", "AO-0000042-PRC", "processName", "PRC");
		// Each row gives the account prefix and the ngMethod; the prefix also builds the AcctId
		// element name and the SchmType, so SB gives SBAcctId and SBA.
		String[][] kinds = { { "SB", "CreateSBAccount" }, { "OD", "CreateODAccount" }, { "CA", "CreateCAAccount" } };
		MapJob[] jobs = { (x, d) -> x.generateSBAAccount(wi, d), (x, d) -> x.generateODAAccount(wi, d),
				(x, d) -> x.generateCAAAccount(wi, d) };
		String workItemHeader = "<ngOFId>AO-0000042-PRC</ngOFId>";
		for (int i = 0; i < jobs.length; i++) {
			// Parts every variant shares whatever the category: the customer id, scheme code SB201
			// and SchmType, which is the prefix plus A.
			String common = "<CustId><CustId>R000000777</CustId></CustId><" + kinds[i][0]
					+ "AcctId><AcctType><SchmCode>SB201</SchmCode><SchmType>" + kinds[i][0] + "A</SchmType>";
			// An Individual account and a Corporate sole proprietor get the same request: the work
			// item header, a nominee record and a relationship party of type M.
			String[] ownerLike = { request(jobs[i], accountData()),
					request(jobs[i], with(accountData(), "AccountCategory", "Corporate", "soleprop", "Y")) };
			for (String request : ownerLike) {
				assertTrue(request.contains("<ngProcess>PRC</ngProcess><ngMethod>" + kinds[i][1] + "</ngMethod>" + workItemHeader));
				assertTrue(request.contains(common));
				assertTrue(request.contains("<NomineeInfoRec>"));
				assertTrue(request.contains("<RelPartyRec><RelPartyType>M</RelPartyType>"));
			}
			// A Corporate account that is not a sole proprietorship has no nominee record, in
			// every kind.
			String company = request(jobs[i], with(accountData(), "AccountCategory", "Corporate", "soleprop", "N"));
			assertTrue(company.contains(common));
			assertFalse(company.contains("<NomineeInfoRec>"));
			// Only the SB job for a company switches to the fixed AO header with its own ngOFId
			// and drops RelPartyRec; OD and CA keep both the work item header and RelPartyRec.
			if (i == 0) {
				assertTrue(company.contains("<ngProcess>AO</ngProcess><ngMethod>CreateSBAccount</ngMethod><ngOFId>AO-CORP-0001</ngOFId>"));
				assertFalse(company.contains("<RelPartyRec>"));
			} else {
				assertTrue(company.contains("<ngProcess>PRC</ngProcess><ngMethod>" + kinds[i][1] + "</ngMethod>" + workItemHeader));
				assertTrue(company.contains("<RelPartyRec><RelPartyType>M</RelPartyType>"));
			}
		}

		// dd/MM/yyyy dates go out as yyyy-MM-dd'T'HH:mm:ss.SSS, non-ASCII text as character references
		Map<String, String> person = with(personData(), "FirstName", "Ad\u00e9");
		String dedupe = request((x, d) -> x.dedupeCheck(wiData, d).get(0), person);
		assertTrue(dedupe.contains("<BirthDt>1990-05-17T00:00:00.000</BirthDt><FirstName>Ad&#233;</FirstName>"));
		// negativeCheck sends the same fields under lower-camel element names, so both spellings
		// are checked.
		assertTrue(request((x, d) -> x.negativeCheck(wiData, d).get(0), person)
				.contains("<dateOfBirth>1990-05-17T00:00:00.000</dateOfBirth><firstName>Ad&#233;</firstName>"));
		assertTrue(request(jobs[2], with(accountData(), "AcctName", "Ad\u00e9 Okafor"))
				.contains("<AcctName>Ad&#233; Okafor</AcctName>"));
	}

	@Test
	public void failingRepliesAreReported() throws Exception {
		// no reply at all (no reply file written yet)
		List<Map<String, String>> sba = new API().fetchSBAAccountDetails(wiData, "0123456789");
		assertEquals("Failure", sba.get(0).get("Status"));
		assertTrue(sba.get(0).get("Description").contains("For input string"));
		assertEquals("Exception", new API().fetchODAAccountDetails(wiData, "0123456789").get(0).get("Status"));
		// generateCIF reports Failure with an empty Description and verifyCIF a fixed text, so
		// there is no single message for an empty reply.
		assertResult("Failure", "", new API().generateCIF(wiData, cifData()));
		assertResult("Failure", "CIF VERIFIED FAILED", new API().verifyCIF(wiData, "R000000777"));
		assertResult("Error", "No Response Received.", new API().getAccountDetails(wiData, "0123456789"));
		// fetchBVN returns two lists; with no reply the second one, the record list, is null
		// rather than empty.
		List<List<Map<String, String>>> bvn = new API().fetchBVN(wiData, "0123456789");
		assertResult("Failure", "No Response Received", bvn.get(0));
		assertNull(bvn.get(1));
		assertResult("Error", "Invalid data received", new API().fetchTrasactionDetailsBAP(wiData, bapData()));

		// a non-zero MainCode with an Exception text
		String down = msg("<MainCode>1</MainCode><Exception>Host down</Exception>");
		// Replies are chosen by the request's ngMethod, so FetchCustDetails answers
		// getAccountDetails and CreateRetailCustomer answers generateCIF.
		reply("FetchODAccountDetails", down);
		reply("DedupeCheck", down);
		reply("CreateRetailCustomer", down);
		reply("FetchCustDetails", down);
		reply("AssociateCurrencyToCorpCIF", down);
		assertResult("Exception", "Host down", new API().fetchODAAccountDetails(wiData, "0123456789"));
		assertResult("Failure", "Host down", new API().associationCurrToCorpCIF(wiData, associationData()));
		List<List<Map<String, String>>> dedupe = new API().dedupeCheck(wiData, personData());
		assertResult("Failure", "Exception : Host down", dedupe.get(0));
		assertNull(dedupe.get(1));
		assertResult("Failure", "Host down", new API().generateCIF(wiData, cifData()));
		assertResult("Error", "Host down", new API().getAccountDetails(wiData, "0123456789"));

		// HostTransaction FAILURE with Error records
		String error = "<Error><ErrorCode>E100</ErrorCode><ErrorDesc>Account not found</ErrorDesc><ErrorSource>FI</ErrorSource></Error>";
		reply("FetchSBAccountDetails", msg(HOST_FAILED + error));
		reply("CreateRetailCustomer", msg(HOST_FAILED + error));
		reply("FetchCustDetails", msg(HOST_FAILED + error));
		// The SBA fetch joins code and description, generateCIF adds the source as well, and
		// getAccountDetails reports the description alone.
		assertResult("Failure", "E100 : Account not found", new API().fetchSBAAccountDetails(wiData, "0123456789"));
		assertResult("Failure", "E100 : Account not found : FI", new API().generateCIF(wiData, cifData()));
		assertResult("Error", "Account not found", new API().getAccountDetails(wiData, "0123456789"));

		// a reply that is not well-formed
		for (String method : new String[] { "FetchSBAccountDetails", "FetchODAccountDetails", "DedupeCheck", "MapCifToCore" }) {
			reply(method, MALFORMED);
		}
		// Indexes match the order in which results are added below.
		String[] statuses = { "Failure", "Exception", "Failure", "Failure" };
		List<List<Map<String, String>>> results = new ArrayList<List<Map<String, String>>>();
		results.add(new API().fetchSBAAccountDetails(wiData, "0123456789"));
		results.add(new API().fetchODAAccountDetails(wiData, "0123456789"));
		// The record list stays null on a malformed reply; it is checked before the outcome list
		// is added.
		dedupe = new API().dedupeCheck(wiData, personData());
		assertNull(dedupe.get(1));
		results.add(dedupe.get(0));
		results.add(new API().mapCIFToCORE(wiData, "R000000777"));
		for (int i = 0; i < statuses.length; i++) {
			assertEquals(statuses[i], results.get(i).get(0).get("Status"));
			String description = results.get(i).get(0).get("Description");
			assertNotNull(description);
			assertFalse(description.isEmpty());
		}
	}

	@Test
	public void checkJobsPassOrFailOnRecords() throws Exception {
		// In these replies Status sits outside HostTransaction, unlike OK.
		String success = "<MainCode>0</MainCode><Status>SUCCESS</Status>";
		reply("DedupeCheck", msg(success + "<SearchDedupData><CustId>R1</CustId><Name>ADA OKAFOR</Name></SearchDedupData>"));
		reply("NegativeCheck", msg(success + "<NegativeListData><Name>ADA OKAFOR</Name><Reason>Fraud</Reason></NegativeListData>"));
		reply("BlacklistCheck", msg(success + "<BlackListData><Name>ADA OKAFOR</Name></BlackListData>"));
		// Any record turns the check flag to Fail while the job itself is Success; the records
		// come back in the second list, one map per record, keyed by tag.
		List<List<Map<String, String>>> dedupe = new API().dedupeCheck(wiData, personData());
		assertResult("Success", "Dedupe Checked Successfully", dedupe.get(0));
		// Row 1 of the outcome list holds the check flag under a key specific to the job.
		assertEquals("Fail", dedupe.get(0).get(1).get("DEDUPESTATUS"));
		assertEquals(1, dedupe.get(1).size());
		assertEquals("R1", dedupe.get(1).get(0).get("CustId"));
		List<List<Map<String, String>>> negative = new API().negativeCheck(wiData, personData());
		assertResult("Success", "Negative Checked Successfully", negative.get(0));
		assertEquals("Fail", negative.get(0).get(1).get("NEGATIVECHECKSTATUS"));
		assertEquals("Fraud", negative.get(1).get(0).get("Reason"));
		List<List<Map<String, String>>> blacklist = new API().blacklistCheck(wiData, personData());
		assertResult("Success", "BlackList Checked Successfully", blacklist.get(0));
		assertEquals("Fail", blacklist.get(0).get(1).get("BLACKLISTCHECKSTATUS"));
		assertEquals("ADA OKAFOR", blacklist.get(1).get(0).get("Name"));

		// no records: Pass, no record list
		reply("DedupeCheck", msg(success));
		reply("NegativeCheck", msg(success));
		reply("BlacklistCheck", msg(success));
		dedupe = new API().dedupeCheck(wiData, personData());
		assertEquals("Pass", dedupe.get(0).get(1).get("DEDUPESTATUS"));
		assertNull(dedupe.get(1));
		negative = new API().negativeCheck(wiData, personData());
		assertEquals("Pass", negative.get(0).get(1).get("NEGATIVECHECKSTATUS"));
		assertNull(negative.get(1));
		blacklist = new API().blacklistCheck(wiData, personData());
		assertEquals("Pass", blacklist.get(0).get(1).get("BLACKLISTCHECKSTATUS"));
		assertNull(blacklist.get(1));

		// Corporate reads CorpSearchDedupData, Individual does not
		reply("DedupeCheck", msg(success + "<CorpSearchDedupData><CustId>C1</CustId></CorpSearchDedupData>"));
		dedupe = new API().dedupeCheck(wiData, with(personData(), "AcctCat", "Corporate"));
		assertEquals("Fail", dedupe.get(0).get(1).get("DEDUPESTATUS"));
		assertEquals("C1", dedupe.get(1).get(0).get("CustId"));
		dedupe = new API().dedupeCheck(wiData, personData());
		assertEquals("Pass", dedupe.get(0).get(1).get("DEDUPESTATUS"));
		assertNull(dedupe.get(1));

		// blacklist: a non-SUCCESS status with ErrorCode 55007 is a pass, another code a Fail
		String notFound = "<MainCode>0</MainCode><Status>FAILURE</Status><ErrorDesc>No match</ErrorDesc><ErrorCode>";
		reply("BlacklistCheck", msg(notFound + "55007</ErrorCode>"));
		blacklist = new API().blacklistCheck(wiData, personData());
		assertResult("Success", "BlackList Checked Successfully", blacklist.get(0));
		assertEquals("Pass", blacklist.get(0).get(1).get("BLACKLISTCHECKSTATUS"));
		assertNull(blacklist.get(1));
		// Any other code gives Status Fail with Description code#text, a flag row without a flag,
		// and no records.
		reply("BlacklistCheck", msg(notFound + "55001</ErrorCode>"));
		blacklist = new API().blacklistCheck(wiData, personData());
		assertResult("Fail", "55001#No match", blacklist.get(0));
		assertNull(blacklist.get(0).get(1).get("BLACKLISTCHECKSTATUS"));
		assertNull(blacklist.get(1));
	}

	@Test
	public void verifyAndMapReadErrorCodes() throws Exception {
		// ErrorCode comes last and is left open, so each reply appends its own code.
		String error = "<Error><ErrorDesc>Already verified</ErrorDesc><ErrorSource>FI</ErrorSource><ErrorCode>";
		// Code 9999 under a FAILURE status counts as verified and a start date is still recorded:
		// the retail job keys it START_DATE, the corporate one START DATE.
		reply("VerifyCustomerCreation", msg(HOST_FAILED + error + "9999</ErrorCode></Error>"));
		List<Map<String, String>> retail = new API().verifyCIF(wiData, "R000000777");
		assertResult("Success", "CIF VERIFIED SUCCESSFULLY", retail);
		assertNotNull(retail.get(1).get("START_DATE"));
		List<Map<String, String>> corporate = new API().verifyCORPCIF(wiData, "C000000777");
		assertResult("Success", "CIF VERIFIED SUCCESSFULLY", corporate);
		assertNotNull(corporate.get(1).get("START DATE"));

		// Any other code is a Failure joining code, description and source, and the retail start
		// date is absent.
		reply("VerifyCustomerCreation", msg(HOST_FAILED + error + "1234</ErrorCode></Error>"));
		retail = new API().verifyCIF(wiData, "R000000777");
		assertResult("Failure", "1234 : Already verified : FI", retail);
		assertNull(retail.get(1).get("START_DATE"));
		assertResult("Failure", "1234 : Already verified : FI", new API().verifyCORPCIF(wiData, "C000000777"));

		// successOrFailure F with an ErrorCode: BTV gets a MAPPING FAILED prefix with no space
		// after it, while other codes give code#message.
		String mapping = "<MainCode>0</MainCode><executeFinacleScript_CustomData><successOrFailure>F</successOrFailure>"
				+ "<ErrorMesg>Bad value</ErrorMesg><ErrorCode>";
		reply("MapCifToCore", msg(mapping + "BTV</ErrorCode></executeFinacleScript_CustomData>"));
		assertResult("Failure", "MAPPING FAILEDBTV#Bad value", new API().mapCIFToCORE(wiData, "R000000777"));
		reply("MapCifToCore", msg(mapping + "E12</ErrorCode></executeFinacleScript_CustomData>"));
		assertResult("Failure", "E12#Bad value", new API().mapCIFToCORE(wiData, "R000000777"));
	}

	private static String scriptFlag(String flag) {
		return msg(OK + "<executeFinacleScriptResponse><executeFinacleScript_CustomData><STATUS_FLG>" + flag
				+ "</STATUS_FLG></executeFinacleScript_CustomData></executeFinacleScriptResponse>");
	}

	@Test
	public void freezeAndUnfreezeReadStatusFlag() throws Exception {
		// Flags Y and N both report the account frozen; T is reported as an error.
		for (String flag : new String[] { "Y", "N" }) {
			reply("FreezeAccount", scriptFlag(flag));
			assertResult("Success", "Account Successfully Frozen", new API().freezeAccount(wiData, "0123456789"));
		}
		reply("FreezeAccount", scriptFlag("T"));
		assertResult("Failure", "Some Error Occurred", new API().freezeAccount(wiData, "0123456789"));
		// For unfreeze, flag N reports the account as already unfrozen.
		reply("UnfreezeAccount", scriptFlag("N"));
		assertResult("Success", "Account is already Unfrozen", new API().UnfreezeAccount(wiData, "0123456789"));
		reply("UnfreezeAccount", scriptFlag("T"));
		assertResult("Failure", "Some Error Occurred", new API().UnfreezeAccount(wiData, "0123456789"));

		// an empty custom-data record is skipped, the first record with text gives the code
		reply("FetchFreezeCode", msg(OK + "<executeFinacleScriptResponse><executeFinacleScript_CustomData/>"
				+ "<executeFinacleScript_CustomData><STATUS_FLG>T</STATUS_FLG></executeFinacleScript_CustomData>"
				+ "</executeFinacleScriptResponse>"));
		// The flag text itself becomes FREEZE_CODE in row 1.
		List<Map<String, String>> code = new API().FetchFreezeCode(wiData, "0123456789");
		assertResult("Success", "Freeze Code Fetched Successfully", code);
		assertEquals("T", code.get(1).get("FREEZE_CODE"));
	}

	@Test
	public void bvnWithoutLinkOrWithCode010() throws Exception {
		// ResponseCode 07 with a message about no linked BVN is a Success with a fixed Description
		// and no records.
		reply("BVNEnquiry2", msg("<MainCode>0</MainCode><a:ResponseCode>07</a:ResponseCode>"
				+ "<a:ResponseMessage>No BVN linked to account 0123456789</a:ResponseMessage>"));
		List<List<Map<String, String>>> bvn = new API().fetchBVN(wiData, "0123456789");
		assertResult("Success", "No BVN linked to Account Number", bvn.get(0));
		assertNull(bvn.get(1));

		// Code 010 is a Failure whose Description is the message followed by ~ and the code.
		reply("BVNEnquiry2", msg("<MainCode>0</MainCode><a:ResponseCode>010</a:ResponseCode>"
				+ "<a:ResponseMessage>Invalid account</a:ResponseMessage>"));
		bvn = new API().fetchBVN(wiData, "0123456789");
		assertResult("Failure", "Invalid account~010", bvn.get(0));
		assertNull(bvn.get(1));
	}

	@Test
	public void scriptRepliesReportTheirOwnFlags() throws Exception {
		// SuccessOrFailure N with Error_1: the account and transaction fetches report Error with
		// that text, while the search reports Success with a prefix and no records.
		String refused = msg(OK + "<executeFinacleScript_CustomData><SuccessOrFailure>N</SuccessOrFailure>"
				+ "<Error_1>Account not found</Error_1></executeFinacleScript_CustomData>");
		reply("FetchCustDetails", refused);
		reply("FetchTransactionEnquiry", refused);
		reply("SearchDetailsTrans", refused);
		assertResult("Error", "Account not found", new API().getAccountDetails(wiData, "0123456789"));
		assertResult("Error", "Account not found", new API().fetchTransactionDetails(wiData, transactionData()));
		List<List<Map<String, String>>> search = new API().searchTransactionFinacle(wiData, transactionData());
		assertResult("Success", "Transaction Search : Account not found", search.get(0));
		assertNull(search.get(1));

		// a raw & in the name: escaped so the reply parses, then stored as a marker
		reply("FetchCustDetails", msg(OK + "<executeFinacleScript_CustomData><SuccessOrFailure>Y</SuccessOrFailure>"
				+ "<custDtl><acctName>A & B Ltd</acctName><acctSolId>014</acctSolId></custDtl>"
				+ "</executeFinacleScript_CustomData>"));
		// The raw & comes back as REPLACED_AMPERSAND, acctSolId is read into accSolId, and phone,
		// absent from the reply, is an empty string.
		List<Map<String, String>> account = new API().getAccountDetails(wiData, "0123456789");
		assertResult("Success", "Customer Details Fetched Successfully", account);
		assertEquals("A REPLACED_AMPERSAND B Ltd", account.get(1).get("acctName"));
		assertEquals("014", account.get(1).get("accSolId"));
		assertEquals("", account.get(1).get("phone"));

		// A JSON Output with ResponseCode 05 gives Error with its ResponseMessage and an empty
		// data row; a reply without Output gives a fixed message.
		reply("BAP", msg("<MainCode>0</MainCode><Output>{\"ResponseCode\":\"05\",\"ResponseMessage\":\"Reference not found\"}</Output>"));
		List<Map<String, String>> bap = new API().fetchTrasactionDetailsBAP(wiData, bapData());
		assertResult("Error", "Reference not found", bap);
		assertTrue(bap.get(1).isEmpty());
		reply("BAP", msg("<MainCode>0</MainCode>"));
		assertResult("Error", "API returns no output", new API().fetchTrasactionDetailsBAP(wiData, bapData()));
	}

	@Test
	public void mendedValidationMessages() {
		MapJob corp = (x, d) -> x.associationCurrToCorpCIF(wiData, d);
		MapJob retail = (x, d) -> x.associationCurrToCIF(wiData, d);
		// Each missing key is reported by its own name.
		assertRefused("cifCreationDate Is Empty", corp, without(associationData(), "cifCreationDate"));
		assertRefused("date_of_incorporation Is Empty", corp, without(associationData(), "date_of_incorporation"));
		// An empty map is refused as a whole, before any key check.
		assertRefused("associationCurrToCIF Data Is Empty", retail, new HashMap<String, String>());
		assertRefused("cifCreationDate Is Empty", retail, without(associationData(), "cifCreationDate"));
		assertRefused("PrefName Is Empty", retail, without(associationData(), "PrefName"));
		MapJob[] accountCreation = { (x, d) -> x.generateSBAAccount(wiData, d),
				(x, d) -> x.generateODAAccount(wiData, d), (x, d) -> x.generateCAAAccount(wiData, d) };
		for (MapJob job : accountCreation) {
			// A soleprop that is present but neither Y nor N gets its own message, separate from
			// the empty case.
			assertRefused("soleprop Must Be Y or N", job, with(accountData(), "soleprop", "X"));
		}
	}
}
