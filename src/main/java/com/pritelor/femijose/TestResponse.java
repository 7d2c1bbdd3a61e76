/*
 * Holds one canned host reply per API job as a public static string, each wrapped in a message
 * element with MainCode 0. Most replies put Status inside HostTransaction; the dedupe, negative
 * and blacklist replies put it directly under message, and the core-mapping, BVN and BAP replies
 * have no Status element. Several fields alias an earlier one, and static initializers run in
 * textual order, so each alias must stay below the field it copies or it would be null.
 */
package com.pritelor.femijose;

/**
 * Canned replies that API parses in place of the host's reply when its mode is "Test".
 */
public class TestResponse {

	/**
	 * CustId is nested inside CustId; read with ParseXML.getXMLData, only the inner leaf is
	 * recorded, so the record maps CustId to the id itself. The status leaf here is ACCTSTATUS.
	 */
	public static String fetchSBAAccountDetails = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<SBAcctInqRs><CustId><CustId>R000000001</CustId></CustId><AcctName>TEST CUSTOMER</AcctName>"
			+ "<AcctCurr>NGN</AcctCurr><SchmCode>SB001</SchmCode><SOL>001</SOL></SBAcctInqRs>"
			+ "<SBAcctInq_CustomData><ACCTSTATUS>A</ACCTSTATUS><CLOSUREFLAG>N</CLOSUREFLAG>"
			+ "<SCHEMEDESC>SAVINGS</SCHEMEDESC><SOLDESC>HEAD OFFICE</SOLDESC></SBAcctInq_CustomData></message>";

	/**
	 * Unlike the savings reply, the custom data names the status ACCOUNTSTATUS, and JobsTest
	 * expects this job's customer id under CustID with a capital D.
	 */
	public static String fetchODAAccountDetails = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<ODAcctInqRs><CustId><CustId>R000000001</CustId></CustId><AcctName>TEST CUSTOMER</AcctName>"
			+ "<AcctCurr>NGN</AcctCurr><SchmCode>OD001</SchmCode><SOL>001</SOL></ODAcctInqRs>"
			+ "<ODAcctInq_CustomData><ACCOUNTSTATUS>A</ACCOUNTSTATUS><CLOSUREFLAG>N</CLOSUREFLAG>"
			+ "<SCHEMEDESC>OVERDRAFT</SCHEMEDESC><SOLDESC>HEAD OFFICE</SOLDESC></ODAcctInq_CustomData></message>";

	/**
	 * CAAcctInqRs has no AcctName or AcctCurr here; name and currency appear only as ACCOUNTNAME
	 * and ACCOUNTCURRENCY in the custom data, and JobsTest expects ACCOUNTNAME to carry the name.
	 */
	public static String fetchCAAAccountDetails = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<CAAcctInqRs><CustId><CustId>R000000001</CustId></CustId><SchmCode>CA001</SchmCode><SOL>001</SOL></CAAcctInqRs>"
			+ "<CAAcctInq_CustomData><ACCOUNTSTATUS>A</ACCOUNTSTATUS><CLOSUREFLAG>N</CLOSUREFLAG>"
			+ "<SCHEMEDESC>CURRENT</SCHEMEDESC><SOLDESC>HEAD OFFICE</SOLDESC>"
			+ "<ACCOUNTNAME>TEST CUSTOMER</ACCOUNTNAME><ACCOUNTCURRENCY>NGN</ACCOUNTCURRENCY></CAAcctInq_CustomData></message>";

	/**
	 * A non-empty SearchDedupData is a match; JobsTest expects DEDUPESTATUS Fail for it while the
	 * call's Status stays Success.
	 */
	public static String dedupeCheck = "<message><MainCode>0</MainCode><Status>SUCCESS</Status>"
			+ "<SearchDedupData><CustId>R000000001</CustId><FirstName>TEST</FirstName><LastName>CUSTOMER</LastName></SearchDedupData>"
			+ "</message>";

	/**
	 * Names here are firstName and lastName in lower camel case, unlike the blacklist reply, and
	 * tag lookups are case-sensitive.
	 */
	public static String negativeCheck = "<message><MainCode>0</MainCode><Status>SUCCESS</Status>"
			+ "<NegativeListData><firstName>TEST</firstName><lastName>CUSTOMER</lastName></NegativeListData>"
			+ "</message>";

	public static String blacklistCheck = "<message><MainCode>0</MainCode><Status>SUCCESS</Status>"
			+ "<BlackListData><FirstName>TEST</FirstName><LastName>CUSTOMER</LastName></BlackListData>"
			+ "</message>";

	public static String generateCIF = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<RetCustAddRs><CustId>R000000001</CustId></RetCustAddRs></message>";

	/**
	 * Carries only the code and status with no record, so JobsTest checks only that the verify
	 * result holds some start date.
	 */
	public static String verifyCIF = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction></message>";

	/**
	 * The corporate id is lower-case cifid inside CustStatusDetails, where the retail reply uses
	 * CustId; JobsTest expects both back as CIFID.
	 */
	public static String generateCORPCIF = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<CustStatusDetails><cifid>C000000001</cifid></CustStatusDetails></message>";

	/**
	 * Copies verifyCIF's value at class initialization; reassigning verifyCIF later does not
	 * change this field.
	 */
	public static String verifyCORPCIF = verifyCIF;

	/**
	 * No HostTransaction or Status element; the result is signalled by successOrFailure S.
	 */
	public static String mapCIFToCORE = "<message><MainCode>0</MainCode>"
			+ "<executeFinacleScript_CustomData><successOrFailure>S</successOrFailure></executeFinacleScript_CustomData>"
			+ "</message>";

	public static String associationCurrToCorpCIF = verifyCIF;

	public static String associationCurrToCIF = verifyCIF;

	/**
	 * The new account number is nested as SBAcctId/AcctId and expected back as ACCOUNTNO; the OD
	 * and CA replies below use the same shape with their own prefixes.
	 */
	public static String generateSBAAccount = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<SBAcctAddResponse><SBAcctId><AcctId>1000000001</AcctId></SBAcctId></SBAcctAddResponse></message>";

	public static String generateODAAccount = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<ODAcctAddResponse><ODAcctId><AcctId>1000000002</AcctId></ODAcctId></ODAcctAddResponse></message>";

	public static String generateCAAAccount = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<CAAcctAddResponse><CAAcctId><AcctId>1000000003</AcctId></CAAcctId></CAAcctAddResponse></message>";

	public static String freezeAccount = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<executeFinacleScriptResponse><executeFinacleScript_CustomData><STATUS_FLG>Y</STATUS_FLG>"
			+ "</executeFinacleScript_CustomData></executeFinacleScriptResponse></message>";

	public static String unfreezeAccount = freezeAccount;

	/**
	 * Here STATUS_FLG is the freeze code itself, expected back as FREEZE_CODE.
	 */
	public static String FetchFreezeCode = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<executeFinacleScript_CustomData><STATUS_FLG>T</STATUS_FLG></executeFinacleScript_CustomData></message>";

	/**
	 * BirthDt uses yyyy-MM-dd'T'HH:mm:ss.SSS and JobsTest expects it as dd/MM/yyyy under D_OB; the
	 * phone parts are separate leaves inside PhoneEmailInfo.
	 */
	public static String fetchRetailCustomerDetails = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<RetCustInqRs><CustId>R000000001</CustId><BirthDt>1990-05-17T00:00:00.000</BirthDt>"
			+ "<FirstName>TEST</FirstName><LastName>CUSTOMER</LastName><Gender>M</Gender><StaffFlag>N</StaffFlag>"
			+ "<PhoneEmailInfo><PhoneOrEmail>PHONE</PhoneOrEmail><PrefFlag>Y</PrefFlag><PhoneNumCountryCode>234</PhoneNumCountryCode>"
			+ "<PhoneNumCityCode>803</PhoneNumCityCode><PhoneNumLocalCode>1234567</PhoneNumLocalCode></PhoneEmailInfo>"
			+ "</RetCustInqRs></message>";

	/**
	 * Phone data lies outside CorporateCustomerDetails in phoneEmailData, with lower-case names,
	 * so reading the customer element alone misses it; JobsTest expects phonenocitycode back as
	 * stateCode.
	 */
	public static String fetchCorporateCustomerDetails = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<CorporateCustomerDetails><corporate_name>TEST COMPANY LTD</corporate_name>"
			+ "<date_of_incorporation>2001-03-09T00:00:00.000</date_of_incorporation>"
			+ "<registration_number>RC123456</registration_number></CorporateCustomerDetails>"
			+ "<phoneEmailData><phoneoremail>PHONE</phoneoremail><preferredflag>Y</preferredflag>"
			+ "<phonenocountrycode>234</phonenocountrycode><phonenocitycode>803</phonenocitycode>"
			+ "<phonenolocalcode>1234567</phonenolocalcode></phoneEmailData></message>";

	/**
	 * Names carry an a: prefix with no namespace declared; DocumentBuilderFactory is not
	 * namespace-aware by default, so the prefix stays part of each name and the key reads a:BVNNo.
	 */
	public static String fetchBVN = "<message><MainCode>0</MainCode>"
			+ "<a:ResponseCode>00</a:ResponseCode><a:ResponseMessage>Successful</a:ResponseMessage>"
			+ "<a:BVNAccountName><a:AccountName>TEST CUSTOMER</a:AccountName><a:BVNNo>22100000001</a:BVNNo></a:BVNAccountName>"
			+ "</message>";

	public static String getAccountDetails = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<executeFinacleScript_CustomData><SuccessOrFailure>Y</SuccessOrFailure>"
			+ "<custDtl><phoneno1>2348031234567</phoneno1><email>test@example.com</email>"
			+ "<acctName>TEST CUSTOMER</acctName><acctSolId>001</acctSolId></custDtl>"
			+ "</executeFinacleScript_CustomData></message>";

	/**
	 * tranParticulars contains a #, which JobsTest expects removed, giving POSPAYMENT.
	 */
	public static String fetchTransactionDetails = "<message><MainCode>0</MainCode>"
			+ "<HostTransaction><Status>SUCCESS</Status></HostTransaction>"
			+ "<executeFinacleScript_CustomData><SuccessOrFailure>Y</SuccessOrFailure>"
			+ "<partTranDetailLL><tranId>S1234</tranId><trandate>2024-01-15</trandate><tranParticulars>POS#PAYMENT</tranParticulars>"
			+ "<tranCrncyCode>NGN</tranCrncyCode><posted>2024-01-15</posted></partTranDetailLL>"
			+ "</executeFinacleScript_CustomData></message>";

	public static String searchTransactionFinacle = fetchTransactionDetails;

	/**
	 * The payload is JSON text inside Output, not XML fields; JobsTest expects TransactionDetails
	 * members such as TransactionReference and Amount in the record.
	 */
	public static String fetchTrasactionDetailsBAP = "<message><MainCode>0</MainCode><Output>"
			+ "{\"ResponseCode\":\"00\",\"ResponseMessage\":\"Successful\",\"TransactionDetails\":"
			+ "{\"TransactionReference\":\"TR000001\",\"Amount\":\"1000.00\",\"Status\":\"Completed\"}}"
			+ "</Output></message>";
}
