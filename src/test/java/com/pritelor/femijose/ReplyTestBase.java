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

	/**
	 * JUnit creates this folder before each test and deletes it after, so replies written in one
	 * test never reach another.
	 */
	@Rule
	public TemporaryFolder replies = new TemporaryFolder();

	/**
	 * JUnit builds a new instance per test method, so changes to api's mode or requestXML do not
	 * carry over.
	 */
	protected API api = new API();
	protected Map<String, String> wiData = map("wiName", "AO-0000042-PRC", "processName", "AO");

	@Before
	public void pointStandInAtReplies() {
		// Must run before any job is called; the property is global to the JVM, so tests run in
		// parallel would overwrite each other's folder.
		System.setProperty("callhandler.replies", replies.getRoot().getPath());
	}

	@After
	public void clearReplies() {
		// Clearing it keeps later code from reading a folder JUnit has already deleted.
		System.clearProperty("callhandler.replies");
	}

	/** Writes the host's reply for requests whose ngMethod is the given one. */
	protected void reply(String ngMethod, String xml) throws IOException {
		// The file is named after the ngMethod plus .xml; writing the same ngMethod twice replaces
		// the earlier reply.
		Files.write(replies.getRoot().toPath().resolve(ngMethod + ".xml"), xml.getBytes(StandardCharsets.UTF_8));
	}

	protected static Map<String, String> map(String... keysAndValues) {
		Map<String, String> map = new HashMap<String, String>();
		// Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException at
		// i + 1, and a repeated key keeps its last value.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	/** An adult, non-staff customer that passes Validation.generateCIFData. */
	protected static Map<String, String> cifData() {
		// Guardian fields are empty strings, consistent with isMinor N and an Age of 34.
		return map("BirthDt", "17", "postalcode", "100001", "BirthMonth", "05", "BirthYear", "1990",
				"DateOfBirth", "17/05/1990", "FirstName", "Ada", "LastName", "Okafor", "Gender", "F",
				"PrefName", "Ada", "PrimarySolId", "014", "CountryOfIssue", "NGR", "Salutation", "MS",
				"StaffFlag", "N", "MaritalStatus", "SINGLE", "Nationality", "NG", "dob_guardian", "",
				"LastName_guardian", "", "FirstName_guardian", "", "Guardian_Gender", "", "MiddleName_guradian", "",
				"Age", "34", "ShortName", "ADA", "MiddleName", "Ngozi", "Guardian_Title", "",
				"PhoneNumCityCode", "803", "PhoneNumCountryCode", "234", "PhoneNumLocalCode", "1234567",
				"PsychographMiscData_0_Type", "CURRENCY", "UserId", "USER01", "AddrLine1", "1 Allen Avenue",
				"AddrLine2", "Ikeja", "AddrLine3", "Lagos", "AddrCategory", "Mailing", "City", "099",
				"Country", "NGR", "State", "15", "PostalCode", "100001", "Email", "ada@example.com",
				"isMinor", "N", "IsCustNRE", "N");
	}

	/** A company that passes Validation.generateCORPCIFData. */
	protected static Map<String, String> corpCifData() {
		return map("PhoneNumCityCode", "1", "PhoneNumCountryCode", "234", "PhoneNumLocalCode", "2701234",
				"corporate_name", "Okafor Holdings Limited", "UserId", "USER01", "date_of_incorporation", "09/03/2001",
				"PrimarySolId", "014", "registration_number", "RC123456", "countryofissue", "NGR",
				"doccode", "D0001", "docissuedate", "2001-03-09T00:00:00.000", "doctypecode", "CORP1",
				"placeofissue", "LAGOS", "referencenumber", "RC123456");
	}

	/** A person that passes the dedupe, negative and blacklist checks. */
	protected static Map<String, String> personData() {
		return map("MaxRec", "10", "BirthDt", "17/05/1990", "FirstName", "Ada", "LastName", "Okafor",
				"AcctCat", "Individual");
	}

	/** An Individual account that passes the SBA, ODA and CAA account checks. */
	protected static Map<String, String> accountData() {
		return map("AccountCategory", "Individual", "soleprop", "N", "cifId", "R000000777", "schmCode", "SB201",
				"Currency", "NGN", "glSubHeadCode", "20101", "AcctName", "Ada Okafor", "shortName", "ADA",
				"solId", "014", "bodDate", "2026-12-18T00:00:00.000", "ngOFId", "AO-CORP-0001");
	}

	protected static Map<String, String> associationData() {
		// cifCreationDate is in yyyy-MM-dd'T'HH:mm:ss.SSS form, which the association tests expect
		// rewritten as dd-MM-yyyy.
		return map("cifId", "R000000777", "cifCreationDate", "2026-12-01T10:00:00.000", "Currency", "USD",
				"date_of_incorporation", "09/03/2001", "PrefName", "Ada");
	}

	protected static Map<String, String> transactionData() {
		// Dates here are dd-MM-yyyy, and transId matches the tranId in the canned transaction
		// reply.
		return map("ActID", "0123456789", "transId", "S1234", "transDate", "15-01-2024", "partsrlnum", "1",
				"startDate", "01-01-2024", "acctNum", "0123456789", "amount", "1000", "endDate", "31-01-2024",
				"chalType", "NIP");
	}

	protected static Map<String, String> bapData() {
		return map("AccountNumber", "0123456789", "TransactionReference", "TR000001", "PaymentGateway", "PAYGATE",
				"RequestId", "REQ1", "CountryId", "NG", "AppID", "APP1", "APPKEY", "KEY1");
	}

}
